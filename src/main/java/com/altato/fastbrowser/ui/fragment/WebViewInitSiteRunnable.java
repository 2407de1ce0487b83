/*
 * Reads every stored web record and passes their ids, joined with commas, to the page's
 * window.Hybrid.initSite JavaScript function.
 */
package com.altato.fastbrowser.ui.fragment;

import android.webkit.WebView;

import com.altato.laraver.browser.database.DatabaseManager;
import com.altato.laraver.browser.database.WebData;
import com.altato.laraver.util.log.LogHelper;

import java.util.List;

class WebViewInitSiteRunnable implements Runnable {
    final HomeWebViewListener owner;
    final WebView webView;

    WebViewInitSiteRunnable(HomeWebViewListener owner, WebView webView) {
        this.owner = owner;
        this.webView = webView;
    }

    @Override
    public void run() {
        // Loads every row from the web table, with no filter.
        List<WebData> webDataList = DatabaseManager.getInstance().getWebDao().queryBuilder().list();
        int size = webDataList.size();
        String ids = "";
        for (int i = 0; i < size; i++) {
            ids += webDataList.get(i).getId();
            if (i < size) {
                ids += ",";
            }
        }
        // The ids are placed inside single quotes, so the page receives them as one string.
        String call = "window.Hybrid.initSite('" + ids + "');";
        // A null callback means the script's return value is discarded.
        webView.evaluateJavascript(call, null);
        LogHelper.e("HomeFragment", call + "--------");
    }
}
