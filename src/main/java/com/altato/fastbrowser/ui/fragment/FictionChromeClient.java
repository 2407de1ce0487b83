/*
 * Drives the fiction page's progress bar from the WebView's load progress, showing it while
 * loading and hiding it at completion.
 */
package com.altato.fastbrowser.ui.fragment;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class FictionChromeClient extends WebChromeClient {
    final Fragment_Fiction fiction;

    FictionChromeClient(Fragment_Fiction fiction) {
        this.fiction = fiction;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Progress updates are ignored once the fragment's mWebView is null.
        if (fiction.mWebView != null) {
            // At 100 the bar is hidden; any lower value, such as 40, shows the bar and sets it to
            // that value.
            if (newProgress == 100) {
                fiction.progressBar.setVisibility(View.GONE);
            } else {
                fiction.progressBar.setVisibility(View.VISIBLE);
                fiction.progressBar.setProgress(newProgress);
            }
        }
    }
}
