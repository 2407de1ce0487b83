/*
 * Page that keeps a URL in its arguments and loads it into a WebView when its view is bound.
 */
package com.altato.laraver.delegates.web;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.altato.laraver.delegates.LaraverDelegate;

/**
 * A page that shows one URL in a WebView; links it follows open in the same view.
 */
public class WebDelegateImpl extends LaraverDelegate {

    private static final String URL = "URL";

    /**
     * create is how this page gets its URL, since onBindView reads it from the arguments set here.
     */
    public static WebDelegateImpl create(String url) {
        final Bundle args = new Bundle();
        args.putString(URL, url);
        final WebDelegateImpl delegate = new WebDelegateImpl();
        delegate.setArguments(args);
        return delegate;
    }

    @Override
    public Object getLayoutId() {
        // Gives a new WebView instead of a layout id; onBindView casts the root view to WebView.
        return new WebView(getContext());
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        final WebView webView = (WebView) rootView;
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(getArguments().getString(URL));
    }
}
