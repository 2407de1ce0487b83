/*
 * Click handler for the WeChat login button, attached by LoginActivity_ViewBinding. The debouncing
 * base class drops rapid repeat taps, and each tap that gets through starts login through
 * clickLogin.
 */
package com.altato.fastbrowser.ui.activity.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginClickListener extends DebouncingOnClickListener {
    final LoginActivity_ViewBinding binding;
    final LoginActivity activity;

    LoginClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.clickLogin();
    }
}
