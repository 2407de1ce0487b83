/*
 * Wraps one ProgressWebView and drives it for the main screen. It configures the view, loads URLs,
 * handles back and forward, and reports navigation state and page events to a single
 * BrowserListener. The web view's visibility doubles as a mode flag: visible means a page is
 * showing, and hidden means the home screen is. Back, forward and button state all branch on that
 * flag, while the loading flag set by loadUrl lets forward bring a hidden page back. Page events
 * arrive through the inner WebViewClient and DownloadListener and through BrowserProgressListener,
 * which reads listener and writes favicon directly.
 */
package com.altato.fastbrowser.ui.activity.main;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.altato.fastbrowser.data.TabTypeSaver;
import com.altato.fastbrowser.json.OpertorEvent;
import com.altato.fastbrowser.json.httpjson.JSBridge;
import com.altato.fastbrowser.ui.activity.main.weight.SearchLayout;
import com.altato.fastbrowser.weight.ProgressWebView;

import java.util.ArrayList;

public class BrowserManager {

    /**
     * Callbacks to the screen that hosts the browser. Every call site checks for a null listener,
     * so setting one is optional.
     */
    public interface BrowserListener {
        void onBackStateChanged(boolean enable);

        void onForwardStateChanged(boolean enable);

        void onDownloadRequested(String url);

        void onUrlChanged(String url);

        void onPageStarted(String url);

        void onPageLoaded();

        void onRecommendPage(WebView webView);

        void onBackToHome();

        void onHideBrowser();
    }

    private ProgressWebView webView;

    /**
     * Position of the current entry in history; addEvent moves it to the entry it appends.
     */
    private int historyIndex = 0;
    private boolean initialized = true;
    /**
     * Set by loadUrl and reset only by setWebView.
     */
    private boolean loading = false;

    /**
     * Event list kept apart from the WebView's own back stack. Type 17 entries carry a URL; type
     * 18 entries carry none.
     */
    private ArrayList<OpertorEvent> history;

    private SearchLayout searchLayout;
    BrowserListener listener;

    /**
     * Last icon reported by BrowserProgressListener; null until one arrives.
     */
    Bitmap favicon = null;


    public BrowserManager(ProgressWebView webView) {
        this.webView = webView;
        history = new ArrayList<>();
        initWebView();
    }

    public BrowserManager(ProgressWebView webView, CoordinatorLayout searchLayout) {
        this.webView = webView;
        history = new ArrayList<>();
        initWebView();
    }

    public BrowserManager(ProgressWebView webView, SearchLayout searchLayout) {
        this.webView = webView;
        history = new ArrayList<>();

        this.searchLayout = searchLayout;
        initWebView();
    }

    /**
     * Reconfigures the new view the same way the constructors do. loading is reset so that forward
     * cannot revive a page from the previous view.
     */
    public void setWebView(ProgressWebView webView) {
        loading = false;
        this.webView = webView;
        initWebView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        webView.getSettings().setJavaScriptEnabled(true);
        // 允许js弹出窗口
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Page scripts in any loaded page can reach the JSBridge object under the name
        // messageHandlers.
        webView.addJavascriptInterface(new JSBridge(), "messageHandlers");
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        webView.setDownloadListener(new BrowserManager.DownloadStartListener());
        webView.setWebViewClient(new BrowserManager.PageViewClient());
        // Title, URL and icon changes go to BrowserProgressListener, which refreshes navigation
        // state and forwards them to listener.
        webView.setOnTitleChangeListener(new BrowserProgressListener(this));

    }

    /**
     * Returns the external storage root, or null whenever the storage state is anything other than
     * mounted.
     */
    public String getStoragePath() {
        String path = null;
        String sdStatus = Environment.getExternalStorageState();
        if (sdStatus.equals(Environment.MEDIA_MOUNTED)) {
            path = Environment.getExternalStorageDirectory().toString();
        }
        return path;
    }

    /**
     * Shows the view, tells the listener to hide its home content, records the URL with
     * TabTypeSaver and then loads it. updateNavigation runs last so the buttons reflect the now
     * visible view.
     */
    public void loadUrl(String url) {

        loading = true;

        if (webView.getVisibility() != View.VISIBLE) {
            webView.setVisibility(View.VISIBLE);
        }
        if (listener != null) {
            listener.onHideBrowser();
        }

        TabTypeSaver.saveWebUrl(url);
        webView.loadUrl(url);
        updateNavigation();
    }

    public String getTitle() {
        return webView.getTitle();
    }

    public String getUrl() {
        return webView.getUrl();
    }

