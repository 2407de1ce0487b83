/*
 * Debounced add-button click that forwards the tapped view to SplitFragment.onViewClicked, the
 * same method the close-all and complete listeners call. ButterKnife's base class drops rapid
 * repeat taps.
 */
package com.altato.fastbrowser.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SplitAddClickListener extends DebouncingOnClickListener {
    private final SplitFragment_ViewBinding binding;
    private final SplitFragment fragment;

    SplitAddClickListener(SplitFragment_ViewBinding binding, SplitFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
