/*
 * Finishes removing a split page once its removal animation ends. It deletes the entry at pos from
 * SplitStore.splitOperatorList and from the pager adapter's fragments, then resyncs currentIndex
 * and opens the selected page.
 */
package com.altato.fastbrowser.ui.fragment;

import android.view.animation.Animation;

import com.altato.fastbrowser.SplitStore;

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
        // The last remaining page is never removed; with one entry, the animation ends and nothing
        // changes.
        if (SplitStore.splitOperatorList.size() != 1) {
            SplitStore.splitOperatorList.get(pos).getProgressWebView();
            SplitStore.splitOperatorList.remove(pos);
            fragment.pagerAdapter.getFragments().remove(pos);
            fragment.pagerAdapter.notifyDataSetChanged();
            // currentIndex is read back from the pager only after notifyDataSetChanged has applied
            // the removal.
            SplitStore.currentIndex = fragment.viewPager.getCurrentItem();
            fragment.openSelectedPage();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
