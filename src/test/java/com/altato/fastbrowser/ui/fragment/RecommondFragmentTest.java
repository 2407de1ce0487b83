/*
 * Tests the recommended-sites grid, which shows the server's sites, then the user's own sites from
 * the web table, then a final add tile. setUp empties the site database and inserts one own site.
 * It also records in opened every URL handed to the UPDATEFRAGMENT callback and subscribes the
 * test so every Integer posted on EventBus lands in posted, and close undoes all of this. The drag
 * test checks that a new order is saved to the AllData table and reused when the grid opens again
 * with the same server list, and that in edit mode only the own site can be deleted.
 */
package com.altato.fastbrowser.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.altato.fastbrowser.R;
import com.altato.fastbrowser.json.RecommondJson;
import com.altato.fastbrowser.ui.TestHost;
import com.altato.laraver.browser.database.AllData;
import com.altato.laraver.browser.database.DatabaseManager;
import com.altato.laraver.browser.database.WebData;
import com.altato.laraver.util.callback.CallbackManager;
import com.altato.laraver.util.callback.CallbackType;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The recommended-sites grid: server sites (web_collection/get_collection_web) and the user's own. */
@RunWith(RobolectricTestRunner.class)
public class RecommondFragmentTest {

    /**
     * open can run more than once in a test, so every host is kept here and closed after the test.
     */
    private final List<TestHost> hosts = new ArrayList<>();
    private final List<String> opened = new ArrayList<>();
    /**
     * Every Integer posted on the default bus while the test is registered; the drag test expects
     * exactly 3 and then 4.
     */
    private final List<Integer> posted = new ArrayList<>();

    /** The site database is opened once per process: each test starts and leaves it empty. */
    private static void clearSites() {
        // All three tables are cleared, including the saved order in AllData, so no test sees an
        // order or a site left behind by another.
        DatabaseManager.getInstance().getAllDataDao().deleteAll();
        DatabaseManager.getInstance().getLocalDao().deleteAll();
        DatabaseManager.getInstance().getWebDao().deleteAll();
    }

    @Before
    public void setUp() {
        clearSites();
        // The single own site, shown after the four server sites and before the add tile.
        DatabaseManager.getInstance().getWebDao().insert(new WebData(5, "http://mine.example/logo.png", "Mine", "http://mine.example/"));
        // What the home page does with a tapped tile's URL.
        CallbackManager.getInstance().addCallback(CallbackType.UPDATEFRAGMENT, args -> opened.add((String) args));
        EventBus.getDefault().register(this);
    }

    @After
    public void close() {
        EventBus.getDefault().unregister(this);
        for (TestHost host : hosts) {
            host.close();
        }
        clearSites();
    }

    @Subscribe
    public void onPagerLock(Integer value) {
        posted.add(value);
    }

    private RecommondFragment open() throws Exception {
        final RecommondFragment page = RecommondFragment.newInstance(false);
        hosts.add(new TestHost(page));
        // Six tiles: four from the server, one own site and the add tile.
        TestHost.await(() -> page.recommondAdapter.getData().size() == 6);
        // Laying the list out at a fixed size creates the view holders that tile looks up; without
        // a layout, findViewHolderForAdapterPosition can return null.
        layOut(page);
        return page;
    }

    private static void layOut(RecommondFragment page) {
        page.mRecyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        page.mRecyclerView.layout(0, 0, 480, 800);
    }

    /**
     * Finds a view inside the tile at an adapter position, which must already be laid out.
     */
    private static View tile(RecommondFragment page, int position, int id) {
        return page.mRecyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /**
     * Joins the site names with single spaces, so a wrong order shows up directly in the failed
     * assertion.
     */
    private static String names(List<RecommondJson> sites) {
        StringBuilder names = new StringBuilder();
        for (RecommondJson site : sites) {
            names.append(site.getSiteName()).append(' ');
        }
        return names.toString().trim();
    }

    @Test
    public void showsServerAndOwnSitesAndOpensTheTappedOneOrThePicker() throws Exception {
        RecommondFragment page = open();
        assertEquals("Baidu Weibo Zhihu Bilibili Mine 添加", names(page.recommondAdapter.getData()));
        assertEquals("Baidu", ((TextView) tile(page, 0, R.id.item_recommond_textview)).getText().toString());

        // Tapping the own site passes its URL, and tapping the add tile passes the picker page URL
        // with an empty siteId.
        tile(page, 4, R.id.layout_recommand).performClick();
        tile(page, 5, R.id.layout_recommand).performClick();
        assertEquals("[http://mine.example/, http://site.example/#/recommond?siteId=]", opened.toString());
    }

    @Test
    public void dragReordersAndKeepsTheOrderAndTheBadgeDeletesAnOwnSite() throws Exception {
        RecommondFragment page = open();
        // A long press enters edit mode: the popup opens and the add tile leaves the list, so five
        // sites remain.
        assertTrue(tile(page, 0, R.id.layout_recommand).performLongClick());
        assertTrue(page.popupWindow.isShowing());
        assertEquals("Baidu Weibo Zhihu Bilibili Mine", names(page.recommondAdapter.getData()));
        // The list now holds five items, so it is laid out again before the view holders are
        // taken.
        layOut(page);
        RecyclerView.ViewHolder first = page.mRecyclerView.findViewHolderForAdapterPosition(0);
        RecyclerView.ViewHolder third = page.mRecyclerView.findViewHolderForAdapterPosition(2);
        // Calls the drag callback's onMoved directly, as a finished drag from position 0 to 2
        // would, with the drop at 0, 0. Moving the first item to index 2 shifts the next two up,
        // so A B C becomes B C A.
        new ItemDragAndSwipeCallback(page.recommondAdapter).onMoved(page.mRecyclerView, first, 0, third, 2, 0, 0);
        // Completing the edit brings the add tile back at the end, and by now the bus has received
        // 3 and then 4.
        page.popupWindow.getContentView().findViewById(R.id.complete).performClick();
        assertEquals("Weibo Zhihu Baidu Bilibili Mine 添加", names(page.recommondAdapter.getData()));
        assertEquals("[3, 4]", posted.toString());

        // Opened again, with the same server list: the saved order.
        page = open();
        // A second page in a new host, given the same server list, shows the saved order and not
        // the server's order.
        assertEquals("Weibo Zhihu Baidu Bilibili Mine 添加", names(page.recommondAdapter.getData()));
        List<AllData> saved = DatabaseManager.getInstance().getAllDataDao().loadAll();
        // The saved order holds five rows, one for each site, and none for the add tile.
        assertEquals(5, saved.size());

        // In edit mode only the user's own site has the delete badge.
        tile(page, 4, R.id.layout_recommand).performLongClick();
        // Laid out again after the long press that put the new page into edit mode.
        layOut(page);
        assertEquals(View.GONE, tile(page, 0, R.id.imageview).getVisibility());
        assertEquals(View.VISIBLE, tile(page, 4, R.id.imageview).getVisibility());
        // The badge removes the site from the grid and from the web table, and the add tile stays
        // away while edit mode lasts.
        tile(page, 4, R.id.imageview).performClick();
        assertEquals("Weibo Zhihu Baidu Bilibili", names(page.recommondAdapter.getData()));
        assertTrue(DatabaseManager.getInstance().getWebDao().loadAll().isEmpty());
    }
}
