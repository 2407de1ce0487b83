/*
 * Click listener the view binding attaches to the clear text; ButterKnife's
 * DebouncingOnClickListener drops rapid repeat taps, and each accepted tap calls
 * HistoryActivity.onViewClicked to open the confirmation dialog.
 */
package com.altato.fastbrowser.ui.activity.history;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * "清空"文字点击（防抖版）
 */
class DebouncedClearListener extends DebouncingOnClickListener {
    final HistoryActivity_ViewBinding hostView;
    final HistoryActivity activity;

    DebouncedClearListener(HistoryActivity_ViewBinding hostView, HistoryActivity activity) {
        this.hostView = hostView;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked();
    }
}
