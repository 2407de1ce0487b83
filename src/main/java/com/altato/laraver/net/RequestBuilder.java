package com.altato.laraver.net;

import android.content.Context;

import com.altato.laraver.net.callback.ISuccess;

import java.util.WeakHashMap;

/**
 * Builds one request: url, params, the success callback and the context to show the loader in.
 */
public final class RequestBuilder {

    private String url = null;
    private final WeakHashMap<String, Object> params = new WeakHashMap<>();
    private ISuccess success = null;
    private Context loaderContext = null;

    private RequestBuilder() {
    }

    public static RequestBuilder builder() {
        return new RequestBuilder();
    }

    public RequestBuilder url(String url) {
        this.url = url;
        return this;
    }

    public RequestBuilder params(String key, Object value) {
        // A repeated key replaces the earlier value.
        params.put(key, value);
        return this;
    }

    public RequestBuilder success(ISuccess success) {
        this.success = success;
        return this;
    }

    /**
     * The loading dialog shows in this context while the request runs.
     */
    public RequestBuilder loader(Context context) {
        // Without this call the context stays null and no loader is shown.
        this.loaderContext = context;
        return this;
    }

    public RestClient build() {
        // The params map is handed over, not copied, so adding params after build changes the
        // built client.
        return new RestClient(url, params, success, loaderContext);
    }
}
