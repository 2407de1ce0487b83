/*
 * Declares the Retrofit endpoints the app calls, each path relative to the Retrofit base URL and
 * each returning an RxJava Observable of a BaseJson wrapper around the payload type. Query
 * parameters go in the URL even for POST calls, while syncBookmarks sends its SyncJson as the
 * request body, serialized by the Retrofit instance's converter. No request is sent until an
 * Observable is subscribed.
 */
package com.altato.fastbrowser.api;

import com.altato.fastbrowser.json.BaseJson;
import com.altato.fastbrowser.json.CategoryBeanJson;
import com.altato.fastbrowser.json.MoreUrlJson;
import com.altato.fastbrowser.json.RecommondJson;
import com.altato.fastbrowser.json.SearchJson;
import com.altato.fastbrowser.json.SiteBeanJson;
import com.altato.fastbrowser.json.SiteJson;
import com.altato.fastbrowser.json.TranslationBean;
import com.altato.fastbrowser.json.WeatherBean;
import com.altato.fastbrowser.json.httpjson.SyncJson;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface HomeService {

    /**
     * Both arguments travel as URL query values despite POST; Retrofit leaves a null argument out
     * of the URL.
     */
    @POST("home/suggest")
    Observable<BaseJson<SearchJson>> suggest(@Query("word") String keyWord, @Query("type") String type);

    @POST("home/weather")
    Observable<BaseJson<WeatherBean>> getWeather(@Query("lon") String lon, @Query("lat") String lat, @Query("city") String city);

    @GET("home/hotcategory")
    Observable<BaseJson<ArrayList<SiteJson>>> getHotCategories();

    @GET("home/category")
    Observable<BaseJson<CategoryBeanJson>> getCategories();

    @GET("home/searchcategory")
    Observable<BaseJson<ArrayList<RecommondJson>>> getSearchCategories();

    @GET("home/urlAll")
    Observable<BaseJson<MoreUrlJson>> getAllUrls();

    /**
     * type is a primitive int, so it is always sent as a query value.
     */
    @POST("home/deleteBookMarkAll")
    Observable<BaseJson<TranslationBean>> deleteAllBookmarks(@Query("type") int type);

    @POST("home/BookmarkSyncing")
    Observable<BaseJson<TranslationBean>> syncBookmarks(@Body SyncJson bookmarkSyncJson);

    @POST("home/deleteBookMark")
    Observable<BaseJson<TranslationBean>> deleteBookmark(@Query("id") String id, @Query("type") int type);

    @GET("home/sitelist")
    Observable<BaseJson<SiteBeanJson>> getSiteList();
}
