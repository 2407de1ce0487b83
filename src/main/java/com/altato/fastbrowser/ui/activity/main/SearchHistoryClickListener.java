/*
 * Handles taps on search history rows. It hides the results container and sends the entry's name
 * to the controller's OnSearchListener.
 */
package com.altato.fastbrowser.ui.activity.main;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altato.fastbrowser.json.SearchHistoryJson;

class SearchHistoryClickListener implements BaseQuickAdapter.OnItemClickListener {
    final SearchController controller;

    SearchHistoryClickListener(SearchController controller) {
        this.controller = controller;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The row is read from the controller's history adapter rather than from the adapter
        // passed in, so the two must hold the same list.
        SearchHistoryJson json = (SearchHistoryJson) controller.historyAdapter.getData().get(position);
        controller.container.setVisibility(View.INVISIBLE);
        if (controller.listener != null) {
            controller.listener.onSearch(json.getName());
        }
    }
}
