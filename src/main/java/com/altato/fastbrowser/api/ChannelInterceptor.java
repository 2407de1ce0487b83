/*
 * Tags every outgoing OkHttp request with a cid header carrying the channel that
 * WalleChannelReader returns for the App instance, and leaves the request unchanged when that is
 * null.
 */
package com.altato.fastbrowser.api;

import com.altato.fastbrowser.App;
import com.altato.laraver.net.intercept.BaseInterceptor;
import com.meituan.android.walle.WalleChannelReader;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ChannelInterceptor extends BaseInterceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();
        String channel = WalleChannelReader.getChannel(App.getInstance());
        // When the channel is null no header is added; header() replaces any cid value already on
        // the request.
        if (channel != null) {
            requestBuilder.header("cid", channel);
        }
        return chain.proceed(requestBuilder.build());
    }
}
