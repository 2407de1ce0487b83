package com.altato.fastbrowser.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click listener that sends taps on the bound share view to the hot-point fragment's
 * share method, with rapid repeat taps filtered.
 */
class HotPointShareClickListener extends DebouncingOnClickListener {
    final HotPointFragment fragment;
    final HotPointFragment_ViewBinding binding;

    HotPointShareClickListener(HotPointFragment_ViewBinding viewBinding, HotPointFragment hotPointFragment) {
        binding = viewBinding;
        fragment = hotPointFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.share();
    }
}
