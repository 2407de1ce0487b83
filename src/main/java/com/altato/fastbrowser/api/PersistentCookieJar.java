/*
 * Connects OkHttp's cookie hooks to a PersistentCookieStore: each cookie from a response is added
 * one by one under the response URL, and each request gets whatever the store returns for its URL.
 */
package com.altato.fastbrowser.api;

import com.altato.fastbrowser.App;

import java.net.CookieManager;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class PersistentCookieJar implements CookieJar {

    private static final String TAG = "CookieManger";
    private CookieManager cookieManager;
    /**
     * Static and created only by the first constructor call, so every jar instance shares one
     * store built from the App instance.
     */
    private static PersistentCookieStore cookieStore;

    public PersistentCookieJar(CookieManager cookieManager) {
        this.cookieManager = cookieManager;
        if (cookieStore == null) {
            cookieStore = new PersistentCookieStore(App.getInstance());
        }
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        return cookieStore.get(url);
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        // A null or empty list stores nothing.
        if (cookies != null && cookies.size() > 0) {
            for (Cookie item : cookies) {
                cookieStore.add(url, item);
            }
        }
    }

}
