/*
 * Tests the profile page against the test server. Signing in through the server's wechat_login
 * call stores a token, and the page then loads the user's name and avatar. Logout, or a token the
 * server refuses, removes the page. The test also checks that the cloud-sync switches reached from
 * the profile are written to preferences and read back by a new CloudDelegate.
 */
package com.altato.fastbrowser.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.altato.fastbrowser.R;
import com.altato.fastbrowser.api.TestServer;
import com.altato.fastbrowser.ui.TestHost;
import com.altato.laraver.util.preference.PreferenceHelper;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import me.yokeyword.fragmentation.SupportHelper;

/** The profile page (user/userinfo, logout) and the cloud-sync switches it leads to. */
@RunWith(RobolectricTestRunner.class)
public class PersonDelegateTest {

    @Before
    public void setUp() throws Exception {
        TestServer.apiUrl();
    }

    /**
     * Signs in as the given openid and stores the string at rst.data in the login reply under
     * TOKEN before the page opens. It returns only once the name text is non-empty, so callers get
     * a page that has finished loading.
     */
    private static PersonDelegate openSignedIn(String openid) throws Exception {
        String reply = TestServer.call("wechat_login", "{\"openid\":\"" + openid
                + "\",\"nickname\":\"Ann\",\"headimgurl\":\"" + TestServer.apiUrl() + "static/ann.png\"}");
        PreferenceHelper.putString("TOKEN", new JsonParser().parse(reply).getAsJsonObject()
                .getAsJsonObject("rst").get("data").getAsString());
        PersonDelegate page = TestHost.open(new PersonDelegate());
        TestServer.await(() -> page.mPersonTv.getText().length() > 0);
        return page;
    }

    @Test
    public void profileShowsNameAndAvatarAndLogoutClearsTheToken() throws Exception {
        PersonDelegate page = openSignedIn("person-1");
        assertEquals("Ann", page.mPersonTv.getText().toString());
        TestServer.await(() -> page.mImageView.getDrawable() != null);
        assertTrue(page.mImageView.getDrawable() != null);

        page.getView().findViewById(R.id.loginout).performClick();
        // Runs the queued work, so the page has been removed before isAdded is checked.
        TestHost.idle();

        // Logout leaves an empty string under TOKEN instead of the old token.
        assertEquals("", PreferenceHelper.getString("TOKEN"));
        assertFalse(page.isAdded());
    }

    @Test
    public void refusedTokenShowsTheServersMessageAndClosesThePage() throws Exception {
        PreferenceHelper.putString("TOKEN", "expired-token");
        PersonDelegate page = TestHost.open(new PersonDelegate());
        // The refusal shows up as a toast with the server's message, and idle then lets the page
        // close itself.
        TestServer.await(() -> ShadowToast.getTextOfLatestToast() != null);
        TestHost.idle();

        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isAdded());
    }

    @Test
    public void cloudSwitchesAreKept() throws Exception {
        // Uses its own openid, so it signs in as a different user than the first test.
        PersonDelegate page = openSignedIn("person-2");
        page.getView().findViewById(R.id.tab).performClick();
        TestHost.idle();
        CloudDelegate cloud = SupportHelper.findFragment(page.getFragmentManager(), CloudDelegate.class);
        assertTrue(cloud.isVisible());
        // For a new user the first switch starts off.
        assertFalse(cloud.mSwitch1.isChecked());

        // Each click toggles its switch, so switches 1 and 3 end up on and switch 2 stays off, and
        // the three preferences checked below hold true, false and true.
        cloud.mSwitch1.performClick();
        cloud.mSwitch3.performClick();
        assertTrue(PreferenceHelper.getBoolean("MYBOOKMARKET"));
        assertFalse(PreferenceHelper.getBoolean("HOMEBOOKMARKET"));
        assertTrue(PreferenceHelper.getBoolean("HISTORYBOOKMARK"));

        // A freshly opened page must read its switch states back from those preferences.
        CloudDelegate again = TestHost.open(new CloudDelegate());
        assertTrue(again.mSwitch1.isChecked());
        assertFalse(again.mSwitch2.isChecked());
        assertTrue(again.mSwitch3.isChecked());
    }
}
