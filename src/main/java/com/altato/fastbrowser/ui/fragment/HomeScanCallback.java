/*
 * Passes a scan result string unchanged to the home fragment's onSearch, so scanned text takes the
 * same path as typed searches.
 */
package com.altato.fastbrowser.ui.fragment;

import com.altato.laraver.util.callback.IGlobalCallback;

class HomeScanCallback implements IGlobalCallback<String> {
    final HomeFragment fragment;

    HomeScanCallback(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void executeCallback(@android.support.annotation.ab String result) {
        fragment.onSearch(result);
    }
}
