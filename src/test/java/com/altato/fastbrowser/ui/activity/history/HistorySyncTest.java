/*
 * Checks the history screen's cloud sync against TestServer. setUp makes Rx io work run on the
 * calling thread and seeds exactly one local bookmark (Local) and one history row (Seen). Each
 * test then puts a token and the two sync switches into preferences before opening
 * HistoryActivity. After a tap on the sync icon and TestHost.idle, serverRows reads back what the
 * server holds, so the local lists and the server's lists can be compared. The cases cover both
 * lists switched on, only history switched on, no token, and a token the server refuses.
 */
package com.altato.fastbrowser.ui.activity.history;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.altato.fastbrowser.api.TestServer;
import com.altato.fastbrowser.data.HistoryDb;
import com.altato.fastbrowser.data.RecordRepository;
import com.altato.fastbrowser.ui.TestHost;
import com.altato.fastbrowser.ui.activity.login.LoginActivity;
import com.altato.laraver.util.preference.PreferenceHelper;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.yokeyword.fragmentation.SupportHelper;

/** Cloud sync from the bookmarks / history screen against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HistorySyncTest {

    @Before
    public void setUp() throws Exception {
        TestServer.apiUrl();
        // The upload runs on the test thread; its answer is delivered when the main looper idles.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // Both stores are wiped before seeding, so every test starts from one bookmark and one
        // history row, which the size assertions below count on.
        RecordRepository.deleteAllRecords();
        HistoryDb.clearRecords();
        RecordRepository.saveRecord("Local", "https://local.example/");
        HistoryDb.saveRecord("Seen", "https://seen.example/", "");
    }

    @After
    public void tearDown() {
        // Puts the default schedulers back so the trampoline override from setUp does not carry
        // into the next test class run in the same process.
        RxJavaPlugins.reset();
    }

    /** The rows the server keeps for the signed-in user, as "name|url". */
    private static String serverRows(int type) throws Exception {
        // Type 0 holds bookmarks and type 1 holds history, as the assertions below show: the
        // seeded bookmark comes back under 0 and the seeded history row under 1.
        String reply = TestServer.call("home/BookmarkSyncing", "{\"data\":\"\",\"type\":" + type + "}");
        StringBuilder rows = new StringBuilder();
        // Walks rst.data.data in the reply; if a level is missing, the call throws and the test
        // fails instead of reading an empty list.
        for (com.google.gson.JsonElement e : new com.google.gson.JsonParser().parse(reply).getAsJsonObject()
                .getAsJsonObject("rst").getAsJsonObject("data").getAsJsonArray("data")) {
            rows.append(rows.length() == 0 ? "" : ", ").append(e.getAsJsonObject().get("bookMarkName").getAsString())
                    .append('|').append(e.getAsJsonObject().get("url").getAsString());
        }
        return "[" + rows + "]";
    }

    /**
     * A null openid keeps whatever TOKEN is already stored, which lets a test set its own token,
     * or one the server refuses, before opening the screen.
     */
    private static HistoryActivity signInAndOpen(String openid, boolean bookmarks, boolean history) throws Exception {
        if (openid != null) {
            PreferenceHelper.putString("TOKEN", TestServer.login(openid));
        }
        PreferenceHelper.putBoolean("MYBOOKMARKET", bookmarks);
        PreferenceHelper.putBoolean("HISTORYBOOKMARK", history);
        return HistoryActivityTest.open();
    }

    @Test
    public void switchesOnUploadBothListsAndKeepTheServersRows() throws Exception {
        PreferenceHelper.putString("TOKEN", TestServer.login("sync-on"));
        // A bookmark put on the server for this user before the screen opens, as another device
        // would leave it, so the test can check the merge.
        TestServer.call("home/BookmarkSyncing",
                "{\"data\":\"[{\\\"bookMarkName\\\":\\\"Cloud\\\",\\\"url\\\":\\\"https://cloud.example/\\\",\\\"icon\\\":\\\"\\\"}]\",\"type\":0}");
        // Passing null reuses the token from the login just above, so the server row and the
        // screen belong to the same user.
        HistoryActivity screen = signInAndOpen(null, true, true);
        assertEquals(View.VISIBLE, screen.syncImg.getVisibility());
        assertEquals("同步数据", screen.timeText.getText().toString());

        screen.syncImg.performClick();
        TestHost.idle();

        // The server keeps its own row first and appends the uploaded local bookmark after it.
        assertEquals("[Cloud|https://cloud.example/, Local|https://local.example/]", serverRows(0));
        assertEquals("[Seen|https://seen.example/]", serverRows(1));
        // The server's list is shown and the bookmark from the other device is kept locally.
        assertEquals("[Cloud|https://cloud.example/, Local|https://local.example/]",
                HistoryActivityTest.rows(screen, 0).toString());
        // Two rows, Cloud and Local: the row from the server is now stored locally as well.
        assertEquals(2, RecordRepository.loadRecords().size());
        // History rows keep the page title in image, so the seeded "Seen" is read back through
        // getImage.
        assertEquals("Seen", HistoryDb.loadRecords().get(0).getImage());
        assertEquals(1, HistoryDb.loadRecords().size());
    }

    @Test
    public void onlyTheSwitchedOnListIsUploaded() throws Exception {
        HistoryActivity screen = signInAndOpen("sync-history", false, true);

        screen.syncImg.performClick();
        TestHost.idle();

        // The bookmarks switch is off, so this new user's bookmark list stays empty even though a
        // local bookmark exists.
        assertEquals("[]", serverRows(0));
        assertEquals("[Seen|https://seen.example/]", serverRows(1));
    }

    @Test
    public void withoutTokenTheScreenOffersLoginInsteadOfSync() {
        HistoryActivity screen = HistoryActivityTest.open();
        assertEquals(View.GONE, screen.syncImg.getVisibility());
        assertEquals("登录账号，开始同步你的数据", screen.timeText.getText().toString());

        screen.loginText.performClick();
        TestHost.idle();
        // The login page is looked up in the history screen's own fragment manager, which is where
        // the tap places it.
        LoginActivity login = SupportHelper.findFragment(screen.getFragmentManager(), LoginActivity.class);
        assertEquals(true, login.isVisible());
    }

    @Test
    public void serverRefusalLeavesLocalDataAsItWas() throws Exception {
        // The server does not know this token, so the sync request is refused.
        PreferenceHelper.putString("TOKEN", "expired-token");
        HistoryActivity screen = signInAndOpen(null, true, true);

        screen.syncImg.performClick();
        TestHost.idle();

        // After the refusal, the screen still lists only the seeded bookmark and neither store has
        // gained or lost a row.
        assertEquals("[Local|https://local.example/]", HistoryActivityTest.rows(screen, 0).toString());
        assertEquals(1, RecordRepository.loadRecords().size());
        assertEquals(1, HistoryDb.loadRecords().size());
    }
}
