/*
 * Drives the feedback page from the settings row while signed in as a real server user. The
 * counter and the enabled state of the send button follow the typed text. A blank text is still
 * sent, is refused by the server and leaves the page open. A real text is stored on the server
 * under the user's name, brings a thanks toast and closes the page. stored reads the server's
 * feedback list, and the test compares it against a count taken before sending.
 */
package com.altato.fastbrowser.ui.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.altato.fastbrowser.R;
import com.altato.fastbrowser.api.TestServer;
import com.altato.fastbrowser.ui.TestHost;
import com.altato.laraver.util.preference.PreferenceHelper;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Feedback: the counter and send button follow the text; sending posts user/feedback. */
@RunWith(RobolectricTestRunner.class)
public class SuggestActivityTest {

    /**
     * Runs once for the whole class, before any test method.
     */
    @BeforeClass
    public static void server() throws Exception {
        TestServer.apiUrl();
    }

    /**
     * The server's feedback list is shared across tests, so checks compare against a size taken
     * first and not against zero.
     */
    private static List<JsonObject> stored() throws Exception {
        return TestServer.server().feedback;
    }

    @Test
    public void typedTextIsCountedAndSentToTheServerButEmptyTextSendsNothing() throws Exception {
        PreferenceHelper.putString("TOKEN", TestServer.login("o-suggest"));
        FragmentActivity host = TestHost.open(new SettingActivity()).getActivity();
        TestHost.tap(host.findViewById(R.id.setting_suggest_layout));
        EditText text = host.findViewById(R.id.action_edittext);
        TextView count = host.findViewById(R.id.count_tv);
        Button send = host.findViewById(R.id.action_button);
        int before = stored().size();

        // With no text the button is disabled, and the tap that follows must not send anything.
        assertFalse(send.isEnabled());
        TestHost.tap(send);
        // 120 'x' characters: the counter stops at 100/100, so input is capped at 100 characters.
        text.setText(new String(new char[120]).replace('\0', 'x'));
        assertEquals("100/100", count.getText().toString());
        text.setText("");
        assertEquals("0/100", count.getText().toString());
        assertFalse(send.isEnabled());
        TestHost.tap(send);
        // Spaces are sent; the server refuses them and the page stays for another try.
        text.setText("   ");
        TestHost.tap(send);
        // Waits for the refusal toast, the first of the two counted at the end.
        TestServer.await(() -> ShadowToast.getLatestToast() != null);
        assertTrue(TestHost.top(host) instanceof SuggestActivity);
        // Four characters give 4/100 and enable the button.
        text.setText("夜间模式");
        assertEquals("4/100", count.getText().toString());
        assertTrue(send.isEnabled());
        TestHost.tap(send);

        // Sending is asynchronous, so the test polls until the server has one more entry.
        TestServer.await(() -> stored().size() > before);
        assertEquals(before + 1, stored().size());
        assertEquals("夜间模式", stored().get(before).get("text").getAsString());
        // The server files the entry under the account that owns the token, named Ann.
        assertEquals("Ann", stored().get(before).get("user").getAsString());
        TestServer.await(() -> ShadowToast.shownToastCount() > 1);
        assertEquals("反馈成功，谢谢！", ShadowToast.getTextOfLatestToast());
        // The taps on the disabled button sent nothing: the server would have answered them too.
        assertEquals(2, ShadowToast.shownToastCount());
        // A successful send closes the feedback page and returns to settings.
        assertTrue(TestHost.top(host) instanceof SettingActivity);
    }
}
