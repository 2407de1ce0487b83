/*
 * Hosts the fiction tab, waits until its web view loads the page URL from the server, then moves
 * the view elsewhere and pulls to refresh, checking that the server's page is loaded again and the
 * refresh indicator stops.
 */
package com.altato.fastbrowser.ui.fragment;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import com.altato.fastbrowser.ui.TestHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The fiction tab "追小说": its page URL comes from home/newlist (type other). */
@RunWith(RobolectricTestRunner.class)
public class FictionFragmentTest {

    private TestHost host;

    @After
    public void close() {
        host.close();
    }

    @Test
    public void loadsTheServersNovelPageAndReloadsItOnPull() throws Exception {
        final Fragment_Fiction page = new Fragment_Fiction();
        host = new TestHost(page);
        TestHost.await(() -> "https://novel.example/".equals(shadowOf(page.mWebView).getLastLoadedUrl()));

        // The view is moved away first, so a later load of the novel page can only come from the
        // refresh.
        page.mWebView.loadUrl("https://novel.example/book/3");
        TestHost.pull(page.swipeRefreshLayout);
        TestHost.await(() -> "https://novel.example/".equals(shadowOf(page.mWebView).getLastLoadedUrl()));
        // The spinner must stop once the reload is under way.
        assertFalse(page.swipeRefreshLayout.isRefreshing());
    }
}
