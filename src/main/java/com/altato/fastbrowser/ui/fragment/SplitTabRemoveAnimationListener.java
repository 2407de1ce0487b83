package com.altato.fastbrowser.ui.fragment;

import android.view.animation.Animation;

import com.altato.fastbrowser.SplitStore;

/**
 * Removes the page at pos only after the remove animation ends.
 */
class SplitTabRemoveAnimationListener implements Animation.AnimationListener {
    private final SplitFragment fragment;
    private final int pos;

    SplitTabRemoveAnimationListener(SplitFragment fragment, int pos) {
        this.fragment = fragment;
        this.pos = pos;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The last page is never removed, so at least one page always stays.
        if (SplitStore.operatorList.size() != 1) {
            SplitStore.operatorList.get(pos).getProgressWebView();
            // The same index is removed from the store and from the adapter views so both lists
            // stay aligned.
            SplitStore.operatorList.remove(pos);
            fragment.pagerAdapter.getViews().remove(pos);
            fragment.pagerAdapter.c();
            // Reads the position back from the pager after the removal instead of reusing pos.
            SplitStore.currentPosition = fragment.viewPager.c();
            fragment.openSelectedPage();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
