/*
 * Load-more listener that sets the list fragment's isRefreshing to false and then calls reload,
 * the opposite flag value from the refresh paths.
 */
package com.altato.fastbrowser.ui.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ListLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final ListFragment fragment;

    ListLoadMoreListener(ListFragment listFragment) {
        fragment = listFragment;
    }

    @Override
    public void onLoadMoreRequested() {
        // 加载更多回调
        fragment.isRefreshing = false;
        fragment.reload();
    }
}
