/*
 * Tracks the split pager's selected page by writing its index into the static
 * SplitStore.currentIndex each time a page is selected. Scroll and scroll-state callbacks do
 * nothing.
 */
package com.altato.fastbrowser.ui.fragment;

import android.support.v4.view.ViewPager;

import com.altato.fastbrowser.SplitStore;

//页面改变时, 设置全局当前位置
class SplitPageChangeListener implements ViewPager.OnPageChangeListener {
    /**
     * Keeps SplitStore.currentIndex in step with the pager.
     */
    private final SplitFragment fragment;

    SplitPageChangeListener(SplitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int pos) {
        // pos is the newly selected page's 0-based position; for example, it is 2 for the third
        // page.
        SplitStore.currentIndex = pos;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
