package com.altato.fastbrowser.net;

import android.util.Log;

import io.reactivex.w;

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
            // Headers go onto a copy made by the builder; the original request object keeps its
            // headers.
            Request.Builder builder = request.newBuilder();
            //获取临时Cookie
            w.a(PreferenceHelper.get("cookie")).j(new CookieHeaderConsumer(this, builder));

            long t1 = System.nanoTime();
            Log.d(logTag, String.format("Sending request %s on %s%n%s", request.a(), chain.b(), request.c()));
            // This first proceed sends the request without the added headers, and is used only for
            // the timing log. The caller gets the response from the second proceed below.
            Response response = chain.proceed(request);
            long t2 = System.nanoTime();
            Log.d(logTag, String.format("Received response for %s in %.1fms%n%sconnection=%s", response.a().a(), (t2 - t1) / 1e6d, response.g(), chain.b()));
            //返回添加临时头部的response
            return chain.proceed(builder.build());
      }


}
