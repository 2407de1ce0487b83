/*
 * WebView with a thin horizontal ProgressBar added as a child view and driven by its own
 * ProgressChromeClient. The client shows and fills the bar while a page loads and hides it at 100.
 * It also forwards the page icon, the title and the current URL to an optional
 * TitleChangeListener. onScrollChanged moves the bar to the scroll offset so it stays at the top
 * of the visible area.
 */
package com.altato.fastbrowser.weight;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.altato.fastbrowser.R;

public class ProgressWebView extends WebView {
    private ProgressBar progressBar;
    public ProgressWebView(Context context) {
        super(context);
        progressBar = new ProgressBar(context, null,
                android.R.attr.progressBarStyleHorizontal);
        // Full width, 8 px high, placed at 0,0 inside the WebView's absolute layout.
        AbsoluteLayout.LayoutParams layoutParams = new AbsoluteLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 8, 0, 0);
        progressBar.setLayoutParams(layoutParams);
        progressBar.setProgressDrawable(context.getResources().getDrawable(
                R.drawable.web_progress_bar_states));
        addView(progressBar);
        // Installed here, so any later setWebChromeClient call replaces it and stops the progress
        // and title updates.
        setWebChromeClient(new ProgressChromeClient());
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context, null,
                android.R.attr.progressBarStyleHorizontal);

        // This constructor, used when inflating from XML, gives the bar a 3 px height.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 3);
        progressBar.setLayoutParams(layoutParams);
        progressBar.setProgressDrawable(context.getResources().getDrawable(
                R.drawable.web_progress_bar_states));
        addView(progressBar);
        setWebChromeClient(new ProgressChromeClient());
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        try {
            // Copying the scroll offset into x and y keeps the bar at the visible top; any
            // exception is swallowed so scrolling still reaches super.
            AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) progressBar.getLayoutParams();
            lp.x = l;
            lp.y = t;
            progressBar.setLayoutParams(lp);
        } catch (Exception e) {
        }
        super.onScrollChanged(l, t, oldl, oldt);
    }

    TitleChangeListener titleListener;

    public void setOnTitleChangeListener(TitleChangeListener titleListener) {
        this.titleListener = titleListener;
    }

    public class ProgressChromeClient extends WebChromeClient {

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            super.onReceivedIcon(view, icon);
            if (titleListener != null) {
                titleListener.onIconReceived(icon);
            }
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Example: 40 makes a hidden bar visible at 40%, and 100 hides it until a later load
            // reports less.
            if (newProgress == 100) {
                progressBar.setVisibility(GONE);
            } else {
                if (progressBar.getVisibility() == GONE)
                    progressBar.setVisibility(VISIBLE);
                progressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // A null title is skipped; otherwise the listener gets the title, then the current
            // URL, then both together.
            if (title!=null&&titleListener != null) {
                titleListener.onTitleChanged(title);
                titleListener.onUrlChanged(view.getUrl());
                titleListener.onTitleUrlChanged(title, view.getUrl());
            }
        }
    }

    public interface TitleChangeListener {
        void onIconReceived(Bitmap icon);

        void onTitleChanged(String title);

        void onUrlChanged(String url);

        void onTitleUrlChanged(String title, String url);
    }
}
