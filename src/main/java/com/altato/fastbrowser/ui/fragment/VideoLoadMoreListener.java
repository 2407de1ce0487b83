/*
 * On a load-more request, clears the fragment's isRefresh flag and then reloads, so reloadData
 * runs with isRefresh false, the opposite of the two refresh runnables.
 */
package com.altato.fastbrowser.ui.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

class VideoLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    private final ViedeoListFragment fragment;

    VideoLoadMoreListener(ViedeoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        fragment.isRefresh = false;
        fragment.reloadData();
    }
}
