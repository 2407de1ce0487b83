/*
 * Sets the list fragment's isRefreshing to true and then calls reload, the same steps
 * ListRefreshRunnable takes.
 */
package com.altato.fastbrowser.ui.fragment;

class ListLoadRunnable implements Runnable {
    final ListFragment fragment;

    ListLoadRunnable(ListFragment listFragment) {
        fragment = listFragment;
    }

    @Override
    public void run() {
        fragment.isRefreshing = true;
        fragment.reload();
    }
}
