/*
 * Search-layout listener for the home fragment; a submitted query is passed to the history
 * adapter's search method.
 */
package com.altato.fastbrowser.ui.fragment;

import com.altato.fastbrowser.ui.activity.main.weight.SearchLayout;

class HomeSearchLayoutListener implements SearchLayout.SearchLayoutAction {
    final HomeFragment fragment;

    HomeSearchLayoutListener(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void onSearchCleared() {
        if (this.fragment.mainFragment != null) {
        }
    }

    @Override
    public void onQuerySubmit(String query) {
        // When the history adapter is null, the submitted query is dropped without any other
        // effect.
        if (this.fragment.historyAdapter != null) {
            this.fragment.historyAdapter.search(query);
        }
    }
}
