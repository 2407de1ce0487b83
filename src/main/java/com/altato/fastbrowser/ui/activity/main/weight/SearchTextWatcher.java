/*
 * Watches the search box text to drive suggestions. Non-empty text goes to listener.onQuerySubmit
 * and hides the suggestions, empty text shows them, and every edit refreshes the cancel button.
 */
package com.altato.fastbrowser.ui.activity.main.weight;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class SearchTextWatcher implements TextWatcher {

    final SearchLayout searchLayout;

    SearchTextWatcher(SearchLayout searchLayout) {
        this.searchLayout = searchLayout;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // With no listener set, neither branch runs, so even searchListener hears nothing; only
        // the cancel-button refresh in afterTextChanged still happens.
        if (searchLayout.listener != null) {
            // Cleared text only reports onSuggestionShown (the recent searches); listener is not told about empty input.
            if (TextUtils.isEmpty(charSequence.toString())) {
                if (searchLayout.searchListener != null) {
                    searchLayout.searchListener.onSuggestionShown();
                }
            } else {
                searchLayout.listener.onQuerySubmit(charSequence.toString());
                if (searchLayout.searchListener != null) {
                    searchLayout.searchListener.onSuggestionHidden();
                }
            }
        }

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Runs after every change, including a programmatic setText, so the cancel button always
        // follows the current text.
        searchLayout.updateCancelButton();
    }
}
