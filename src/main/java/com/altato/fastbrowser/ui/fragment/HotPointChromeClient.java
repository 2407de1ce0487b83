/*
 * Mirrors page load progress in the hot-point fragment's progress bar: below 100 it shows the bar
 * and sets its value, and at 100 it hides the bar.
 */
package com.altato.fastbrowser.ui.fragment;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class HotPointChromeClient extends WebChromeClient {
    final HotPointFragment fragment;

    HotPointChromeClient(HotPointFragment hotPointFragment) {
        fragment = hotPointFragment;
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        // Both branches check pg for null first, so progress updates that arrive while there is no
        // bar are ignored.
        if (newProgress == 100) {
            if (fragment.pg != null) {
                fragment.pg.setVisibility(View.GONE);
            }
        } else if (fragment.pg != null) {
            fragment.pg.setVisibility(View.VISIBLE);
            fragment.pg.setProgress(newProgress);
        }
    }
}
