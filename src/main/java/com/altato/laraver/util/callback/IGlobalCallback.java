package com.altato.laraver.util.callback;

import android.support.annotation.Nullable;

/**
 * A result handed from one part of the app to another through CallbackManager.
 */
public interface IGlobalCallback<T> {

    /**
     * args may be null, and the handler must allow for it.
     */
    void executeCallback(@Nullable T args);
}
