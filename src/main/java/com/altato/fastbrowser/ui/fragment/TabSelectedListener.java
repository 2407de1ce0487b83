/*
 * Tab listener on the main fragment that only writes an error-level log line tagged "tab" when a
 * tab is selected; unselect and reselect do nothing.
 */
package com.altato.fastbrowser.ui.fragment;

import android.support.design.widget.TabLayout;
import android.util.Log;

//实现tab点击监听事件
class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    private final MainNewFragment fragment;

    TabSelectedListener(MainNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Log.e("tab", "ss");
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
