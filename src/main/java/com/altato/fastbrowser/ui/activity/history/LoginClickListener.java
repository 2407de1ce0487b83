/*
 * Login-text click handler: starts a new LoginActivity through the activity's start method;
 * updateSyncState shows this text only when the stored token is empty.
 */
package com.altato.fastbrowser.ui.activity.history;

import android.view.View;

import com.altato.fastbrowser.ui.activity.login.LoginActivity;

/**
 * "登录"引导文字点击：跳转登录页
 */
class LoginClickListener implements View.OnClickListener {
    final HistoryActivity activity;

    LoginClickListener(HistoryActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.start(new LoginActivity());
    }
}
