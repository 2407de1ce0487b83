/*
 * On each scroll change, recomputes the scroll limit from the two grids and the expanded header,
 * reports the offset, and pins any overshoot back to the limit.
 */
package com.altato.fastbrowser.ui.fragment;

import android.support.v4.widget.NestedScrollView;
import android.util.Log;

import com.altato.fastbrowser.data.DisplayUtil;

class MainNewScrollListener implements NestedScrollView.OnScrollChangeListener {
    final MainNewFragment fragment;

    MainNewScrollListener(MainNewFragment mainNewFragment) {
        this.fragment = mainNewFragment;
    }

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Example: grids of 300 and 200 px, expandedHeight 400 and 15 dp as 45 px at density 3
        // give a maxScrollY of 945. The value is recomputed on every event because measured
        // heights can change.
        int maxScrollY = (int) (this.fragment.picNavigationGridview.getMeasuredHeight() + this.fragment.textNavigationGridview.getMeasuredHeight() + this.fragment.expandedHeight + DisplayUtil.dp2px(15.0f));

        this.fragment.fragmentTestNestscrollView.setMaxScrollY(maxScrollY);//最大滑动区间

        Log.e("onScrollChange","scrollY:"+scrollY);
        // The scroll callback only gets offsets up to expandedHeight, sent as negatives;
        // updateHeaderOnScroll gets them all.
        if (scrollY <= fragment.expandedHeight) {
            if (this.fragment.scrollCallback != null)
                this.fragment.scrollCallback.onScroll(-scrollY);
        }
        this.fragment.updateHeaderOnScroll(-scrollY);

        // Clamps the view back to maxScrollY if it overshoots.
        if (scrollY >= maxScrollY) {
            this.fragment.fragmentTestNestscrollView.setScrollY(maxScrollY);
        }
    }
}
