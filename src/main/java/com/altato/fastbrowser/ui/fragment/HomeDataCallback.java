package com.altato.fastbrowser.ui.fragment;

import com.altato.laraver.util.callback.IGlobalCallback;

/**
 * Passes the raw result to the fragment's onSearch.
 */
class HomeDataCallback implements IGlobalCallback<String> {
    final HomeFragment fragment;

    HomeDataCallback(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void executeCallback(@android.support.annotation.ab String file) {
        fragment.onSearch(file);
    }
}
