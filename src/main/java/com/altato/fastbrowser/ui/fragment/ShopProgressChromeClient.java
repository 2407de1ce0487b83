/*
 * Mirrors a web page's load progress onto the shop fragment's progress bar. A null bar means the
 * progress update is dropped.
 */
package com.altato.fastbrowser.ui.fragment;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

// 加载进度条事件
class ShopProgressChromeClient extends WebChromeClient {
    private final ShopFragment fragment;

    ShopProgressChromeClient(ShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (fragment.progressBar != null) {
            // At 100 the bar is hidden. Any lower value, such as 40, shows the bar again and sets
            // that progress, so a new load makes it reappear.
            if (newProgress == 100) {
                fragment.progressBar.setVisibility(View.GONE);
            } else {
                fragment.progressBar.setVisibility(View.VISIBLE);
                fragment.progressBar.setProgress(newProgress);
            }
        }
    }

}
