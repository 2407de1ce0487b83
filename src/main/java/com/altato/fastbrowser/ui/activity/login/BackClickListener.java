/*
 * Click handler for the login screen's back image, attached by LoginActivity_ViewBinding. The
 * debouncing base class drops rapid repeat taps, and each tap that gets through calls
 * onViewClicked, which pops the screen.
 */
package com.altato.fastbrowser.ui.activity.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
    final LoginActivity_ViewBinding binding;
    final LoginActivity activity;

    BackClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked();
    }
}
