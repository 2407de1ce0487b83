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
    public void onScrollChange(NestedScrollView nestedScrollView, int i, int i2, int i3, int i4) {
        // Cap on scrolling: both grids' heights plus expandedHeight plus 15 dp, for example
        // 300+200+150+45 = 695 px.
        int top = (int) (this.fragment.picNavigationGridview.getMeasuredHeight() + this.fragment.textNavigationGridview.getMeasuredHeight() + this.fragment.expandedHeight + DisplayUtil.dp2px(15.0f));

        this.fragment.fragmentTestNestscrollView.setMaxScrollY(top);//最大滑动区间

        Log.e("onScrollChange","scrollY:"+i2);
        // The scroll callback only gets offsets up to expandedHeight, sent as negatives;
        // updateHeaderOnScroll gets them all.
        if (i2 <= fragment.expandedHeight) {
            if (this.fragment.scrollCallback != null)
                this.fragment.scrollCallback.onScroll(-i2);
        }
        this.fragment.updateHeaderOnScroll(-i2);

        // Clamps the view back to top if it overshoots.
        if (i2 >= top) {
            this.fragment.fragmentTestNestscrollView.setScrollY(top);
        }
    }
}
