/*
 * Runs the started browser from StartedBrowser and drives its home page as a user would: the
 * address bar, the engine pop-up, server suggestions, recent searches, the bottom bar, the menu
 * grid, the quick sites and navigation grid, the main page's draggable header, history recording,
 * bookmarking, sharing and downloads. Most tests check the web view's last loaded URL, view
 * visibility, toasts or dialogs. Tests that wait on the server poll with TestServer.await. Some
 * replace the Rx io scheduler with one that stores tasks in a list, so the test decides when, or
 * whether, requests run, and they reset the handler afterwards.
 */
package com.altato.fastbrowser.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altato.fastbrowser.R;
import com.altato.fastbrowser.adapter.NavigationAdapter;
import com.altato.fastbrowser.data.HistoryDb;
import com.altato.fastbrowser.json.CategoryJson;
import com.altato.fastbrowser.json.NavigationJson;
import com.altato.fastbrowser.translation.TranslationManager;
import com.altato.fastbrowser.ui.TestHost;
import com.altato.fastbrowser.ui.activity.history.HistoryActivity;
import com.altato.fastbrowser.ui.activity.history.HistoryActivityTest;
import com.altato.fastbrowser.ui.activity.login.LoginActivity;
import com.altato.fastbrowser.ui.activity.setting.SettingActivity;
import com.altato.laraver.database.entity.HistoryRecord;
import com.altato.laraver.util.callback.CallbackManager;
import com.altato.laraver.util.callback.CallbackType;
import com.altato.laraver.util.preference.PreferenceHelper;
import com.altato.fastbrowser.api.TestServer;
import com.altato.fastbrowser.ui.activity.main.BrowserManager;
import com.altato.fastbrowser.weight.DownloadService;
import com.altato.fastbrowser.weight.ProgressWebView;

import org.junit.Test;
import com.umeng.socialize.ShareAction;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportHelper;

