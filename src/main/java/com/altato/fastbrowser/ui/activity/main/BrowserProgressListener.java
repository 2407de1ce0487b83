/*
 * Forwards ProgressWebView events to the BrowserManager's listener and records visited pages in
 * HistoryDb. It reads and writes the manager's package-visible listener and favicon fields.
 */
package com.altato.fastbrowser.ui.activity.main;

import android.graphics.Bitmap;

import com.altato.fastbrowser.data.HistoryDb;
import com.altato.fastbrowser.data.UrlUtils;
import com.altato.fastbrowser.weight.ProgressWebView;

class BrowserProgressListener implements ProgressWebView.TitleChangeListener {

    final BrowserManager browser;

    BrowserProgressListener(BrowserManager browser) {
        this.browser = browser;
    }

    @Override
    public void onTitleChanged(String s) {
        // Navigation state is refreshed before the listener is told, and the string received here
        // is passed on as onUrlChanged.
        browser.updateNavigation();
        if (browser.listener != null) {
            browser.listener.onUrlChanged(s);
        }
    }

    @Override
    public void onUrlChanged(String s) {
        if (browser.listener != null) {
            browser.listener.onPageStarted(s);
        }
    }

    @Override
    public void onTitleUrlChanged(String title, String url) {
        // Each title and URL pair becomes a history record, stored with a favicon URL derived from
        // the page URL.
        HistoryDb.saveRecord(title, url, UrlUtils.getFaviconUrl(url));
    }

    @Override
    public void onIconReceived(Bitmap b) {
        browser.favicon = b;
    }
}
