package com.altato.fastbrowser.json;

/**
 * Envelope of every server reply: errno ("0" on success) and the payload rst.
 */
public class BaseJson<T> {
    /**
     * errno is a string: compare it with "0", not as an int.
     */
    private String errno;
    private T rst;

    public String getErrno() {
        return errno;
    }

    public T getRst() {
        return rst;
    }
}
