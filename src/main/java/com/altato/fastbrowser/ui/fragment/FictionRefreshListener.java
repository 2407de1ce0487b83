/*
 * Handles a swipe-to-refresh by reloading the fiction list.
 */
package com.altato.fastbrowser.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

class FictionRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final Fragment_Fiction fiction;

    FictionRefreshListener(Fragment_Fiction fiction) {
        this.fiction = fiction;
    }

    @Override
    public void onRefresh() {
        // Clears firstLoad before reloading, so loadFictionList sees this load as a repeat load.
        fiction.firstLoad = false;
        fiction.loadFictionList();
    }
}
