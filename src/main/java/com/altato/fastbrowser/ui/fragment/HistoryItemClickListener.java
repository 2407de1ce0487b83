/*
 * Opens a clicked history entry by passing its URL to the fragment's selection listener.
 */
package com.altato.fastbrowser.ui.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altato.fastbrowser.json.TransLationJson;

class HistoryItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final HistoryFragment fragment;

    HistoryItemClickListener(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Items in the adapter must be TransLationJson, or the cast fails.
        TransLationJson data = (TransLationJson) adapter.getData().get(position);
        // With no listener set, the click is ignored.
        if (fragment.listener != null) {
            fragment.listener.onSelected(data.getUrl());
        }
    }
}
