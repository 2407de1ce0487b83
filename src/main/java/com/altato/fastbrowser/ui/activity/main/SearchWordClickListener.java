/*
 * Handles taps on suggestion rows. It hides the container, saves the word to search history and
 * then passes the word to the OnSearchListener.
 */
package com.altato.fastbrowser.ui.activity.main;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altato.fastbrowser.data.SearchHistoryStore;

class SearchWordClickListener implements BaseQuickAdapter.OnItemClickListener {

    final SearchController controller;

    SearchWordClickListener(SearchController controller) {
        this.controller = controller;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        String word = (String) baseQuickAdapter.getData().get(position);
        controller.container.setVisibility(View.INVISIBLE);

        // Saved before the search callback runs, so a later refreshHistory or showHistory(true)
        // will list the word.
        SearchHistoryStore.saveSearch(controller.context, word, "");
        if (controller.listener != null) {
            controller.listener.onSearch(word);
        }
    }
}
