/*
 * Runnable that sets the fragment's isRefresh flag to true and then reloads, the same steps
 * VideoRefreshRunnable takes.
 */
package com.altato.fastbrowser.ui.fragment;

class VideoLoadRunnable implements Runnable {
    private final ViedeoListFragment fragment;

    VideoLoadRunnable(ViedeoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.isRefresh = true;
        fragment.reloadData();
    }
}
