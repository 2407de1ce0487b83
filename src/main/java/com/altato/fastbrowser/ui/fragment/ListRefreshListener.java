/*
 * Swipe-refresh listener that does not reload at once; it posts a ListRefreshRunnable on the
 * refresh layout to run one second later.
 */
package com.altato.fastbrowser.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

class ListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final ListFragment fragment;

    ListRefreshListener(ListFragment listFragment) {
        fragment = listFragment;
    }

    @Override
    public void onRefresh() {

        // The delay is 1000 ms, and the runnable reaches the fragment through this listener's
        // field.
        fragment.refreshLayout.postDelayed(new ListRefreshRunnable(this), 1000);
    }
}
