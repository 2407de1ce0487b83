/*
 * Posted by VideoRefreshListener. When run, it reaches the fragment through that listener, sets
 * isRefresh to true and reloads the video list.
 */
package com.altato.fastbrowser.ui.fragment;

class VideoRefreshRunnable implements Runnable {
    private final VideoRefreshListener listener;

    VideoRefreshRunnable(VideoRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.fragment.isRefresh = true;
        listener.fragment.reloadData();
    }
}
