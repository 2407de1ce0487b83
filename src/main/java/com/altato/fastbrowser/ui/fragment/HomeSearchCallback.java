/*
 * Collapses the home fragment's search layout first, then passes the query to forwardUrl as the
 * address to open.
 */
package com.altato.fastbrowser.ui.fragment;

import com.altato.fastbrowser.ui.activity.main.SearchController;

class HomeSearchCallback implements SearchController.OnSearchListener {
    final HomeFragment fragment;

    HomeSearchCallback(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void onSearch(String query) {
        fragment.searchLayout.collapse();
        fragment.forwardUrl(query);
    }
}
