/*
 * Navigator listener bound to the newer main fragment; it keeps that fragment from construction so
 * navigator taps can reach its search.
 */
package com.altato.fastbrowser.ui.fragment;

import com.altato.fastbrowser.ui.activity.main.weight.NavigatorLayout;

class MainNewNavigatorListener implements NavigatorLayout.OnNavigateListener {
    final MainNewFragment fragment;

    MainNewNavigatorListener(MainNewFragment mainNewFragment) {
        this.fragment = mainNewFragment;
    }

    /**
     * Forwards the url to the fragment through dispatchSearch.
     */
    @Override
    public void onNavigate(String url) {
        this.fragment.dispatchSearch(url);
    }
}
