package com.altato.laraver.net;

import java.util.Map;
import java.util.WeakHashMap;

import io.reactivex.Observable;
import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * The framework's one Retrofit service: each call takes a path relative to the API host and its
 * params, and gives the raw reply body.
 */
public interface RestService {

    /**
     * The Rx form the feeds subscribe to: a GET with the params in the query.
     */
    @GET
    Observable<String> request(@Url String url, @QueryMap WeakHashMap<String, Object> params);

    /**
     * A null key or value in the map makes Retrofit throw when the call is built.
     */
    @GET
    Call<String> get(@Url String url, @QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @POST
    Call<String> post(@Url String url, @FieldMap Map<String, Object> params);
}
