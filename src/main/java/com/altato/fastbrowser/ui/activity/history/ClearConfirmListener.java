/*
 * Positive button of the clear-confirmation dialog: deletes every bookmark or every history
 * record, then tells the matching page to reload its data.
 */
package com.altato.fastbrowser.ui.activity.history;

import android.view.View;

import com.altato.fastbrowser.data.HistoryDb;
import com.altato.fastbrowser.data.RecordRepository;
import com.altato.fastbrowser.ui.fragment.BookMarkFragment;
import com.altato.fastbrowser.ui.fragment.HistoryFragment;

/**
 * 确认清空弹窗的"确定"按钮
 */
class ClearConfirmListener implements View.OnClickListener {
    final HistoryActivity activity;
    final boolean isBookmark;

    ClearConfirmListener(HistoryActivity activity, boolean isBookmark) {
        this.activity = activity;
        this.isBookmark = isBookmark;
    }

    @Override
    public void onClick(View v) {
        // The flag comes from the page shown when the dialog opened, true for page 0 and false for
        // page 1; the casts rely on the adapter's fixed order, index 0 BookMarkFragment and index
        // 1 HistoryFragment.
        if (isBookmark) {
            RecordRepository.deleteAllRecords();
            ((BookMarkFragment) activity.adapter.getFragments().get(0)).refreshData();
        } else {
            HistoryDb.clearRecords();
            ((HistoryFragment) activity.adapter.getFragments().get(1)).refreshData();
        }
    }
}
