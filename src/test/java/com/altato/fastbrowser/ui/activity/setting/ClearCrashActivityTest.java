/*
 * Seeds one search word and one history row, opens ClearCrashActivity, ticks both boxes and
 * presses clear twice. The first time the confirm dialog is cancelled and both stores keep their
 * row. The second time it is confirmed: both stores are emptied, a completion toast appears and
 * the history box is unticked.
 */
package com.altato.fastbrowser.ui.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.widget.CheckBox;

import com.altato.fastbrowser.R;
import com.altato.fastbrowser.data.HistoryDb;
import com.altato.fastbrowser.data.SearchHistoryStore;
import com.altato.fastbrowser.ui.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Clear data: tick the boxes, clear, and answer the confirm dialog. */
@RunWith(RobolectricTestRunner.class)
public class ClearCrashActivityTest {

    @Test
    public void confirmClearsTickedSearchWordsAndHistoryWhileCancelKeepsThem() {
        // Both stores are emptied before seeding, so each holds exactly one entry and the counts
        // below go from 1 to 0 only through the clear.
        HistoryDb.clearRecords();
        SearchHistoryStore.clear(RuntimeEnvironment.getApplication());
        SearchHistoryStore.saveSearch(RuntimeEnvironment.getApplication(), "robolectric", "https://www.baidu.com/s?wd=robolectric");
        HistoryDb.saveRecord("Example", "https://www.example.com/", "");
        FragmentActivity host = TestHost.open(new ClearCrashActivity()).getActivity();

        TestHost.tap(host.findViewById(R.id.checkbox_search_history));
        TestHost.tap(host.findViewById(R.id.checkbox_history));
        TestHost.tap(host.findViewById(R.id.activity_clear_clear_btn));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The negative button closes the dialog without clearing anything.
        TestHost.tap(dialog.findViewById(R.id.confirm_dialog_negative));
        assertFalse(dialog.isShowing());
        assertEquals(1, SearchHistoryStore.getHistory(host).size());
        assertEquals(1, HistoryDb.loadRecords().size());

        // The boxes are not ticked again here: cancelling left them ticked, and this second clear
        // relies on that to remove both kinds of data.
        TestHost.tap(host.findViewById(R.id.activity_clear_clear_btn));
        TestHost.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_dialog_positive));
        assertEquals(0, SearchHistoryStore.getHistory(host).size());
        assertEquals(0, HistoryDb.loadRecords().size());
        assertEquals("清除完成", ShadowToast.getTextOfLatestToast());
        // After a confirmed clear the history box is reset to unticked.
        assertFalse(((CheckBox) host.findViewById(R.id.checkbox_history)).isChecked());
    }
}
