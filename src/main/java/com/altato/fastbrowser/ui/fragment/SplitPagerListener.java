/*
 * Reacts to the split pager's per-page gestures. A delete gesture starts the fragment's removal
 * animation for that view and position. A tap records the position in SplitStore before opening
 * the selected page.
 */
package com.altato.fastbrowser.ui.fragment;

import android.view.View;

import com.altato.fastbrowser.SplitStore;
import com.altato.fastbrowser.weight.SpliteViewPager;

class SplitPagerListener implements SpliteViewPager.OnDeleteListener {
    private final SplitFragment fragment;

    SplitPagerListener(SplitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageDelete(View v, int pos) {
        fragment.animateRemoveView(v, pos);
    }

    @Override
    public void onPageTap(int pos) {
        // 设置全局的当前位置
        SplitStore.currentIndex = pos;

        fragment.openSelectedPage();
    }
}
