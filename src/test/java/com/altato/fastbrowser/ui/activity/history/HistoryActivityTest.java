/*
 * Opens HistoryActivity over an empty root page, the way the home page does, and drives it like a
 * user. Bookmarks sit on tab 0 and come from RecordRepository; history sits on tab 1 and comes
 * from HistoryDb. A tapped row posts a UrlEvent, which UrlCatcher collects through EventBus. Long
 * presses and the clear button ask first in a confirm dialog. Each test empties both tables and
 * registers the catcher before opening the screen, and unregisters the catcher afterwards.
 */
package com.altato.fastbrowser.ui.activity.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.altato.fastbrowser.R;
import com.altato.fastbrowser.data.HistoryDb;
import com.altato.fastbrowser.data.RecordRepository;
import com.altato.fastbrowser.event.UrlEvent;
import com.altato.fastbrowser.ui.TestHost;
import com.altato.fastbrowser.ui.fragment.BookMarkFragment;
import com.altato.fastbrowser.ui.fragment.HistoryFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportHelper;

/** The bookmarks / history screen as the home page opens it. */
@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    /** Receives what the screen posts to the home page. */
    public static class UrlCatcher {
        /**
         * JUnit builds a new test instance, and with it a new catcher, for each test, so this list
         * starts empty.
         */
        public final List<String> urls = new ArrayList<>();

        @Subscribe
        public void onUrl(UrlEvent event) {
            urls.add(event.getUrl());
        }
    }

    private final UrlCatcher catcher = new UrlCatcher();

    // The database stays open for the whole run, so each test starts from empty tables.
    @Before
    public void setUp() {
        // Empties both tables, because the screen shows bookmarks and history on separate tabs.
        RecordRepository.deleteAllRecords();
        HistoryDb.clearRecords();
        // Registered before any screen opens, so the first tap's post is caught.
        EventBus.getDefault().register(catcher);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(catcher);
    }

    static HistoryActivity open() {
        return TestHost.open(new HistoryActivity());
    }

    static Fragment tab(HistoryActivity screen, int index) {
        // Index 0 is the bookmarks tab and index 1 the history tab, in the adapter's fragment
        // order.
        return screen.adapter.getFragments().get(index);
    }

    /** The rows a tab shows, as "title|url". */
    static List<String> rows(HistoryActivity screen, int index) {
        RecyclerView list = tab(screen, index).getView().findViewById(R.id.recyclerView);
        // An exact 480 by 800 size lets the RecyclerView lay out and bind its visible rows before
        // its children are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.item_history_title);
            TextView url = list.getChildAt(i).findViewById(R.id.item_history_url);
            // Children without a title view are skipped, so an empty list yields [].
            if (title != null) {
                rows.add(title.getText() + "|" + url.getText());
            }
        }
        return rows;
    }

    public static View row(HistoryActivity screen, int index, int position) {
        // Called only for its layout pass, so the row at this position exists before getChildAt
        // reads it.
        rows(screen, index);
        RecyclerView list = tab(screen, index).getView().findViewById(R.id.recyclerView);
        return list.getChildAt(position);
    }

    /** Presses the button of the dialog now showing that has this text. */
    static void press(String message, int buttonId) {
        // Uses the most recent dialog, so the press must follow the long press or clear tap that
        // opened it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails if no dialog is showing, for example when the long press or clear tap did not ask.
        assertTrue(dialog.isShowing());
        assertEquals(message, ((TextView) dialog.findViewById(R.id.confirm_dialog_message)).getText().toString());
        dialog.findViewById(buttonId).performClick();
        // Lets the dialog's action and any list refresh run before the caller checks the result.
        TestHost.idle();
    }

    @Test
    public void addedBookmarkIsListedOnceOnTheBookmarksTab() {
        assertTrue(RecordRepository.saveRecord("Example", "https://www.example.com/a"));
        // Saving the same url again returns false, so the tab lists one row with the first title.
        assertFalse(RecordRepository.saveRecord("Example again", "https://www.example.com/a"));

        HistoryActivity screen = open();

        assertEquals("[Example|https://www.example.com/a]", rows(screen, 0).toString());
    }

    @Test
    public void tabsAndSwipesKeepTitleRadioAndPageInStep() {
        HistoryDb.saveRecord("Visited", "https://visited.example/", "");
        HistoryActivity screen = open();
        assertEquals("书签", screen.title_text.getText().toString());

        // Tapping the history radio button moves the pager to page 1 and changes the title. The
        // swipe back below checks the reverse: the title and radio button follow the pager.
        screen.radioButton_lishi.performClick();
        TestHost.idle();
        assertEquals(1, screen.viewPager.getCurrentItem());
        assertEquals("历史", screen.title_text.getText().toString());
        assertEquals("[Visited|https://visited.example/]", rows(screen, 1).toString());

        screen.viewPager.setCurrentItem(0);
        TestHost.idle();
        assertEquals("书签", screen.title_text.getText().toString());
        assertTrue(screen.radioButton_shuqian.isChecked());
        // The empty bookmarks tab says so.
        TextView empty = tab(screen, 0).getView().findViewById(R.id.empty_data_text);
        assertEquals("书签是空的，赶紧去添加一个吧~", empty.getText().toString());
    }

    @Test
    public void tappedEntriesGoToTheHomePageAndCloseTheScreen() {
        RecordRepository.saveRecord("Mark", "https://mark.example/");
        HistoryDb.saveRecord("Visited", "https://visited.example/", "");

        HistoryActivity screen = open();
        // Tapping the first bookmark posts its url and closes the screen, so isAdded turns false.
        row(screen, 0, 0).performClick();
        TestHost.idle();
        assertEquals("[https://mark.example/]", catcher.urls.toString());
        assertFalse(screen.isAdded());

        // A fresh screen, because the tap closed the first one.
        screen = open();
        screen.viewPager.setCurrentItem(1);
        TestHost.idle();
        row(screen, 1, 0).performClick();
        TestHost.idle();
        assertEquals("[https://mark.example/, https://visited.example/]", catcher.urls.toString());
        assertFalse(screen.isAdded());
    }

    @Test
    public void longPressedBookmarkIsDeletedAfterConfirmingOnly() {
        RecordRepository.saveRecord("Keep", "https://keep.example/");
        RecordRepository.saveRecord("Drop", "https://drop.example/");
        HistoryActivity screen = open();

        row(screen, 0, 1).performLongClick();
        // The negative button closes the dialog and keeps both bookmarks.
        press("确认删除书签", R.id.confirm_dialog_negative);
        assertEquals(2, RecordRepository.loadRecords().size());

        row(screen, 0, 1).performLongClick();
        // The positive button deletes the pressed row, position 1, which is "Drop".
        press("确认删除书签", R.id.confirm_dialog_positive);
        assertEquals("[Keep|https://keep.example/]", rows(screen, 0).toString());
        assertEquals(1, RecordRepository.loadRecords().size());
    }

    @Test
    public void clearEmptiesOnlyTheTabShowing() {
        RecordRepository.saveRecord("Mark", "https://mark.example/");
        HistoryDb.saveRecord("Visited", "https://visited.example/", "");
        HistoryActivity screen = open();

        // Clear acts only on the tab showing, here bookmarks, and leaves the one history row.
        screen.delete_text.performClick();
        press("确认清空书签", R.id.confirm_dialog_positive);
        assertEquals("[]", rows(screen, 0).toString());
        assertEquals(0, RecordRepository.loadRecords().size());
        assertEquals(1, HistoryDb.loadRecords().size());

        // After the switch to history, the same button asks with the history message and empties
        // HistoryDb.
        screen.radioButton_lishi.performClick();
        TestHost.idle();
        screen.delete_text.performClick();
        press("确认清空历史", R.id.confirm_dialog_positive);
        assertEquals("[]", rows(screen, 1).toString());
        assertEquals(0, HistoryDb.loadRecords().size());
    }

    @Test
    public void closedScreenTakesItsListsAlongAndReopensOnWhatIsStored() {
        HistoryActivity first = open();
        FragmentActivity host = first.getActivity();
        // Closing the screen must also remove its two tab fragments from the host's fragment
        // manager.
        first.pop();
        TestHost.idle();
        for (Fragment page : host.getSupportFragmentManager().getFragments()) {
            assertFalse(page.toString(), page instanceof BookMarkFragment || page instanceof HistoryFragment);
        }

        // Saved after the first screen closed, so the new screen can show only what is stored now.
        RecordRepository.saveRecord("Mark", "https://mark.example/");
        HistoryActivity screen = new HistoryActivity();
        // Opens a new screen from the root page, which is still present, as the home page would.
        SupportHelper.findFragment(host.getSupportFragmentManager(), TestHost.RootPage.class).start(screen);
        TestHost.idle();
        assertEquals("[Mark|https://mark.example/]", rows(screen, 0).toString());
        // Clearing on the reopened screen empties its own bookmarks list.
        screen.delete_text.performClick();
        press("确认清空书签", R.id.confirm_dialog_positive);
        assertEquals("[]", rows(screen, 0).toString());
    }
}
