package com.altato.fastbrowser.ui.activity.main.weight;

import android.view.View;

class SearchCancelListener implements View.OnClickListener {

    final SearchLayout searchLayout;

    SearchCancelListener(SearchLayout searchLayout) {
        this.searchLayout = searchLayout;
    }

    @Override
    public void onClick(View view) {
        // The cancel callback is optional, but the layout always expands afterwards.
        if (searchLayout.listener != null) {
            searchLayout.listener.onSearchCleared();
        }
        searchLayout.expand();
    }
}
