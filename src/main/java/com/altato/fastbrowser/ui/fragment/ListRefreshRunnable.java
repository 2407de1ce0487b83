/*
 * Delayed task that sets isRefreshing to true and reloads, reaching the list fragment through the
 * listener that posted it.
 */
package com.altato.fastbrowser.ui.fragment;

class ListRefreshRunnable implements Runnable {
    final ListRefreshListener listener;

    ListRefreshRunnable(ListRefreshListener listRefreshListener) {
        listener = listRefreshListener;
    }

    @Override
    public void run() {
        this.listener.fragment.isRefreshing = true;
        this.listener.fragment.reload();
    }
}