/**
 * The browser from its start: the home page's address bar, bottom bar, menu and home sites.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest extends StartedBrowser {
    @Test
    public void typedUrlOpensInTheBrowser() {
        searchKey(type("example.com/page"));
        assertEquals("http://example.com/page", shadowOf(web()).getLastLoadedUrl());
        assertEquals(View.VISIBLE, web().getVisibility());
    }

    @Test
    public void typedWordsAreSearchedWithTheChosenEngine() {
        // A text with no dot is a search on the default engine, with the space encoded as %20.
        searchKey(type("cheap flights"));
        assertEquals("https://m.baidu.com/s?word=cheap%20flights", shadowOf(web()).getLastLoadedUrl());
    }

    @Test
    public void anotherEngineFromThePopUpSearchesThere() {
        bar(R.id.item_search_img).performClick();
        // Picking the second engine closes the pop-up and swaps the bar's icon; the next search
        // then uses that engine's query URL.
        popup().getContentView().findViewById(R.id.pop_menu_search_sougou).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(!popup().isShowing());
        assertEquals(R.mipmap.icon_se_sougou,
                shadowOf(((ImageView) bar(R.id.item_search_img)).getDrawable()).getCreatedFromResId());
        searchKey(type("cats"));
        assertEquals("https://www.sogou.com/web?query=cats", shadowOf(web()).getLastLoadedUrl());
    }

    @Test
    public void serverSuggestionsShowWhileTypingAndOpenWhenTapped() throws Exception {
        type("wea");
        // The suggestions come from the server asynchronously; "wea" returns three rows.
        TestServer.await(() -> searchList().getAdapter().getItemCount() == 3);
        assertEquals(View.VISIBLE, ((View) searchList().getParent()).getVisibility());
        List<String> words = rows(searchList());
        assertEquals("weather", words.get(0));
        // Row 1 holds "weather today"; tapping it searches that phrase and shows the web view.
        searchList().getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("https://m.baidu.com/s?word=weather%20today", shadowOf(web()).getLastLoadedUrl());
        assertEquals(View.VISIBLE, web().getVisibility());
    }

    @Test
    public void recentSearchesAreShownReopenedAndClearedAfterConfirming() {
        searchKey(type("apples"));
        searchKey(type("pears"));
        // Emptying the field shows the recent searches.
        type("");
        assertEquals(View.VISIBLE, ((View) searchList().getParent()).getVisibility());
        assertTrue(rows(searchList()).contains("apples"));
        View deleteIcon = home().getView().findViewById(R.id.fragment_home_deleteSearchRecord_img);

        // Cancelling the confirm dialog leaves the recent searches in place.
        deleteIcon.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_dialog_negative).performClick();
        assertTrue(rows(searchList()).contains("apples"));

        deleteIcon.performClick();
        assertEquals("确定清空历史记录", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.confirm_dialog_message)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_dialog_positive).performClick();
        // Confirming empties the list that is on screen, not only the stored entries.
        assertEquals(0, rows(searchList()).size());
    }

    @Test
    public void aRecentSearchOpensWhenTapped() {
        searchKey(type("apples"));
        type("");
        List<String> recent = rows(searchList());
        // The row is found by its text, so the test does not depend on the order of the recent
        // list.
        searchList().getChildAt(recent.indexOf("apples")).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("https://m.baidu.com/s?word=apples", shadowOf(web()).getLastLoadedUrl());
    }

    @Test
    public void bottomBarGoesBackForwardHomeAndRefreshesThenBackTwiceLeaves() {
        searchKey(type("example.com"));
        ProgressWebView page = web();
        // Back from the first page hides the web view and returns to the home page; forward shows
        // it again and reloads it, which is the first reload counted.
        click(R.id.item_select_back_img);
        assertEquals(View.INVISIBLE, page.getVisibility());
        click(R.id.item_select_next_img);
        assertEquals(View.VISIBLE, page.getVisibility());
        assertEquals(1, shadowOf(page).getReloadInvocations());

        click(R.id.item_select_menu_img);
        // Grid item 2 is refresh, as the menu titles test shows, and adds the second reload.
        popupGrid().performItemClick(null, 2, 0);
        assertEquals(2, shadowOf(page).getReloadInvocations());

        // Home hides the page and puts the bar's hint text back.
        click(R.id.item_select_home_img);
        assertEquals(View.INVISIBLE, page.getVisibility());
        assertEquals("搜索或者输入网址", ((TextView) bar(R.id.item_search_text)).getText().toString());

        // The first back only warns with a toast; the second back finishes the activity.
        activity.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertTrue(!activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void forwardOpensTheNextPageOfThoseFollowed() {
        searchKey(type("example.com/a"));
        for (String link : new String[]{"http://example.com/a", "http://example.com/b", "http://example.com/c"}) {
            // The pushed entries follow the loaded page, so two backs and one forward end one step
            // past the start, on b.
            shadowOf(web()).pushEntryToHistory(link);
        }
        click(R.id.item_select_back_img);
        click(R.id.item_select_back_img);
        click(R.id.item_select_next_img);
        assertEquals("http://example.com/b", web().getUrl());
    }

    @Test
    public void theProgressBarStaysFullWidthAtTheTopOfAScrolledPage() {
        searchKey(type("example.com"));
        // After a scroll to (20, 300), the progress bar keeps MATCH_PARENT width and is placed at
        // the scroll offset, so it stays at the top of what is visible.
        web().scrollTo(20, 300);
        AbsoluteLayout.LayoutParams bar = (AbsoluteLayout.LayoutParams) web().getChildAt(0).getLayoutParams();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, bar.width);
        assertEquals(20, bar.x);
        assertEquals(300, bar.y);
    }

    @Test
    public void aPushedMessageOpensItsUrl() {
        // A pushed message carries its url as JSON; the scheme is added in the same way as for
        // typed addresses.
        CallbackManager.getInstance().getCallback(CallbackType.TUISONG).executeCallback("{\"url\":\"example.com/news\"}");
        assertEquals("http://example.com/news", shadowOf(web()).getLastLoadedUrl());
    }

    @Test
    public void aHomePageMadeForNoSplitOpensTypedUrls() throws Exception {
        // A page made with false loads the typed address in its own webView.
        HomeFragment page = HomeFragment.newInstance(false);
        TestHost host = new TestHost(page);
        page.onSearch("example.com");
        assertEquals("http://example.com", shadowOf(page.webView).getLastLoadedUrl());
        host.close();
    }

    /** Back on the main page before its categories arrive, and a page loaded before a browser has its listener. */
    @Test
    public void pagesHoldBeforeTheirListenersAndDataArrive() throws Exception {
        List<Runnable> held = new ArrayList<>();
        // Every io task is stored and never run, so the main page's categories never arrive while
        // back is handled.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(held::add));
        try {
            MainFragment page = new MainFragment();
            TestHost host = new TestHost(page);
            page.handleBack();
            host.close();
        } finally {
            // Reset in finally, so later code and tests get a normal io scheduler even if the
            // block above throws.
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        ProgressWebView view = new ProgressWebView(activity);
        BrowserManager browser = new BrowserManager(view);
        // The page finishes before addBlankEvent has been called on the browser; the test passes
        // as long as neither call throws.
        shadowOf(view).getWebViewClient().onPageFinished(view, "http://portal.example/#/recommond?siteId=");
        browser.addBlankEvent();
    }

    @Test
    public void menuShowsItsItemsAndOpensSettingsAndSignIn() {
        click(R.id.item_select_menu_img);
        assertTrue(popup().isShowing());
        GridView grid = popupGrid();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Each cell's view is built at its index and its text collected, giving the grid's
            // item order: bookmark, bookmarks and history, refresh, share, settings.
            titles.add(allText(grid.getAdapter().getView(i, null, grid)));
        }
        assertEquals(java.util.Arrays.asList("添加书签", "书签/历史", "刷新", "分享", "设置"), titles);
        assertEquals("登录，书签不丢失~", ((TextView) popup().getContentView().findViewById(R.id.pop_menu_login_text)).getText().toString());

        // Item 4 is settings; settle lets the fragment transaction complete before the lookup.
        grid.performItemClick(null, 4, 0);
        settle();
        assertTrue(SupportHelper.findFragment(activity.getSupportFragmentManager(), SettingActivity.class) != null);

        activity.onBackPressed();
        click(R.id.item_select_menu_img);
        // Tapping the login image while signed out opens the login page.
        popup().getContentView().findViewById(R.id.pop_menu_login_image).performClick();
        settle();
        assertTrue(SupportHelper.findFragment(activity.getSupportFragmentManager(), LoginActivity.class) != null);
    }

    @Test
    public void menuShowsTheNameWhileSignedInAndTheSignedOutTextOnceTheAccountIsEmptied() {
        PreferenceHelper.putString("TOKEN", "token-1");
        PreferenceHelper.putString("name", "Ann");
        click(R.id.item_select_menu_img);
        // The same TextView is read again after the pop-up reopens, so the pop-up keeps its
        // content view between showings.
        TextView login = popup().getContentView().findViewById(R.id.pop_menu_login_text);
        assertEquals("Ann", login.getText().toString());
        popup().getContentView().findViewById(R.id.pop_menu_dialog_dismiss_img).performClick();

        // Emptied by signing out and read back from the preferences file, so not the "" literal.
        PreferenceHelper.putString("TOKEN", new String());
        PreferenceHelper.putString("name", new String());
        click(R.id.item_select_menu_img);
        assertEquals("登录，书签不丢失~", login.getText().toString());
    }

    @Test
    public void quickSitesOpenTheirSites() throws Exception {
        LinearLayout strip = home().getView().findViewById(R.id.item_navigator_linearlayout);
        // The strip is filled from the server asynchronously; once it has six children, child 1 is
        // Sina.
        TestServer.await(() -> strip.getChildCount() == 6);
        assertEquals("Sina", allText(strip.getChildAt(1)));
        strip.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("https://sina.cn/", shadowOf(web()).getLastLoadedUrl());
    }

    @Test
    public void navigationGridShowsTheCacheThenTheServerAndOpensItsSites() throws Exception {
        // The browser is stopped so that the cache below is read at the next start.
        stop();
        // The requests wait until the cached grid has been read.
        List<Runnable> held = new ArrayList<>();
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(held::add));
        PreferenceHelper.putString("homepage_data", "{\"errno\":\"0\",\"rst\":{\"hotCategory\":[{\"name\":\"Cached\",\"url\":\"https://cached.example/\"}],\"category\":{\"list\":[{\"name\":\"Saved\",\"list\":[{\"name\":\"Kept\",\"url\":\"https://kept.example/\"}]}]}}}");
        // start reads the cached grid at once, while the server requests wait in held.
        start();
        GridView grid = home().getView().findViewById(R.id.pic_navigation_gridview);
        assertEquals("Cached", ((NavigationAdapter) grid.getAdapter()).getNavigation(0).getName());
        RxJavaPlugins.setIoSchedulerHandler(null);
        // The stored requests run on their own threads once the scheduler is back to normal.
        for (Runnable request : held) {
            new Thread(request).start();
        }
        TestServer.await(() -> "News".equals(((NavigationAdapter) grid.getAdapter()).getNavigation(0).getName()));
        // The server's answer replaces the cache, which now holds its Shopping category.
        assertTrue(PreferenceHelper.getString("homepage_data").contains("Shopping"));

        // Cell 0 is now the server's News site.
        grid.performItemClick(null, 0, 0);
        ShadowLooper.idleMainLooper();
        assertEquals("https://news.example/", shadowOf(web()).getLastLoadedUrl());

        GridView texts = home().getView().findViewById(R.id.text_navigation_gridview);
        // Row 0 is the "Daily" heading; a heading opens nothing.
        texts.performItemClick(null, 0, 0);
        ShadowLooper.idleMainLooper();
        assertEquals("https://news.example/", shadowOf(web()).getLastLoadedUrl());
        // Row 2 is the first site under the heading, which loads the maps site.
        texts.performItemClick(null, 2, 0);
        ShadowLooper.idleMainLooper();
        assertEquals("https://maps.example/", shadowOf(web()).getLastLoadedUrl());
    }

    @Test
    public void navigationCellsShowNothingWithoutSitesAndAnIconInARecycledTextCell() throws Exception {
        stop();
        // The grid is shown from a cache with no sites; the server's answer is held back.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(request -> { }));
        PreferenceHelper.putString("homepage_data", "{\"errno\":\"0\",\"rst\":{\"hotCategory\":[],\"category\":{\"list\":[]}}}");
        start();
        RxJavaPlugins.setIoSchedulerHandler(null);
        GridView grid = home().getView().findViewById(R.id.pic_navigation_gridview);
        // A cache with no hot sites gives a grid with no cells.
        assertEquals(0, grid.getAdapter().getCount());

        ArrayList<NavigationJson> cells = new ArrayList<>();
        cells.add(new NavigationJson("Daily", NavigationJson.TEXT_TYPE, true));
        cells.add(new NavigationJson(R.mipmap.ic_launcher, "News").setTag(new CategoryJson()));
        NavigationAdapter adapter = new NavigationAdapter(activity, cells);
        // The text heading's view is reused as convertView for an image cell, which must still
        // show its icon.
        View cell = adapter.getView(1, adapter.getView(0, null, grid), grid);
        assertEquals(View.VISIBLE, cell.findViewById(R.id.item_pic_navigation_image).getVisibility());
    }

    @Test
    public void draggingTheMainPageHeaderUpMovesItWithTheFingerAndAFlingClosesIt() throws Exception {
        MainFragment page = TestHost.open(MainFragment.newInstance(false));
        TestHost.await(() -> page.headerBehavior != null);
        View header = page.getHeaderView();
        ViewGroup nested = (ViewGroup) ((ViewGroup) header).getChildAt(0);
        long t = SystemClock.uptimeMillis();
        // The touch starts at y = 30 on the header's first child, which receives the drag.
        nested.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 30, 0));
        // The header moves part way, short of where the search bar pins, and follows the finger.
        for (int i = 1; i <= 3; i++) {
            // Three moves of 10 px each take the finger to y = 0, a total of 30 px up, so the
            // header is at -30.
            nested.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, 100, 30 - 10 * i, 0));
        }
        assertEquals(-30f, header.getTranslationY(), 0f);
        // Release at y = -10, 10 ms after the last move, which counts as an upward fling and
        // closes the header.
        nested.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 100, -10, 0));
        TestHost.wait(1000);
        // Once the header is closed, the page's back button is shown.
        assertEquals(View.VISIBLE, page.getView().findViewById(R.id.iv_back).getVisibility());
    }

    @Test
    public void moreSitesLinkOpensTheServersDirectory() throws Exception {
        click(R.id.fragment_more_url);
        // The directory URL comes from the server, so the test waits for it to load.
        TestServer.await(() -> "https://nav.example/more".equals(shadowOf(web()).getLastLoadedUrl()));
        assertEquals("https://nav.example/more", shadowOf(web()).getLastLoadedUrl());
    }

    @Test
    public void eachVisitedPageIsRecordedInHistory() {
        searchKey(type("example.com/a"));
        shadowOf(web()).getWebChromeClient().onReceivedTitle(web(), "Page A");
        // A fresh session has no cached entities, so the row comes from SQLite.
        TranslationManager.getInstance().refreshSession();
        List<HistoryRecord> records = HistoryDb.loadRecords();
        HistoryRecord last = records.get(records.size() - 1);
        // The row keeps the page title in image, its URL in title, the site's icon in url and the
        // visit time in note.
        assertEquals("Page A", last.getImage());
        assertEquals("http://example.com/a", last.getTitle());
        assertEquals("http://example.com/favicon.ico", last.getUrl());
        // The note must parse as a long above 1500000000, so a zero or an empty time fails.
        assertTrue(Long.parseLong(last.getNote()) > 1500000000L);
    }
    @Test
    public void menuBookmarksTheOpenPageWhichTheBookmarksScreenOpensAgain() {
        searchKey(type("example.com/page"));
        click(R.id.item_select_menu_img);
        // Item 0 bookmarks the open page and confirms with a toast.
        popupGrid().performItemClick(null, 0, 0);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        click(R.id.item_select_home_img);
        click(R.id.item_select_menu_img);
        // Item 1 opens the bookmarks and history screen; its list 0 row 0 is the bookmark just
        // saved.
        popupGrid().performItemClick(null, 1, 0);
        settle();
        HistoryActivity screen = SupportHelper.findFragment(activity.getSupportFragmentManager(), HistoryActivity.class);
        HistoryActivityTest.row(screen, 0, 0).performClick();
        settle();
        // Tapping the bookmark closes the screen and loads the page in the browser again.
        assertFalse(screen.isAdded());
        assertEquals("http://example.com/page", shadowOf(web()).getLastLoadedUrl());
        assertEquals(View.VISIBLE, web().getVisibility());
    }

    @Test
    public void menuSharesTheOpenPage() {
        searchKey(type("example.com/page"));
        click(R.id.item_select_menu_img);
        // Item 3 is share; the WeChat choice shares the page that is open.
        popupGrid().performItemClick(null, 3, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.weixin).performClick();
        assertEquals("http://example.com/page", ShareAction.getLastShare().getMedia().toUrl());
    }
    @Test
    public void aDownloadThePageStartsGoesToTheDownloadService() {
        searchKey(type("example.com/page"));
        // A download reported by the page starts DownloadService with the file's URL as the
        // intent's data.
        shadowOf(web()).getDownloadListener().onDownloadStart("http://example.com/app.apk", "", "", "application/vnd.android.package-archive", 100);
        android.content.Intent service = shadowOf(activity).getNextStartedService();
        assertEquals(DownloadService.class.getName(), service.getComponent().getClassName());
        assertEquals("http://example.com/app.apk", service.getDataString());
    }
}
