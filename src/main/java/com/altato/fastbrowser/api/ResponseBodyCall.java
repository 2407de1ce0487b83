package com.altato.fastbrowser.api;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Retrofit call type whose result is a raw ResponseBody.
 */
public interface ResponseBodyCall extends Call<ResponseBody> {
}
