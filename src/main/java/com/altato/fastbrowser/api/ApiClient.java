package com.altato.fastbrowser.api;

import com.altato.fastbrowser.json.BaseJson;
import com.altato.fastbrowser.json.CategoryBeanJson;
import com.altato.fastbrowser.json.MoreUrlJson;
import com.altato.fastbrowser.json.SearchJson;
import com.altato.fastbrowser.json.SiteJson;
import com.altato.fastbrowser.json.TranslationBean;
import com.altato.fastbrowser.json.httpjson.SyncJson;

import java.util.ArrayList;

import io.reactivex.Observable;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's calls to the browser API, each on its HomeService endpoint, over the shared OkHttp
 * client and Gson.
 */
public class ApiClient {

    /**
     * Created on first use and kept for the process.
     */
    private static ApiClient instance;
    private final HomeService service;

    private ApiClient() {
        // baseUrl, client and Gson are read only once here, so later changes to ApiConfig.baseUrl
        // do not reach this client. With the RxJava2 adapter, each call sends its request when it
        // is subscribed to.
        service = new Retrofit.Builder()
                .baseUrl(ApiConfig.baseUrl)
                .client(HttpClientProvider.getClient())
                .addConverterFactory(GsonConverterFactory.create(GsonProvider.createGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(HomeService.class);
    }

    /**
     * Synchronized so that two first calls on different threads do not build two clients.
     */
    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    /**
     * Suggested words for what the user typed.
     */
    public Observable<BaseJson<SearchJson>> getSearchWords(String word, String type) {
        return service.suggest(word, type);
    }

    /**
     * The navigator's hot sites.
     */
    public Observable<BaseJson<ArrayList<SiteJson>>> getSites() {
        return service.getHotCategories();
    }

    /**
     * The "more sites" page URL.
     */
    public Observable<BaseJson<MoreUrlJson>> getNavigationUrls() {
        return service.getAllUrls();
    }

    /**
     * The home page's hot and grouped categories.
     */
    public Observable<BaseJson<CategoryBeanJson>> getHomepageData() {
        return service.getCategories();
    }

    /**
     * Syncs bookmarks (type 0) or history (type 1); the reply holds every row the server keeps.
     */
    public Observable<BaseJson<TranslationBean>> upload(SyncJson syncJson) {
        return service.syncBookmarks(syncJson);
    }

    /**
     * The one endpoint of this shape: removes the row with this id from the given type.
     */
    public Observable<BaseJson<TranslationBean>> download(String id, int type) {
        return service.deleteBookmark(id, type);
    }
}
