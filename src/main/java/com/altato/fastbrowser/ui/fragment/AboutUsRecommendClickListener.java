/*
 * Forwards each accepted click to the about-us fragment's onViewClicked. The ButterKnife
 * debouncing base class ignores rapid repeat taps that arrive before the current click has been
 * handled.
 */
package com.altato.fastbrowser.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutUsRecommendClickListener extends DebouncingOnClickListener {
    private final AboutUsFragment_ViewBinding binding;
    private final AboutUsFragment fragment;

    AboutUsRecommendClickListener(AboutUsFragment_ViewBinding binding, AboutUsFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked();
    }
}
