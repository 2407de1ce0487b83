/*
 * On pull-to-refresh, posts a VideoRefreshRunnable on the refresh layout with a 1000 ms delay
 * instead of reloading at once.
 */
package com.altato.fastbrowser.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

class VideoRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Package-visible so the posted runnable can reach the fragment through this listener.
     */
    final ViedeoListFragment fragment;

    VideoRefreshListener(ViedeoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.swipeRefreshLayout.postDelayed(new VideoRefreshRunnable(this), 1000);
    }
}
