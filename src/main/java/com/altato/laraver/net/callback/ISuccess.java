package com.altato.laraver.net.callback;

/**
 * Gets the body of a request that succeeded.
 */
public interface ISuccess {
    /**
     * The body as text; it is null for a 2xx reply without a body, such as 204.
     */
    void onSuccess(String response);
}
