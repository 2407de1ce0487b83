/*
 * CoordinatorLayout behavior built on HeaderScrollingViewBehavior that moves the tab view with the
 * header whose id is test_header_layout. It computes the shift that puts the tab's top at the
 * bottom of the header's title bar and applies all of it, none of it, or a share matching how far
 * the header is translated relative to its measured height. findHeaderView returns that header
 * from the given views, or null.
 */
package com.altato.fastbrowser.behavior;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

import com.altato.fastbrowser.App;
import com.altato.fastbrowser.R;
import com.altato.fastbrowser.ui.activity.main.behavior.HeaderScrollingViewBehavior;

import java.util.List;

public class UITabLayoutBehavior extends HeaderScrollingViewBehavior {

    public UITabLayoutBehavior() {

    }

    public UITabLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return isTestHeader(dependency);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        updateTabTranslation(parent, child, dependency);
        return false;
    }

    private void updateTabTranslation(CoordinatorLayout parent, View child, View dependency) {

        // tab顶部与header标题栏底部对齐所需的偏移量
        final float translationY = dependency.getTop() + getHeaderTitleHeight() - child.getTop();

        // Header translated by its full height gets the full shift, 0 gets none, anything else a
        // share: height 400 translated 200 gives -250 × 0.5 = -125, truncated toward zero by the
        // int cast.
        final int headerHeight = getViewHeight(dependency);

        // header平移量等于其高度时使用完整偏移
        if (dependency.getTranslationY() == headerHeight) {
            child.setTranslationY(translationY);
        } else if (dependency.getTranslationY() == 0) {
            child.setTranslationY(0f);
        } else {
            // 按header平移比例计算偏移
            child.setTranslationY((int) (translationY * (dependency.getTranslationY() / (getViewHeight(dependency) * 1.0f))));
        }
    }



    @Override
    protected View findHeaderView(List<View> views) {
        // The first match in list order wins.
        View result = null;
        for (int i = 0, v = views.size(); i < v; i++) {
            View view = views.get(i);
            if (isTestHeader(view)) {
                result = view;
                break;
            }
        }
        return result;
    }

    /**
     * 返回view的测量高度
     */
    private int getViewHeight(View target) {
        return target.getMeasuredHeight();
    }

    private int getHeaderTitleHeight() {
        // getDimensionPixelOffset gives whole pixels, truncating any fraction.
        return App.getInstance().getResources().getDimensionPixelOffset(R.dimen.uc_news_header_title_height);
    }

    private boolean isTestHeader(View view) {
        return view != null && view.getId() == R.id.test_header_layout;
    }
}
