/*
 * RxJava Consumer that receives the stored cookie string and writes three headers into the request
 * builder passed in by CookieInterceptor: the cookie, a JSON content type and a token read through
 * PreferenceHelper.
 */
package com.altato.fastbrowser.net;

import io.reactivex.functions.Consumer;

import com.altato.laraver.util.log.LogHelper;
import com.altato.laraver.util.preference.PreferenceHelper;

import okhttp3.Request;

class CookieHeaderConsumer implements Consumer {
      final CookieInterceptor interceptor;
      final Request.Builder requestBuilder;

      CookieHeaderConsumer(CookieInterceptor interceptor, Request.Builder builder) {
            this.interceptor = interceptor;
            this.requestBuilder = builder;
      }

      @Override
      public void accept(Object cookie) throws Exception {
            // The raw Consumer type lets any object in, and a non-String fails here with
            // ClassCastException.
            this.setHeaders((String) cookie);
      }


      public void setHeaders(String cookie) throws Exception {
            // header replaces any value already set under that name, so the request's own Cookie
            // header is overwritten.
            this.requestBuilder.header("Cookie", cookie);
            this.requestBuilder.header("Content-Type", "application/json");
            this.requestBuilder.header("token", PreferenceHelper.getString("TOKEN"));
            LogHelper.log("data", "token: ***");
      }
}
