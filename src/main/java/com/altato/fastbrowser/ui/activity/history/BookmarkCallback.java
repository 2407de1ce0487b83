/*
 * Receives a URL picked in the bookmark page and hands it to HistoryActivity.postEventAndPop,
 * which posts it as a UrlEvent and then pops the screen.
 */
package com.altato.fastbrowser.ui.activity.history;

import com.altato.fastbrowser.ui.fragment.BookMarkFragment;

/**
 * 书签 Fragment 选中回调：发 EventBus 事件 + 返回上一页
 */
class BookmarkCallback implements BookMarkFragment.BookMarkSelectListener {
    final HistoryActivity.TabPagerAdapter adapter;
    final HistoryActivity activity;

    BookmarkCallback(HistoryActivity.TabPagerAdapter adapter, HistoryActivity activity) {
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public void onSelected(String url) {
        activity.postEventAndPop(url);
    }
}
