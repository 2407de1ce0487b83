/*
 * Click handler for the countdown label: it extends ButterKnife's DebouncingOnClickListener and
 * calls LauncherDelegate.onClickTimerView from its doClick hook.
 */
package com.altato.laraver.browser.launcher;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SkipClickListener extends DebouncingOnClickListener {
    final LauncherDelegate_ViewBinding binding;
    final LauncherDelegate delegate;

    SkipClickListener(LauncherDelegate_ViewBinding binding, LauncherDelegate delegate) {
        this.binding = binding;
        this.delegate = delegate;
    }

    @Override
    public void doClick(View view) {
        delegate.onClickTimerView();
    }
}