    /**
     * Appends a URL entry after the current position and discards the entries that were ahead of
     * it, one by one via List.remove(Object). Example: with five entries and historyIndex 2,
     * entries 3 and 4 are removed, and the new entry becomes index 3, which historyIndex then
     * points to.
     */
    public void addEvent(String url) {

        ArrayList<OpertorEvent> forwardEvents = new ArrayList<>();

        for (int i = historyIndex + 1; i < history.size(); i++) {
            forwardEvents.add(history.get(i));
        }

        for (int i = 0; i < forwardEvents.size(); i++) {
            history.remove(forwardEvents.get(i));
        }

        history.add(new OpertorEvent(17, url));
        historyIndex = history.size() - 1;
    }

    /**
     * Appends a blank entry unless the last entry is already blank, so consecutive calls add only
     * one. historyIndex is left unchanged.
     */
    public void addBlankEvent() {
        OpertorEvent last = history.isEmpty() ? null : history.get(history.size() - 1);
        if(last != null) {
            if (last.getType() != 18) {
                history.add(new OpertorEvent(18));
            }
        } else {
            history.add(new OpertorEvent(18));
        }
    }


    /**
     * Returns false only when the WebView has nothing ahead and no page was loaded. Otherwise it
     * steps forward, or it calls onHideBrowser when the view is invisible or when nothing is ahead
     * but a page was loaded.
     */
    public boolean goForward() {

        boolean canForward = true;

        if (webView.canGoForward()) {

            // An invisible view keeps its page, so forward from home hands back to the browser
            // instead of moving the WebView's history.
            if (webView.getVisibility() == View.INVISIBLE) {
                if (listener != null) {
                    listener.onHideBrowser();
                }
            } else {
                webView.goForward();
            }

            updateNavigation();
        } else {
            updateNavigation();
            if (loading) {
                if (listener != null) {
                    listener.onHideBrowser();
                }
            } else {
                canForward = false;
            }
        }

        return canForward;

    }

    private void navigateToEvent(int step) {

        historyIndex = step;

        //得到历史记录中对应的事件
        OpertorEvent e = history.get(historyIndex);

        switch (e.getType()) {
            case 17:
                webView.loadUrl(e.getUrl());
                break;
            default:
                break;
        }
    }


    /**
     * Steps back only while the view is visible. On the first page it hides the view and reports
     * onBackToHome instead. When the view is already hidden, nothing changes.
     */
    public void goBack() {
        if (webView.canGoBack()) {
            if (webView.getVisibility() == View.VISIBLE) {
                webView.goBack();
            }
        } else {
            if (webView.getVisibility() == View.VISIBLE) {
                webView.setVisibility(View.INVISIBLE);
                if (listener != null) {
                    listener.onBackToHome();
                }
            }
        }

        updateNavigation();
    }

    /**
     * Meant for the system back key: returns true only when the view is already hidden and has no
     * back entry, which tells the caller to exit. Unlike goBack, it steps back even while the view
     * is hidden.
     */
    public boolean handleBack() {
        boolean exit = false;

        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            if (webView.getVisibility() == View.VISIBLE) {
                webView.setVisibility(View.INVISIBLE);
                if (listener != null) {
                    listener.onBackToHome();
                }
            } else {
                exit = true;
            }
        }
        return exit;
    }

    public void setListener(BrowserListener l) {
        this.listener = l;
        // Pushes the current state at once, so the new listener's buttons start in sync.
        updateNavigation();
    }

    /**
     * Back stays enabled whenever the view is visible, because back from the first page returns
     * home. Forward is enabled by WebView history, or while hidden after a load, which matches
     * what goForward will do.
     */
    final void updateNavigation() {
        if (listener != null) {
            if (webView.canGoBack()) {
                listener.onBackStateChanged(true);
            } else {
                if (webView.getVisibility() == View.VISIBLE) {
                    listener.onBackStateChanged(true);
                } else {
                    listener.onBackStateChanged(false);
                }
            }
            if (webView.canGoForward()) {
                listener.onForwardStateChanged(true);
            } else {
                listener.onForwardStateChanged(false);
                if (webView.getVisibility() == View.VISIBLE) {
                    listener.onForwardStateChanged(false);
                } else {
                    if (loading) {
                        listener.onForwardStateChanged(true);
                    }
                }

            }
        }
    }


    /**
     * Hands every download request to the listener as a URL; nothing is downloaded here.
     */
    private class DownloadStartListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            if (listener != null) {
                listener.onDownloadRequested(url);
            }
        }
    }

    private class PageViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // Only an exact match, query included, triggers onRecommendPage; onPageLoaded still
            // follows for every finished page.
            if (url.equals("http://portal.example/#/recommond?siteId=")) {
                if (view != null && listener != null) {
                    listener.onRecommendPage(view);
                }
            }
            if (listener != null) {
                listener.onPageLoaded();
            }
        }
    }
}
