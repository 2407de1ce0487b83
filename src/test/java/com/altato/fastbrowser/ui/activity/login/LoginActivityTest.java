/*
 * Drives the login page's WeChat button, with UMShareAPI set to return a profile or left with
 * none. The successful path checks the saved TOKEN, name and image preferences, asks the server
 * who the token belongs to, and checks that the page is removed. The cancelled path checks that no
 * token is saved and the page stays.
 */
package com.altato.fastbrowser.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.altato.fastbrowser.R;
import com.altato.fastbrowser.api.TestServer;
import com.altato.fastbrowser.ui.TestHost;
import com.altato.laraver.util.preference.PreferenceHelper;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** WeChat sign-in through the login page and the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void setUp() throws Exception {
        TestServer.apiUrl();
    }

    @After
    public void tearDown() {
        // Clears the WeChat profile so that a later test sees the cancelled path.
        UMShareAPI.setPlatformInfo(SHARE_MEDIA.WEIXIN, null);
    }

    @Test
    public void wechatAnswerSignsInOnTheServerAndClosesThePage() throws Exception {
        Map<String, String> wechat = new HashMap<>();
        wechat.put("openid", "wx-open-1");
        wechat.put("unionid", "wx-union-1");
        wechat.put("name", "Wei");
        wechat.put("iconurl", "https://img.example/wei.png");
        // The next WeChat authorisation returns these four fields as the user's profile.
        UMShareAPI.setPlatformInfo(SHARE_MEDIA.WEIXIN, wechat);
        LoginActivity page = TestHost.open(new LoginActivity());

        page.getView().findViewById(R.id.login_wchat_btn).performClick();
        // The sign-in request completes off the main thread, so the test polls until a token is
        // saved; idle then lets the page finish closing on the main looper.
        TestServer.await(() -> !PreferenceHelper.getString("TOKEN").isEmpty());
        TestHost.idle();

        assertEquals("Wei", PreferenceHelper.getString("name"));
        assertEquals("https://img.example/wei.png", PreferenceHelper.getString("image"));
        // The server knows the issued token as this user.
        String info = TestServer.call("user/userinfo", "{}");
        // The reply itself is passed as the failure message, so a mismatch shows what the server
        // returned.
        assertTrue(info, info.contains("\"name\":\"Wei\"") && info.contains("wei.png"));
        assertFalse(page.isAdded());
    }

    @Test
    public void cancelledWechatLeavesTheUserSignedOut() {
        LoginActivity page = TestHost.open(new LoginActivity());

        page.getView().findViewById(R.id.login_wchat_btn).performClick();
        // No profile is set here, so the tap ends as a cancelled authorisation.
        TestHost.idle();

        assertEquals("", PreferenceHelper.getString("TOKEN"));
        assertTrue(page.isVisible());
    }
}
