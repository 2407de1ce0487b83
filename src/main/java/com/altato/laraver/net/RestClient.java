package com.altato.laraver.net;

import android.content.Context;

import com.altato.fastbrowser.api.ApiConfig;
import com.altato.fastbrowser.api.HttpClientProvider;
import com.altato.laraver.net.callback.ISuccess;
import com.altato.laraver.ui.loader.LoaderDialogManager;
import com.altato.laraver.util.log.LogHelper;

import java.util.WeakHashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * One request built by RequestBuilder; get(), post() or execute() sends it. Replies reach the
 * success callback on the main thread, and only when the server answered 2xx. The API host is
 * ApiConfig.baseUrl, so its setting points this client at the same server.
 */
public final class RestClient {

    private static final String TAG = "RestClient";
    /**
     * Built once and shared by every client; a change to ApiConfig.baseUrl after the first request
     * does not reach it.
     */
    private static RestService restService = null;

    private final String url;
    private final WeakHashMap<String, Object> params;
    private final ISuccess success;
    private final Context loaderContext;

    RestClient(String url, WeakHashMap<String, Object> params, ISuccess success, Context loaderContext) {
        this.url = url;
        this.params = params;
        this.success = success;
        this.loaderContext = loaderContext;
    }

    /**
     * The shared service, over the app's OkHttp client (cookies, channel, token, logging).
     */
    public static synchronized RestService getRestService() {
        // The method is synchronized, so two threads cannot each build a service.
        if (restService == null) {
            // The scalars converter gives each body as plain text; the Rx adapter serves the
            // Observable form in RestService.
            restService = new Retrofit.Builder()
                    .baseUrl(ApiConfig.baseUrl)
                    .client(HttpClientProvider.getClient())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(RestService.class);
        }
        return restService;
    }

    public void get() {
        send(getRestService().get(url, params));
    }

    public void post() {
        send(getRestService().post(url, params));
    }

    /**
     * Sends the params as a form POST.
     */
    public void execute() {
        post();
    }

    private void send(Call<String> call) {
        // Shown before enqueue and stopped in both callbacks, so every send closes its own loader
        // exactly once.
        if (loaderContext != null) {
            LoaderDialogManager.showDefaultLoading(loaderContext);
        }
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                stopLoader();
                // A 2xx reply without a success callback is dropped; a non-2xx reply is only
                // logged and never reaches the callback.
                if (response.isSuccessful() && success != null) {
                    success.onSuccess(response.body());
                } else if (!response.isSuccessful()) {
                    LogHelper.e(TAG, url + ": HTTP " + response.code());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                stopLoader();
                // Network errors and cancellations are only logged; the caller hears nothing.
                LogHelper.e(TAG, url + ": " + t);
            }
        });
    }

    private void stopLoader() {
        if (loaderContext != null) {
            LoaderDialogManager.stopLoading();
        }
    }
}
