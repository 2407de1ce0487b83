/*
 * Back-arrow click handler: each tap calls pop on the owning HistoryActivity to leave this screen.
 */
package com.altato.fastbrowser.ui.activity.history;

import android.view.View;

/**
 * 返回按钮：返回上一页
 */
class BackClickListener implements View.OnClickListener {
    final HistoryActivity activity;

    BackClickListener(HistoryActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.pop();
    }
}
