/*
 * Passes each url it receives straight to the main fragment's performSearch, without checking or
 * changing it.
 */
package com.altato.fastbrowser.ui.fragment;

import com.altato.fastbrowser.ui.activity.main.weight.NavigatorLayout;

class MainNavigatorListener implements NavigatorLayout.OnNavigateListener {
    final MainFragment fragment;

    MainNavigatorListener(MainFragment mainFragment) {
        fragment = mainFragment;
    }

    @Override
    public void onNavigate(String url) {
        fragment.performSearch(url);
    }
}
