package com.altato.fastbrowser.api;

import android.support.annotation.aa;

import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Builds one shared OkHttp client and caches it in a static field.
 */
public class HttpClientProvider {

    static OkHttpClient client;

    @aa
    public static OkHttpClient getClient() {
        // Check and assignment are not synchronized, so concurrent first calls can each build a
        // client.
        if (client != null) return client;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        CookieManager cookieManager = new CookieManager();       // 定义一个cookie管理器
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);    // 设置接受所有的cookie
        builder.cookieJar(new PersistentCookieJar(cookieManager));     // 设置cookie处理
        // Each of the three timeouts is 50 seconds.
        builder.a(50L, TimeUnit.SECONDS);
        builder.b(50L, TimeUnit.SECONDS);
        builder.c(50L, TimeUnit.SECONDS);
        builder.c(false);
        client = builder.c();
        return client;
    }

}
