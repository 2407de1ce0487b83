/*
 * Links browser events to the home fragment. Page starts and URL changes update the search bar
 * only while the WebView is visible. Showing or leaving the browser switches the menu, the main
 * fragment's scrolling and the saved tab type. Other callbacks sync the back and forward buttons,
 * restore a split's scroll offset, pass the saved site ids to the recommend page and start
 * downloads.
 */
package com.altato.fastbrowser.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import com.altato.fastbrowser.SplitStore;
import com.altato.fastbrowser.data.TabTypeSaver;
import com.altato.fastbrowser.ui.activity.main.BrowserManager;
import com.altato.fastbrowser.weight.DownloadService;

class HomeWebViewListener implements BrowserManager.BrowserListener {
    final HomeFragment fragment;

    HomeWebViewListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageStarted(final String url) {
        // Events from a hidden WebView neither change the search bar nor update the saved URL.
        if (fragment.webView.getVisibility() == View.VISIBLE) {
            fragment.searchLayout.setTextUrl(url);
            //保存当前浏览页面
            TabTypeSaver.saveWebUrl(url);
        }

    }

    @Override
    public void onUrlChanged(final String url) {
        if (fragment.webView.getVisibility() == View.VISIBLE) {
            fragment.searchLayout.setText(url);
        }
    }

    @Override
    public void onBackToHome() {
        fragment.setMenuEnabled(false);
        // mainFragment is used without a null check here, so it must exist when the browser
        // returns home.
        fragment.mainFragment.setScrollEnabled(true);

        // Tab type 0 is saved when the pager is on its first page, otherwise 2.
        if (fragment.viewPager.getCurrentItem() == 0) {
            TabTypeSaver.saveTabTypeAt(0);
        } else {
            TabTypeSaver.saveTabTypeAt(2);
        }
        fragment.searchLayout.reset();
    }

    @Override
    public void onHideBrowser() {
        // The page is reloaded only when the WebView was hidden and is being shown again.
        if (fragment.webView.getVisibility() != View.VISIBLE) {
            fragment.webView.setVisibility(View.VISIBLE);
            fragment.webView.reload();
        }
        if (fragment.mainFragment != null) {
            // Clamps the scroll and turns scrolling off so the main fragment stays still under the
            // browser.
            fragment.mainFragment.clampScrollToMin();
            fragment.mainFragment.setScrollEnabled(false);
        }
        fragment.setMenuEnabled(true);
        // Records tab type 1 for the browser view.
        TabTypeSaver.saveTabTypeAt(1);
    }

    @Override
    public void onBackStateChanged(boolean enable) {
        fragment.bottomNavigationView.setBackEnabled(enable);
    }

    @Override
    public void onForwardStateChanged(boolean enable) {
        fragment.bottomNavigationView.setNextEnabled(enable);
    }

    @Override
    public void onRecommendPage(WebView webView) {
        // Posting puts the JavaScript call on the WebView's message queue rather than running it
        // inside this callback.
        webView.post(new WebViewInitSiteRunnable(this, webView));
    }

    @Override
    public void onPageLoaded() {
        // Only in split mode is the scroll offset saved for the current operator restored.
        if (fragment.isSplit) {
            fragment.webView.setScrollY(SplitStore.splitOperatorList.get(SplitStore.currentIndex).getWebviewScrollY());
        }
    }

    @Override
    public void onDownloadRequested(String url) {
        Toast.makeText(fragment.getHostActivity(), "正在下载", Toast.LENGTH_SHORT).show();
        // The download URL goes to DownloadService as the intent's data URI.
        Intent intent = new Intent(fragment.getHostActivity(), DownloadService.class);
        intent.setData(Uri.parse(url));
        fragment.getHostActivity().startService(intent);
    }
}
