/*
 * Builds one OkHttpClient lazily and hands the same instance to later callers, configured with
 * persistent cookies, 50-second connect, read and write timeouts, and three interceptors. The
 * interceptors run in the order added: channel header, CookieInterceptor, then BASIC logging
 * through HttpLogger.
 */
package com.altato.fastbrowser.api;

import android.support.annotation.aa;

import com.altato.fastbrowser.net.CookieInterceptor;

import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class HttpClientProvider {

    static OkHttpClient client;

    @aa
    public static OkHttpClient getClient() {
        // Once built, the cached client is returned, so the builder below runs only while client
        // is null.
        if (client != null) return client;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        CookieManager cookieManager = new CookieManager();       // 定义一个cookie管理器
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);    // 设置接受所有的cookie
        builder.cookieJar(new PersistentCookieJar(cookieManager));     // 设置cookie处理
        builder.connectTimeout(50L, TimeUnit.SECONDS);
        builder.readTimeout(50L, TimeUnit.SECONDS);
        builder.writeTimeout(50L, TimeUnit.SECONDS);
        // Failed connections are not retried on another route, so such failures surface to the
        // caller at once.
        builder.retryOnConnectionFailure(false);
        builder.addInterceptor(new ChannelInterceptor());
        builder.addInterceptor(new CookieInterceptor());
        builder.addInterceptor(new HttpLoggingInterceptor(new HttpLogger()).setLevel(HttpLoggingInterceptor.Level.BASIC));
        client = builder.build();
        return client;
    }

}
