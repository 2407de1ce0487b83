/*
 * Refreshes the search bar's engine icon after a new search engine is chosen.
 */
package com.altato.fastbrowser.ui.fragment;

import com.altato.fastbrowser.weight.SearchEnginePop;

class HomeSearchEngineListener implements SearchEnginePop.EngineSelectListener{
    final HomeFragment fragment;

    HomeSearchEngineListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEngineSelected() {
        // Skips the refresh while searchLayout is null.
        if (fragment.searchLayout != null) {
            fragment.searchLayout.resetSearchIcon();
        }
    }
}
