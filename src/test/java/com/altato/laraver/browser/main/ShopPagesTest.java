/*
 * Drives the home and sort tabs under Robolectric against the test server, and supplies helpers
 * the cart tests import. idle runs the main looper's due tasks, and layout measures and places the
 * whole window at 480 by 2400 pixels so RecyclerViews bind rows. touch sends a single MotionEvent,
 * and text reads a TextView. The home test checks the grid's view types and spans, drives
 * pull-to-refresh by hand, and taps a goods row to open the detail page. The sort test checks the
 * menu and the section list that follows the tapped menu row.
 */
package com.altato.laraver.browser.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.altato.fastbrowser.api.TestServer;
import com.altato.laraver.browser.R;
import com.altato.laraver.browser.detail.GoodsDetailDelegate;
import com.altato.laraver.browser.main.index.IndexDelegate;
import com.altato.laraver.browser.main.sort.SortDelegate;
import com.altato.laraver.browser.main.sort.content.ContentDelegate;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;

import me.yokeyword.fragmentation.SupportHelper;

/** The index and sort tabs against the stand-in server, as a user meets them. */
@RunWith(RobolectricTestRunner.class)
public class ShopPagesTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.apiUrl();
    }

    static void idle() {
        // Runs the tasks now due on the main looper, such as fragment transactions queued by a
        // click.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the window out, so lists have their rows on screen. */
    static void layout(View view) {
        // Measures from the root so every view in the window, not just the given one, gets a size.
        final View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        // After this, RecyclerViews have bound the rows that fit in 2400 pixels, so lookups by
        // position work.
        root.layout(0, 0, 480, 2400);
    }

    static void touch(View view, int action, float x, float y) {
        // Down time and event time are both now, with meta state 0. The event comes from a pool,
        // so it is recycled after dispatch.
        final MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    static String text(View row, int id) {
        // The view with this id must be a TextView under row.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void indexLoadsTheGridPullsToRefreshAndAGoodsTapOpensTheDetail() throws Exception {
        final EcBottomDelegate shop = ShopTabsTest.openShop();
        final IndexDelegate index = (IndexDelegate) shop.getChildFragmentManager().getFragments().get(0);
        final RecyclerView list = index.getView().findViewById(R.id.rv_index);
        TestServer.await(() -> list.getAdapter() != null);
        layout(list);
        // The home list holds 13 entries.
        assertEquals(13, list.getAdapter().getItemCount());
        // View types of the first four rows, joined into one string so all four are checked in a
        // single assert.
        assertEquals("[4, 2, 3, 1]", "[" + list.getAdapter().getItemViewType(0) + ", " + list.getAdapter().getItemViewType(1)
                + ", " + list.getAdapter().getItemViewType(2) + ", " + list.getAdapter().getItemViewType(3) + "]");
        assertEquals("Goods 2", text(list.findViewHolderForAdapterPosition(2).itemView, R.id.tv_multiple));
        // Each row spans the grid columns its entry gives; the text row and the banner show theirs.
        final GridLayoutManager grid = (GridLayoutManager) list.getLayoutManager();
        // Positions 0 and 3 span 4 columns, while positions 1 and 2 span 2 each and share a line.
        final int[] spans = {4, 2, 2, 4};
        for (int i = 0; i < spans.length; i++) {
            assertEquals(spans[i], grid.getSpanSizeLookup().getSpanSize(i));
        }
        assertEquals("Goods 3", text(list.findViewHolderForAdapterPosition(3).itemView, R.id.text_single));
        final ViewPager banner = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.banner_recycler_item);
        // The banner row's pager holds two pages.
        assertEquals(2, banner.getAdapter().getCount());

        // Pull the list down.
        final SwipeRefreshLayout refresh = index.getView().findViewById(R.id.sfl_index);
        // Kept to tell when a refresh has set a new adapter.
        final RecyclerView.Adapter<?> first = list.getAdapter();
        // Down at y 100, then 15 moves in 70-pixel steps from 120 to 1100, then up at 1100: a
        // 1000-pixel downward drag.
        touch(refresh, MotionEvent.ACTION_DOWN, 200, 100);
        for (int y = 120; y <= 1100; y += 70) {
            touch(refresh, MotionEvent.ACTION_MOVE, 200, y);
        }
        touch(refresh, MotionEvent.ACTION_UP, 200, 1100);
        assertTrue(refresh.isRefreshing());
        // Robolectric draws no frames: end the spinner's settle animation as its last frame does.
        final Method animationEnd = View.class.getDeclaredMethod("onAnimationEnd");
        animationEnd.setAccessible(true);
        // The spinner is whichever child of the refresh layout is not the list.
        animationEnd.invoke(refresh.getChildAt(0) == list ? refresh.getChildAt(1) : refresh.getChildAt(0));
        // The refresh is over once a new adapter replaces the old one and the spinner has stopped.
        TestServer.await(() -> list.getAdapter() != first && !refresh.isRefreshing());
        assertNotSame(first, list.getAdapter());
        assertEquals(13, list.getAdapter().getItemCount());

        // The new adapter's rows are not bound until another layout.
        layout(list);
        final View goods = list.findViewHolderForAdapterPosition(1).itemView;
        // Down and up 10 pixels inside row 1's corner, so the tap passes through the list's own
        // touch handling rather than performClick.
        touch(list, MotionEvent.ACTION_DOWN, goods.getLeft() + 10, goods.getTop() + 10);
        touch(list, MotionEvent.ACTION_UP, goods.getLeft() + 10, goods.getTop() + 10);
        idle();
        // The detail page is added to the shop's own fragment manager, not its child one, and the
        // shop is hidden under it.
        final GoodsDetailDelegate detail = SupportHelper.findFragment(shop.getFragmentManager(), GoodsDetailDelegate.class);
        assertTrue(detail.isVisible());
        assertTrue(shop.isHidden());
    }

    @Test
    public void sortListsTheMenuAndTheSectionsOfTheTappedRow() throws Exception {
        final EcBottomDelegate shop = ShopTabsTest.openShop();
        final LinearLayoutCompat bar = shop.getView().findViewById(R.id.bottom_bar);
        // Child 1 of the bottom bar is the sort tab.
        bar.getChildAt(1).performClick();
        idle();
        final SortDelegate sort = (SortDelegate) shop.getChildFragmentManager().getFragments().get(1);
        final RecyclerView menu = sort.getView().findViewById(R.id.rv_vertical_menu_list);
        // Waits for both the menu and the section list; content returns an adapter-less list until
        // the content page exists, so the wait keeps polling.
        TestServer.await(() -> menu.getAdapter() != null && content(sort).getAdapter() != null);
        layout(menu);
        assertEquals(4, menu.getAdapter().getItemCount());
        final View phones = menu.findViewHolderForAdapterPosition(0).itemView;
        final View computers = menu.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Computers", text(computers, R.id.tv_vertical_item_name));
        final int selected = ContextCompat.getColor(sort.getContext(), R.color.app_main);
        // The first menu row starts selected, drawn in app_main.
        assertEquals(selected, ((TextView) phones.findViewById(R.id.tv_vertical_item_name)).getCurrentTextColor());
        assertEquals("Phones new", sectionHeader(sort));

        // Tapping Computers reloads the content page, so the wait for its adapter is repeated.
        computers.performClick();
        idle();
        TestServer.await(() -> content(sort).getAdapter() != null);
        layout(menu);
        assertEquals("Computers new", sectionHeader(sort));
        // The selected colour moves to row 1 and leaves row 0.
        assertEquals(selected, ((TextView) menu.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.tv_vertical_item_name)).getCurrentTextColor());
        assertTrue(((TextView) menu.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_vertical_item_name)).getCurrentTextColor() != selected);
    }

    private static RecyclerView content(SortDelegate sort) {
        // Returns a new empty RecyclerView when the content fragment or its view is missing, so
        // callers polling getAdapter see null instead of throwing.
        final ContentDelegate content = SupportHelper.findFragment(sort.getChildFragmentManager(), ContentDelegate.class);
        return content == null || content.getView() == null ? new RecyclerView(sort.getContext())
                : (RecyclerView) content.getView().findViewById(R.id.rv_list_content);
    }

    private static String sectionHeader(SortDelegate sort) {
        final RecyclerView list = content(sort);
        // Lays out the content list so position 0, the first section header, is bound.
        layout(list);
        return text(list.findViewHolderForAdapterPosition(0).itemView, R.id.header);
    }
}
