/*
 * OkHttp interceptor that copies each request, adds the cookie, content type and token headers
 * through CookieHeaderConsumer, and sends the copy down the chain once. It logs the URL,
 * connection and headers before sending, then the elapsed time and response headers after.
 */
package com.altato.fastbrowser.net;

import android.util.Log;

import io.reactivex.Observable;

import java.io.IOException;

import com.altato.laraver.net.intercept.BaseInterceptor;
import com.altato.laraver.util.preference.PreferenceHelper;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * cookie拦截器，用于处理临时Cookie
 */
public class CookieInterceptor extends BaseInterceptor {

      private final String logTag = "okhttp";

      public CookieInterceptor() {
      }

      @Override
      public Response intercept(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();
            Request.Builder builder = request.newBuilder();
            //获取临时Cookie
            Observable.just(PreferenceHelper.getString("cookie")).subscribe(new CookieHeaderConsumer(this, builder));

            long t1 = System.nanoTime();
            // These are the original request's headers, not the added ones.
            Log.d(logTag, String.format("Sending request %s on %s%n%s", request.url(), chain.connection(), request.headers()));
            // One proceed, with the added headers: a second one would send every request twice.
            Response response = chain.proceed(builder.build());
            long t2 = System.nanoTime();
            // The nanosecond difference divided by 1e6 is milliseconds: 12,300,000 ns prints
            // 12.3ms.
            Log.d(logTag, String.format("Received response for %s in %.1fms%n%sconnection=%s", response.request().url(), (t2 - t1) / 1e6d, response.headers(), chain.connection()));
            //返回添加临时头部的response
            return response;
      }


}
