/*
 * Tests the video list fragment inside TestHost against the test server's paged video list. start
 * builds the fragment and waits for the first page of five items; both tests then read the
 * adapter's data. The first test checks a row's text and player source, then scrolls to the end to
 * load five more, then pulls down to refresh. The second feeds VideoUrlObserver answers directly
 * and checks that failures toast and leave the list, the page number and the spinner as expected.
 */
package com.altato.fastbrowser.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.altato.fastbrowser.R;
import com.altato.fastbrowser.adapter.VideoListAdapter;
import com.altato.fastbrowser.ui.TestHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.jzvd.JZUtils;
import cn.jzvd.JZVideoPlayerStandard;

/** The video tab "看视频" against the stand-in server's home/newlist (type video, paged by pageId). */
@RunWith(RobolectricTestRunner.class)
public class VideoListFragmentTest {

    /**
     * Set by start and closed after each test.
     */
    private TestHost host;

    @After
    public void close() {
        host.close();
    }

    private ViedeoListFragment start() throws Exception {
        final ViedeoListFragment page = ViedeoListFragment.newInstance("看视频");
        host = new TestHost(page);
        final VideoListAdapter adapter = (VideoListAdapter) page.recyclerView.getAdapter();
        // The first page holds five items, so the wait ends once the adapter has at least that
        // many.
        TestHost.await(() -> adapter.getData().size() >= 5);
        return page;
    }

    @Test
    public void listsVideosIntoPlayersLoadsMoreAndRefreshesOnPull() throws Exception {
        final ViedeoListFragment page = start();
        final VideoListAdapter adapter = (VideoListAdapter) page.recyclerView.getAdapter();
        android.view.View row = page.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Clip 1: cats", ((TextView) row.findViewById(R.id.tv_text)).getText().toString());
        JZVideoPlayerStandard player = row.findViewById(R.id.videoplayer);
        // The player's current source, resolved by JZUtils from dataSourceObjects and
        // currentUrlMapIndex, must be the item's video address.
        assertEquals(adapter.getData().get(0).getVurl(), JZUtils.getCurrentFromDataSource(player.dataSourceObjects, player.currentUrlMapIndex));
        assertTrue(adapter.getData().get(0).getVurl().endsWith("static/video1.mp4"));

        // Scrolling to the last row asks for the next page; two pages of five make ten, and index
        // 5 is clip 6.
        page.recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        TestHost.await(() -> adapter.getData().size() >= 10);
        // substring(0, 8) of "Clip 6: ..." is "Clip 6: ", so only the number and colon are
        // compared.
        assertEquals("Clip 6: " , adapter.getData().get(5).getText().substring(0, 8));

        page.recyclerView.scrollToPosition(0);
        TestHost.wait(100);
        final int before = adapter.getData().size();
        // The first clip of page pageNumber in pages of five: page 1 starts at clip 1, page 3 at
        // clip 11; after the refresh that clip must head the list.
        final int nextClip = page.pageNumber * 5 - 4;
        long now = SystemClock.uptimeMillis();
        // From the top of the list, a drag down by 190 px in two moves starts SwipeRefreshLayout's
        // refresh before the finger lifts.
        page.recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 10, 0));
        page.recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 100, 100, 0));
        page.recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, 100, 200, 0));
        assertTrue(page.swipeRefreshLayout.isRefreshing());
        // Gives the refresh a second, then waits until the data has grown.
        TestHost.wait(1000);
        TestHost.await(() -> adapter.getData().size() > before);
        assertTrue(adapter.getData().get(0).getText().startsWith("Clip " + nextClip + ":"));
        // The answer has also turned the spinner off.
        assertFalse(page.swipeRefreshLayout.isRefreshing());
    }

    /** An answer without rst.data.list, or no JSON, or a failed request: a toast, and paging (or the spinner) stops. */
    @Test
    public void aFailedAnswerToastsAndStopsPagingOrTheSpinner() throws Exception {
        final ViedeoListFragment page = start();
        final VideoListAdapter adapter = (VideoListAdapter) page.recyclerView.getAdapter();
        int shown = adapter.getData().size();
        int pageNumber = page.pageNumber;

        // With isRefresh false the answer counts as a load-more; an errno answer toasts and must
        // leave the item count and pageNumber as they were.
        page.isRefresh = false;
        new VideoUrlObserver(page).onNext("{\"errno\":\"1\",\"err\":\"busy\"}");
        assertEquals("获取数据失败", ShadowToast.getTextOfLatestToast());
        assertEquals(shown, adapter.getItemCount());
        assertEquals(pageNumber, page.pageNumber);

        // The spinner is switched on before each case, so each of the three failures (no list, no
        // JSON, a network error) is shown to stop it on its own.
        page.swipeRefreshLayout.setRefreshing(true);
        page.isRefresh = true;
        new VideoUrlObserver(page).onNext("{\"errno\":\"0\",\"rst\":{}}");
        assertFalse(page.swipeRefreshLayout.isRefreshing());
        page.swipeRefreshLayout.setRefreshing(true);
        new VideoUrlObserver(page).onNext("<html>busy</html>");
        assertFalse(page.swipeRefreshLayout.isRefreshing());
        page.swipeRefreshLayout.setRefreshing(true);
        new VideoUrlObserver(page).onError(new java.io.IOException("offline"));
        assertFalse(page.swipeRefreshLayout.isRefreshing());
        // None of the failed answers changed the data.
        assertEquals(shown, adapter.getData().size());
    }
}
