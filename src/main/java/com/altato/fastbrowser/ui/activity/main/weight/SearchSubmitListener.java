/*
 * Submits the typed query when the search button is tapped, saving it to history before notifying
 * searchListener.
 */
package com.altato.fastbrowser.ui.activity.main.weight;

import android.view.View;

import com.altato.fastbrowser.data.SearchHistoryStore;

class SearchSubmitListener implements View.OnClickListener {

    final SearchLayout searchLayout;

    SearchSubmitListener(SearchLayout searchLayout) {
        this.searchLayout = searchLayout;
    }

    @Override
    public void onClick(View view) {
        // The layout collapses on every tap, before the check below, even when nothing is
        // submitted.
        searchLayout.collapse();
        // Submission goes ahead only when updateCancelButton() returns true and a searchListener
        // is set.
        if (searchLayout.updateCancelButton()) {
            if (searchLayout.searchListener != null) {
                SearchHistoryStore.saveSearch(searchLayout.context,searchLayout.editText.getText().toString(),"");
                searchLayout.searchListener.onSearch(searchLayout.editText.getText().toString());
            }
        }
    }
}
