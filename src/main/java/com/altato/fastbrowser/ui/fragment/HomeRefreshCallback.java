package com.altato.fastbrowser.ui.fragment;

import com.altato.laraver.util.callback.ResultCallback;

/**
 * Passes the raw result to the fragment's onSearch.
 */
class HomeRefreshCallback implements ResultCallback<String> {
    final HomeFragment fragment;

    HomeRefreshCallback(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void onResult(@android.support.annotation.ab String file) {
        fragment.onSearch(file);
    }
}
