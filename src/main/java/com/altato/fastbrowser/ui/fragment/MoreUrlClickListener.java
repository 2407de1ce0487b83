package com.altato.fastbrowser.ui.fragment;

import android.view.View;

// loadUrl 获取接口数据
class MoreUrlClickListener implements View.OnClickListener {
    /**
     * Held fragment whose moreUrl field decides between fetching and dispatching.
     */
    private final MainNewFragment fragment;

    MoreUrlClickListener(MainNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // 还没有地址时先从接口获取, 否则直接跳转
        if (fragment.moreUrl == null) {
            // true asks the response handler to dispatch once the address arrives.
            fragment.requestNavigation(true);
        } else {
            fragment.dispatchSearch(fragment.moreUrl);
        }
    }
}
