/*
 * Handler whose every message, whatever its what or content, triggers initViewPager on the split
 * fragment; sending a delayed message therefore postpones pager setup.
 */
package com.altato.fastbrowser.ui.fragment;

import android.os.Handler;
import android.os.Message;

class SplitDelayHandler extends Handler {
    private final SplitFragment fragment;

    SplitDelayHandler(SplitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // 对splite的Viewpager进行初始化
        fragment.initViewPager();
    }
}
