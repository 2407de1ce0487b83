package com.altato.fastbrowser.ui.activity.main.weight;

import android.view.View;

/**
 * Tap on the search text. The listener is read at each tap, so it may be set or replaced after
 * binding.
 */
class SearchTextClickListener implements View.OnClickListener {

    final SearchLayout searchLayout;

    SearchTextClickListener(SearchLayout searchLayout) {
        this.searchLayout = searchLayout;
    }

    @Override
    public void onClick(View view) {
        // The onSearchCleared callback is optional, but the layout always expands afterwards.
        if (searchLayout.listener != null) {
            searchLayout.listener.onSearchCleared();
        }
        searchLayout.expand();
    }
}
