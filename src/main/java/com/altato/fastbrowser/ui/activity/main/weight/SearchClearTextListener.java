/*
 * Empties the search box on tap by setting the shared editText to an empty string, which also
 * fires the text watchers attached to it.
 */
package com.altato.fastbrowser.ui.activity.main.weight;

import android.view.View;

class SearchClearTextListener implements View.OnClickListener {

    final SearchLayout searchLayout;
    SearchClearTextListener(SearchLayout searchLayout) {
        this.searchLayout = searchLayout;
    }

    @Override
    public void onClick(View view) {
        searchLayout.editText.setText("");
    }
}
