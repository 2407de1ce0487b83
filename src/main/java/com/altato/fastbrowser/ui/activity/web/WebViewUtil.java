package com.altato.fastbrowser.ui.activity.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.altato.fastbrowser.json.httpjson.JSBridge;

/**
 * The WebView of the shop, fiction and news-article pages: set up as the browser's own view (JS,
 * DOM storage, wide viewport, the messageHandlers bridge), and links open inside it.
 */
public class WebViewUtil extends WebView {

    /**
     * Only the layout constructor exists, so this view is created from XML.
     */
    public WebViewUtil(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Pages reach JSBridge as window.messageHandlers. The interface is added before anything
        // loads.
        addJavascriptInterface(new JSBridge(), "messageHandlers");
        // Wide viewport together with overview mode fits desktop-width pages to the screen width
        // when they first load.
        getSettings().setUseWideViewPort(true);
        getSettings().setLoadWithOverviewMode(true);
        getSettings().setDomStorageEnabled(true);
        getSettings().setDatabaseEnabled(true);
        getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        // Links the page opens stay in this view instead of leaving for another app.
        setWebViewClient(new WebViewClient());
    }
}
