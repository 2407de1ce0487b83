/*
 * Sync icon click handler: starts the sync animation, then uploads bookmarks and history for
 * whichever upload flags are set.
 */
package com.altato.fastbrowser.ui.activity.history;

import android.view.View;

/**
 * 点击同步图标：播放同步动画 + 同步书签和历史
 */
class SyncClickListener implements View.OnClickListener {
    final HistoryActivity activity;

    SyncClickListener(HistoryActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startSyncAnimation();
        activity.syncFragments();
    }
}
