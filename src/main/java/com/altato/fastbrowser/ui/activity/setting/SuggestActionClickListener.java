package com.altato.fastbrowser.ui.activity.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced so that a quick double tap sends the feedback only once.
 */
class SuggestActionClickListener extends DebouncingOnClickListener {

    final SuggestActivity_ViewBinding binding;
    final SuggestActivity activity;

    SuggestActionClickListener(SuggestActivity_ViewBinding binding, SuggestActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Only taps that pass the debounce reach this method. The sending itself is left to
     * clickActionButton.
     */
    @Override
    public void doClick(View view) {
        activity.clickActionButton();
    }
}
