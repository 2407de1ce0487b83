package com.altato.laraver.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ContextThemeWrapper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.altato.fastbrowser.api.TestServer;
import com.altato.fastbrowser.json.HotNewsBaseBean;
import com.altato.fastbrowser.json.VideoListBean;
import com.altato.laraver.util.preference.PreferenceHelper;
import com.google.gson.Gson;

import java.util.WeakHashMap;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The RequestBuilder paths and the Rx service against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class RestClientTest {

    private String reply;

    @BeforeClass
    public static void server() throws Exception {
        TestServer.apiUrl();
    }

    private JSONObject send(RequestBuilder builder, boolean post) throws Exception {
        reply = null;
        RestClient client = builder.success(response -> reply = response).build();
        if (post) {
            client.execute();
        } else {
            client.get();
        }
        TestServer.await(() -> reply != null);
        assertNotNull("no reply", reply);
        return JSON.parseObject(reply);
    }

    @Test
    public void loginIssuesTheTokenThatUserInfoReadsBack() throws Exception {
        PreferenceHelper.putString("TOKEN", "");
        JSONObject info = send(RequestBuilder.builder().url("user/userinfo"), true);
        assertEquals("401", info.getString("errno"));

        JSONObject login = send(RequestBuilder.builder().url("wechat_login").params("openid", "o-rest")
                .params("unionid", "u1").params("nickname", "Bob").params("headimgurl", "http://img/b.png"), true);
        String token = login.getJSONObject("rst").getString("data");
        PreferenceHelper.putString("TOKEN", token);
        JSONObject user = send(RequestBuilder.builder().url("user/userinfo"), true)
                .getJSONObject("rst").getJSONObject("data");
        assertEquals("Bob", user.getString("name"));
        assertEquals("http://img/b.png", user.getString("logo"));
    }

    @Test
    public void feedbackAndWeatherAreAnsweredFromTheRequest() throws Exception {
        JSONObject first = send(RequestBuilder.builder().url("user/feedback").params("user_feedback", "more icons"), true);
        JSONObject second = send(RequestBuilder.builder().url("user/feedback").params("user_feedback", "dark mode"), true);
        int id = second.getJSONObject("rst").getJSONObject("data").getIntValue("id");
        assertEquals(first.getJSONObject("rst").getJSONObject("data").getIntValue("id") + 1, id);

        JSONObject weather = send(RequestBuilder.builder().url("home/weather").params("city", "")
                .params("lat", 31.2).params("lon", 121.5), true).getJSONObject("rst").getJSONObject("data");
        assertEquals("Shanghai", weather.getString("city_name"));
        assertEquals(Integer.valueOf(4), weather.getInteger("code"));
        String url = send(RequestBuilder.builder().url("home/weather_url"), false).getJSONObject("rst").getString("weather_url");
        assertTrue(url.startsWith("https://weather.example/"));
    }

    @Test
    public void feedsArePagedThroughTheRxService() {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("type", "recomment");
        params.put("endkey", "");
        String first = RestClient.getRestService().request("home/newlist", params).blockingFirst();
        HotNewsBaseBean.HotNewsBean.HotNewsJson page1 = new Gson().fromJson(first, HotNewsBaseBean.class).getRst().getData();
        params.put("endkey", page1.getEndkey());
        HotNewsBaseBean.HotNewsBean.HotNewsJson page2 = new Gson().fromJson(
                RestClient.getRestService().request("home/newlist", params).blockingFirst(), HotNewsBaseBean.class).getRst().getData();
        assertEquals(8, page1.getData().size());
        assertNotEquals(page1.getData().get(0).getUrl(), page2.getData().get(0).getUrl());
        assertEquals(0, page1.getData().get(0).getItemType());
        assertEquals(3, page1.getData().get(0).getMiniimg().size());
        assertEquals(1, page1.getData().get(1).getItemType());

        WeakHashMap<String, Object> video = new WeakHashMap<>();
        video.put("type", "video");
        video.put("pageId", 1);
        VideoListBean videos = new Gson().fromJson(RestClient.getRestService().request("home/newlist", video).blockingFirst(), VideoListBean.class);
        assertEquals("Clip 1: cats", videos.getRst().getData().getList().get(0).getText());
    }

    @Test
    public void shopPathsKeepTheCartCountBehindTheLoader() throws Exception {
        assertEquals("Phones", send(RequestBuilder.builder().url("sort_list.php"), false)
                .getJSONObject("data").getJSONArray("list").getJSONObject(0).getString("name"));
        assertEquals("Computers new", send(RequestBuilder.builder().url("sort_content_list.php?contentId=2"), false)
                .getJSONArray("data").getJSONObject(0).getString("section"));

        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                android.support.v7.appcompat.R.style.Theme_AppCompat);
        JSONObject counted = send(RequestBuilder.builder().url("shop_cart_count.php").loader(context)
                .params("id", 3).params("count", 5), true);
        assertEquals(5, counted.getJSONObject("data").getIntValue("count"));
        Dialog loader = ShadowDialog.getLatestDialog();
        assertNotNull("the loader was not shown", loader);
        assertFalse("the loader is still showing", loader.isShowing());
        assertEquals(5, send(RequestBuilder.builder().url("shop_cart.php"), false)
                .getJSONArray("data").getJSONObject(2).getIntValue("count"));
    }
}
