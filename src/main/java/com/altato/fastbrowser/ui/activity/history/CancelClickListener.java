/*
 * Negative button of the clear-confirmation dialog; onClick is empty, so choosing it deletes no
 * bookmarks or history.
 */
package com.altato.fastbrowser.ui.activity.history;

import android.view.View;

/**
 * 确认清空弹窗的"取消"按钮：什么都不做
 */
class CancelClickListener implements View.OnClickListener {
    final HistoryActivity activity;

    CancelClickListener(HistoryActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
