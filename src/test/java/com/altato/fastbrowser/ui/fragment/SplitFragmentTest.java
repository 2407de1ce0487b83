/*
 * Drives the tab switcher from the home page through StartedBrowser's helpers. Each test builds
 * tabs by searching and adding, opens the switcher with openSwitcher, then acts on its cards or
 * bottom-bar buttons. It then checks the tab count label, SplitStore's static tab list and current
 * index, and which page view shows. settle runs the main looper for 300 ms after each tap so
 * fragment transactions finish before any assertion. switcher() returns null once the switcher has
 * closed, which several tests assert.
 */
package com.altato.fastbrowser.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.altato.fastbrowser.R;
import com.altato.fastbrowser.SplitStore;
import com.altato.fastbrowser.api.TestServer;
import com.altato.fastbrowser.ui.activity.web.HotPointActivity;
import com.altato.fastbrowser.weight.SpliteViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import me.yokeyword.fragmentation.SupportHelper;

/**
 * The tab switcher, opened from the home page's bottom bar.
 */
@RunWith(RobolectricTestRunner.class)
public class SplitFragmentTest extends StartedBrowser {

    /**
     * Null once the switcher has closed, so helpers that chain on it may only run while it is
     * open.
     */
    SplitFragment switcher() {
        return SupportHelper.findFragment(activity.getSupportFragmentManager(), SplitFragment.class);
    }

    /** Taps the tab count in the bottom bar and waits for the cards. */
    List<Fragment> openSwitcher() {
        click(R.id.item_select_fenpin_layout);
        settle();
        // The cards are the pager adapter's fragments, one per tab, in tab order.
        return switcher().pagerAdapter.getFragments();
    }

    /** Taps a button of the switcher's bottom bar and waits for the page it returns to. */
    void tapInSwitcher(int id) {
        // Only valid while the switcher shows; settle lets the return to the home page complete.
        switcher().getView().findViewById(id).performClick();
        settle();
    }

    String tabCount() {
        return ((TextView) home().getView().findViewById(R.id.item_select_fenpin_text)).getText().toString();
    }

    void touch(View view, int action, float x, float y) {
        // Down, move and up events all carry the same time; the pooled event is recycled once
        // dispatch has returned.
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Opens a page, then a second tab with the home page; the second tab is current. */
    void twoTabs() {
        // After the first tab has loaded example.com, adding a tab from the switcher leaves two
        // tabs with index 1 current.
        searchKey(type("example.com"));
        openSwitcher();
        tapInSwitcher(R.id.splite_add_text);
    }

    @Test
    public void switcherShowsOneCardPerTab() {
        twoTabs();
        List<Fragment> cards = openSwitcher();
        // Card 0 is the searched tab, a HomeFragment whose web view last loaded the address with
        // the scheme added; card 1 is the fresh home tab.
        assertEquals(2, cards.size());
        HomeFragment page = (HomeFragment) cards.get(0);
        assertEquals("http://example.com", shadowOf(page.webView).getLastLoadedUrl());
        assertTrue(cards.get(1) instanceof MainNewFragment);
        assertEquals(View.VISIBLE, switcher().getView().findViewById(R.id.fragment_splite_bottomlayout).getVisibility());
    }

    @Test
    public void addingATabReturnsToANewHomePage() {
        searchKey(type("example.com"));
        openSwitcher();
        tapInSwitcher(R.id.splite_add_text);
        assertNull(switcher());
        // The count label reads "2" and currentIndex 1 points at the new tab, whose home page
        // shows no web view.
        assertEquals("2", tabCount());
        assertEquals(1, SplitStore.currentIndex);
        assertEquals(View.INVISIBLE, web().getVisibility());
    }

    @Test
    public void draggingACardAwayDeletesItsTab() {
        twoTabs();
        openSwitcher();
        SpliteViewPager pager = switcher().getView().findViewById(R.id.splite_fragment_viewpager);
        float x = pager.getWidth() / 2f;
        // A vertical drag from y 100 down by a full pager width, ending with ACTION_UP, removes
        // the middle card's tab.
        touch(pager, MotionEvent.ACTION_DOWN, x, 100);
        touch(pager, MotionEvent.ACTION_MOVE, x, 100 + pager.getWidth());
        touch(pager, MotionEvent.ACTION_UP, x, 100 + pager.getWidth());
        settle();
        // One tab is left, the switcher has closed, and the bottom bar's count follows.
        assertEquals(1, SplitStore.splitOperatorList.size());
        assertNull(switcher());
        assertEquals("1", tabCount());
    }

    @Test
    public void tappingACardReturnsToItsPage() {
        twoTabs();
        openSwitcher();
        SpliteViewPager pager = switcher().getView().findViewById(R.id.splite_fragment_viewpager);
        // Card 0 is the example.com tab; a down and an up at the same point with no move between
        // them count as a tap.
        pager.setCurrentItem(0);
        settle();
        touch(pager, MotionEvent.ACTION_DOWN, pager.getWidth() / 2f, 100);
        touch(pager, MotionEvent.ACTION_UP, pager.getWidth() / 2f, 100);
        settle();
        assertNull(switcher());
        assertEquals("http://example.com", shadowOf(web()).getLastLoadedUrl());
        assertEquals(View.VISIBLE, web().getVisibility());
        // The cards, which show no browser of their own, took no part in it.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EventBus")) {
            // Each EventBus log entry must be below ERROR level; the entry's message is the
            // failure text.
            assertTrue(item.msg, item.type < Log.ERROR);
        }
    }

    @Test
    public void closingAllTabsShowsTheOneFreshHomeTab() {
        twoTabs();
        openSwitcher();
        // Closing everything still leaves one tab, a home page with no web view.
        tapInSwitcher(R.id.splite_closeAll_text);
        assertNull(switcher());
        assertEquals("1", tabCount());
        assertEquals(View.INVISIBLE, web().getVisibility());
    }

    /** The cards go with the switcher: a news row tapped after several visits opens one article. */
    @Test
    public void aNewsRowOpensItsArticleOnceAfterVisitsToTheSwitcher() throws Exception {
        twoTabs();
        // Three round trips open the switcher and leave it with the complete button before the
        // news row is tapped.
        for (int visit = 0; visit < 3; visit++) {
            openSwitcher();
            tapInSwitcher(R.id.splite_complete_text);
        }
        ListFragment news = null;
        // The last ListFragment among the main page's child fragments is kept; with none, news
        // stays null and the calls below fail.
        for (Fragment page : home().mainFragment.getChildFragmentManager().getFragments()) {
            if (page instanceof ListFragment) {
                news = (ListFragment) page;
            }
        }
        final ListFragment list = news;
        // Waits until the list has items from the server.
        TestServer.await(() -> !list.items.isEmpty());
        // rows lays the list out at 480 by 800 if it has no children yet, so child 0 exists to be
        // clicked.
        rows(list.recyclerView);
        list.recyclerView.getChildAt(0).performClick();
        int articles = 0;
        // Drains every intent the activity started and counts those for HotPointActivity; exactly
        // one shows a single listener handled the tap.
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (HotPointActivity.class.getName().equals(started.getComponent().getClassName())) {
                articles++;
            }
        }
        assertEquals(1, articles);
    }
}
