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

import io.reactivex.w;

import java.util.ArrayList;

import retrofit2.b.o;

/**
 * Retrofit endpoints relative to ApiConfig.baseUrl; each call yields a reactive stream wrapping
 * BaseJson.
 */
public interface HomeService {

    /**
     * Sends the typed word and type as query parameters.
     */
    @o(a = "home/suggest")
    w<BaseJson<SearchJson>> suggest(@retrofit2.b.t(a = "word") String keyWord, @retrofit2.b.t(a = "type") String type);

    /**
     * Longitude, latitude and city are all sent as strings.
     */
    @o(a = "home/weather")
    w<BaseJson<WeatherBean>> getWeather(@retrofit2.b.t(a = "lon") String lon, @retrofit2.b.t(a = "lat") String lat, @retrofit2.b.t(a = "city") String city);

    @retrofit2.b.f(a = "home/hotcategory")
    w<BaseJson<ArrayList<SiteJson>>> getHotCategories();

    @retrofit2.b.f(a = "home/category")
    w<BaseJson<CategoryBeanJson>> getCategories();

    @retrofit2.b.f(a = "home/searchcategory")
    w<BaseJson<ArrayList<RecommondJson>>> getSearchCategories();

    @retrofit2.b.f(a = "home/urlAll")
    w<BaseJson<MoreUrlJson>> getAllUrls();

    /**
     * Removes every bookmark of the given type on the server.
     */
    @o(a = "home/deleteBookMarkAll")
    w<BaseJson<TranslationBean>> deleteAllBookmarks(@retrofit2.b.t(a = "type") int type);

    /**
     * The sync payload goes as the request body, not as query parameters.
     */
    @o(a = "home/BookmarkSyncing")
    w<BaseJson<TranslationBean>> syncBookmarks(@retrofit2.b.a_2 SyncJson bookmarkSyncJson);

    /**
     * Deletes one bookmark by id within the given type.
     */
    @o(a = "home/deleteBookMark")
    w<BaseJson<TranslationBean>> deleteBookmark(@retrofit2.b.t(a = "id") String id, @retrofit2.b.t(a = "type") int type);

    @retrofit2.b.f(a = "home/sitelist")
    w<BaseJson<SiteBeanJson>> getSiteList();
}
