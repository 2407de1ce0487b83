package com.altato.fastbrowser.api;

import okhttp3.at;

import retrofit2.b_2;

/**
 * Retrofit call type whose result is a raw at.
 */
public interface ResponseBodyCall extends b_2<at> {
}
