/*
 * Handles the keyboard's search action for the search box by collapsing the layout, saving the
 * query to search history and then handing it to searchListener.
 */
package com.altato.fastbrowser.ui.activity.main.weight;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.altato.fastbrowser.data.SearchHistoryStore;

class SearchEditorActionListener implements TextView.OnEditorActionListener {

    final SearchLayout searchLayout;

    SearchEditorActionListener(SearchLayout searchLayout) {
        this.searchLayout = searchLayout;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionID, KeyEvent keyEvent) {
        // Other editor actions fall through. Without a searchListener, even the search action is
        // ignored and nothing is saved.
        if (actionID == EditorInfo.IME_ACTION_SEARCH) {
            if (searchLayout.searchListener != null) {
                searchLayout.collapse();
                SearchHistoryStore.saveSearch(searchLayout.context, searchLayout.editText.getText().toString(), "");
                searchLayout.searchListener.onSearch(searchLayout.editText.getText().toString());
            }
        }
        // Returning false reports the action as not consumed, so the default handling for it still
        // runs.
        return false;
    }
}
