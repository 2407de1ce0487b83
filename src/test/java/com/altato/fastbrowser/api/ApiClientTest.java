package com.altato.fastbrowser.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.altato.fastbrowser.json.BaseJson;
import com.altato.fastbrowser.json.CategoryBeanJson;
import com.altato.fastbrowser.json.SearchJson;
import com.altato.fastbrowser.json.SiteJson;
import com.altato.fastbrowser.json.TransLationJson;
import com.altato.fastbrowser.json.TranslationBean;
import com.altato.fastbrowser.json.httpjson.SyncJson;
import com.altato.fastbrowser.json.httpjson.UpTransJson;
import com.altato.laraver.util.preference.PreferenceHelper;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Each HomeService call family through ApiClient against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.apiUrl();
    }

    @Test
    public void suggestionsAreFilteredByTheTypedWord() {
        BaseJson<SearchJson> reply = ApiClient.getInstance().getSearchWords("wea", "baidu").blockingFirst();
        assertEquals("0", reply.getErrno());
        ArrayList<String> words = reply.getRst().getData();
        assertEquals(Arrays.asList("weather", "weather today", "weather tomorrow"), words);
    }

    @Test
    public void homePageDataParsesIntoTheBeans() {
        ArrayList<SiteJson> sites = ApiClient.getInstance().getSites().blockingFirst().getRst();
        assertEquals("Baidu", sites.get(0).getName());
        assertTrue(sites.get(0).getIcon().startsWith(ApiConfig.baseUrl.replace("api/", "static/")));
        CategoryBeanJson home = ApiClient.getInstance().getHomepageData().blockingFirst().getRst();
        assertEquals("News", home.getHotCategory().get(0).getName());
        assertEquals("Weather", home.getCategory().getList().get(0).getList().get(0).getName());
        assertEquals("https://nav.example/more", ApiClient.getInstance().getNavigationUrls().blockingFirst().getRst().getUrl());
    }

    @Test
    public void bookmarksAreKeptPerTokenAndRemovedByDelete() throws Exception {
        ArrayList<UpTransJson> rows = new ArrayList<>();
        rows.add(new UpTransJson("Example", "https://example.com/", "https://example.com/favicon.ico", "1"));
        SyncJson sync = new SyncJson(new Gson().toJson(rows), "1", 0);

        PreferenceHelper.putString("TOKEN", "nobody");
        assertEquals("401", ApiClient.getInstance().upload(sync).blockingFirst().getErrno());

        PreferenceHelper.putString("TOKEN", TestServer.login("o-bookmarks"));
        BaseJson<TranslationBean> kept = ApiClient.getInstance().upload(sync).blockingFirst();
        ArrayList<TransLationJson> data = kept.getRst().getData().getData();
        assertEquals(1, data.size());
        assertEquals("Example", data.get(0).getBookMarkName());
        assertEquals("https://example.com/favicon.ico", data.get(0).getIcon());
        // The same url again updates the row instead of adding one.
        assertEquals(1, ApiClient.getInstance().upload(sync).blockingFirst().getRst().getData().getData().size());

        String raw = TestServer.call("home/BookmarkSyncing", new Gson().toJson(sync));
        String id = new com.google.gson.JsonParser().parse(raw).getAsJsonObject().getAsJsonObject("rst")
                .getAsJsonObject("data").getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        assertTrue(ApiClient.getInstance().download(id, 0).blockingFirst().getRst().getData().getData().isEmpty());
    }
}
