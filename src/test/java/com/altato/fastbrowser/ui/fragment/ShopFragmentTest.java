/*
 * Checks that the shop page loads the URL the server returns into its WebView, and loads it again
 * on a pull even after another page has been opened. ShopUrlObserver must keep the current page
 * when a reply has no URL or when the request fails.
 */
package com.altato.fastbrowser.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import com.altato.fastbrowser.ui.TestHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The shop tab "购物狂": its page URL comes from home/newlist (type shop). */
@RunWith(RobolectricTestRunner.class)
public class ShopFragmentTest {

    private TestHost host;

    @After
    public void close() {
        host.close();
    }

    @Test
    public void loadsTheServersShopPageAndReloadsItOnPull() throws Exception {
        final ShopFragment page = new ShopFragment();
        host = new TestHost(page);
        // The first load happens only after the server replies, so the test waits for it.
        TestHost.await(() -> "https://shop.example/".equals(shadowOf(page.mWebView).getLastLoadedUrl()));

        // Opening another page first shows that a pull reloads the server's URL and not the page
        // currently showing.
        page.mWebView.loadUrl("https://shop.example/item/7");
        TestHost.pull(page.swipeRefreshLayout);
        TestHost.await(() -> "https://shop.example/".equals(shadowOf(page.mWebView).getLastLoadedUrl()));
        assertFalse(page.swipeRefreshLayout.isRefreshing());
    }

    /** An answer without rst.data.url leaves the page that is showing; a failed refresh stops the spinner and toasts. */
    @Test
    public void anAnswerWithoutAUrlKeepsThePage() throws Exception {
        final ShopFragment page = new ShopFragment();
        host = new TestHost(page);
        TestHost.await(() -> shadowOf(page.mWebView).getLastLoadedUrl() != null);
        // Feeding the reply straight to an observer tests how the reply is handled without going
        // through the network.
        new ShopUrlObserver(page).onNext("{\"errno\":\"1\",\"err\":\"busy\"}");
        assertEquals("https://shop.example/", shadowOf(page.mWebView).getLastLoadedUrl());

        // Turns the spinner on first, so the assertion below shows that onError turned it off.
        page.swipeRefreshLayout.setRefreshing(true);
        new ShopUrlObserver(page).onError(new java.io.IOException("offline"));
        assertFalse(page.swipeRefreshLayout.isRefreshing());
        assertEquals("获取数据失败", ShadowToast.getTextOfLatestToast());
        assertEquals("https://shop.example/", shadowOf(page.mWebView).getLastLoadedUrl());
    }
}
