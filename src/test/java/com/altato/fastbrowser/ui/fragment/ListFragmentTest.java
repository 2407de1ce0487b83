/*
 * Runs the news list page in a Robolectric host against a test server and checks what the list
 * shows, how scrolling and a downward drag add articles, and what a tapped row posts on the
 * default EventBus. The test class registers itself on that bus, so onOpen collects every
 * HotPointBean the page posts into opened. close unregisters it and shuts the host after each
 * test. The second test hands replies straight to ListSubscriber to show that a failure leaves the
 * list, the page's items and its endKey cursor as they were.
 */
package com.altato.fastbrowser.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.TextView;

import com.altato.fastbrowser.R;
import com.altato.fastbrowser.adapter.ItemAdapter;
import com.altato.fastbrowser.json.EventBusBean.HotPointBean;
import com.altato.fastbrowser.ui.TestHost;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The news tab "聚热点" against the stand-in server's home/newlist (type recomment). */
@RunWith(RobolectricTestRunner.class)
public class ListFragmentTest {

    /**
     * Each test sets this, and close shuts it down after every test.
     */
    private TestHost host;
    private final List<HotPointBean> opened = new ArrayList<>();

    @After
    public void close() {
        // Only the first test registers, so this check keeps the second test from unregistering an
        // object that was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        host.close();
    }

    /**
     * EventBus calls this on the posting thread by default, so the bean is already in opened when
     * performClick returns and the assertions after the tap can read it.
     */
    @Subscribe
    public void onOpen(HotPointBean bean) {
        opened.add(bean);
    }

    /**
     * Reads the URL of the article at an adapter position; in the first page, position 0 gives
     * item/1.
     */
    private static String url(ItemAdapter adapter, int position) {
        return adapter.getData().get(position).getUrl();
    }

    @Test
    public void listsPullsToRefreshLoadsMoreAndOpensATappedArticle() throws Exception {
        EventBus.getDefault().register(this);
        final ListFragment page = ListFragment.newInstance("聚热点");
        host = new TestHost(page);
        final ItemAdapter adapter = (ItemAdapter) page.recyclerView.getAdapter();
        // The first page arrives asynchronously, and it must hold at least eight articles before
        // any view holder is looked up.
        TestHost.await(() -> adapter.getData().size() >= 8);
        assertEquals("https://news.example/item/1", url(adapter, 0));
        RecyclerView.ViewHolder first = page.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("City opens new metro line", ((TextView) first.itemView.findViewById(R.id.tv_tittle)).getText().toString());
        // An article with three pictures gets the three-picture row, the others the one-picture row.
        assertEquals(3, adapter.getData().get(0).getMiniimg().size());
        // Item type 0 selects the three-picture row and type 1 the one-picture row.
        assertEquals(0, adapter.getData().get(0).getItemType());
        assertEquals(1, adapter.getData().get(1).getItemType());

        // Scrolling to the end binds the footer, which asks for the page after the endkey.
        page.recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        // The second page brings the list to sixteen, and index 8 holds item 9, so each article's
        // number is one above its index.
        TestHost.await(() -> adapter.getData().size() >= 16);
        assertEquals("https://news.example/item/9", url(adapter, 8));
        int before = adapter.getData().size();
        // With 16 articles shown, the refresh must put item/17 in front, which is the article
        // after the last one loaded.
        String next = "https://news.example/item/" + (before + 1);

        page.recyclerView.scrollToPosition(0);
        // Lets the scroll back to the top settle, so the drag starts with the list at its top.
        TestHost.wait(100);
        // A pull at the top of the list: the page after the last one goes in front, a second later.
        long now = SystemClock.uptimeMillis();
        // A down at y 10 followed by moves to 100 and 200 makes a 190-pixel downward drag, and the
        // page must then report that it is refreshing.
        page.recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 10, 0));
        page.recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 100, 100, 0));
        page.recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, 100, 200, 0));
        assertTrue(page.refreshLayout.isRefreshing());
        // Covers the one-second delay before the refreshed page is inserted, after which the
        // spinner must be off.
        TestHost.wait(1000);
        TestHost.await(() -> adapter.getData().size() > before);
        assertEquals(next, url(adapter, 0));
        assertFalse(page.refreshLayout.isRefreshing());

        // Tapping the new first row must post exactly one bean, carrying that row's URL and its
        // topic as the title.
        page.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(1, opened.size());
        assertEquals(next, opened.get(0).getUrl());
        assertEquals(adapter.getData().get(0).getTopic(), opened.get(0).getTitle());
    }

    /** A failed answer or request leaves the list and the cursor as they were, toasts and stops the spinner. */
    @Test
    public void aFailedAnswerToastsAndChangesNothing() throws Exception {
        final ListFragment page = ListFragment.newInstance("聚热点");
        host = new TestHost(page);
        final ItemAdapter adapter = (ItemAdapter) page.recyclerView.getAdapter();
        TestHost.await(() -> adapter.getData().size() >= 8);
        int shown = adapter.getData().size();
        // Saved so the test can show that none of the failures moves the cursor.
        String endKey = page.endKey;

        // Sets the page's isRefreshing flag, so every reply below is handled with that flag set.
        page.isRefreshing = true;
        // Four failure cases in turn: a nonzero errno, errno 0 with an empty rst, a reply that is
        // not JSON, and, for null, a request error passed to onError.
        for (String answer : new String[] {"{\"errno\":\"1\",\"err\":\"busy\"}", "{\"errno\":\"0\",\"rst\":{}}", "<html>busy</html>", null}) {
            // Each case starts with the spinner on, so the assertion after it shows that this case
            // turned it off.
            page.refreshLayout.setRefreshing(true);
            if (answer != null) {
                new ListSubscriber(page).onNext(answer);
            } else {
                new ListSubscriber(page).onError(new java.io.IOException("offline"));
            }
            assertFalse(page.refreshLayout.isRefreshing());
        }
        assertEquals(shown, adapter.getData().size());
        assertEquals(shown, page.items.size());
        assertEquals(endKey, page.endKey);
        // Only the latest toast can be read here, and it comes from the request error, which is
        // the last case.
        assertEquals("获取数据失败", ShadowToast.getTextOfLatestToast());
    }
}
