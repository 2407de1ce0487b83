/*
 * Opens SettingActivity and checks which page each row opens, using openRow to note the top page
 * and come back. The feedback row depends on TOKEN: with an empty token it opens LoginActivity,
 * with any other value SuggestActivity. The help test checks the help page's title and text and
 * that its back arrow returns to settings.
 */
package com.altato.fastbrowser.ui.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.altato.fastbrowser.R;
import com.altato.fastbrowser.ui.TestHost;
import com.altato.fastbrowser.ui.activity.login.LoginActivity;
import com.altato.fastbrowser.ui.fragment.AboutUsFragment;
import com.altato.laraver.util.preference.PreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The settings page and each of its rows; help shows its page and goes back. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * Taps a row, records the class of the page now on top, then presses back and idles. The
     * assertion that settings is on top again lets the next call start from the same place.
     */
    private static Class<?> openRow(FragmentActivity host, int row) {
        TestHost.tap(host.findViewById(row));
        Class<?> opened = TestHost.top(host).getClass();
        host.onBackPressed();
        TestHost.idle();
        assertTrue(TestHost.top(host) instanceof SettingActivity);
        return opened;
    }

    @Test
    public void eachRowOpensItsPageAndFeedbackNeedsASignIn() {
        // An empty token makes the feedback row send the user to sign in.
        PreferenceHelper.putString("TOKEN", "");
        FragmentActivity host = TestHost.open(new SettingActivity()).getActivity();
        assertEquals("1.0", ((TextView) host.findViewById(R.id.setting_version_text)).getText().toString());

        assertEquals(ClearCrashActivity.class, openRow(host, R.id.setting_crash_layout));
        assertEquals(HelpActivity.class, openRow(host, R.id.setting_help_layout));
        assertEquals(LoginActivity.class, openRow(host, R.id.setting_suggest_layout));
        // The token is set while settings is already open, so the feedback row reads it when
        // tapped, not when the page was built.
        PreferenceHelper.putString("TOKEN", "token-1");
        assertEquals(SuggestActivity.class, openRow(host, R.id.setting_suggest_layout));
        assertEquals(AboutUsFragment.class, openRow(host, R.id.setting_aboutUs_layout));
    }

    @Test
    public void helpShowsItsPageAndItsBackButtonReturnsToSettings() {
        FragmentActivity host = TestHost.open(new SettingActivity()).getActivity();
        TestHost.tap(host.findViewById(R.id.setting_help_layout));
        HelpActivity help = (HelpActivity) TestHost.top(host);
        assertEquals("帮助", ((TextView) help.getView().findViewById(R.id.title_view)).getText().toString());
        assertTrue(help.getView().findViewById(R.id.help_text).isShown());

        // The back arrow in the help page's title bar pops only the help page.
        TestHost.tap(help.getView().findViewById(R.id.imageview));
        assertTrue(TestHost.top(host) instanceof SettingActivity);
    }
}
