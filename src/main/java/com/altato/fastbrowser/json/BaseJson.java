package com.altato.fastbrowser.json;

/**
 * Envelope of every server reply: errno ("0" on success), the error text err, and the payload rst.
 */
public class BaseJson<T> {
    private String errno;
    private String err;
    private T rst;

    public String getErrno() {
        return errno;
    }

    public String getErr() {
        return err;
    }

    public T getRst() {
        return rst;
    }
}
