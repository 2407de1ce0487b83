/*
 * CoordinatorLayout behaviour that fades a toolbar's background in as the index list scrolls. It
 * accepts every nested scroll, adds each vertical pre-scroll delta to a running offset, and maps
 * that offset against the toolbar's bottom edge to an alpha over one fixed RGB colour. The offset
 * is per-instance state kept across gestures.
 */
package com.altato.laraver.browser.main.index;

import android.content.Context;
import android.graphics.Color;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.View;

import com.altato.laraver.browser.R;
import com.altato.laraver_ui.recycler.RgbValue;

public class TranslucentBehavior extends CoordinatorLayout.Behavior<Toolbar> {

    private final RgbValue rgbColor = RgbValue.create(255, 124, 2);

    private int scrollOffset = 0;

    private static final int DEFAULT_SCALE = 3;

    /**
     * This two-argument constructor lets the behaviour be declared from layout XML.
     */
    public TranslucentBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout coordinatorLayout, Toolbar toolbar, View dependency) {
        return isScrollTarget(coordinatorLayout, toolbar, dependency);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, Toolbar toolbar, View directTargetChild,
                            View target, int nestedScrollAxes) {

        return acceptsNestedScroll(coordinatorLayout, toolbar, directTargetChild, target, nestedScrollAxes);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, Toolbar toolbar, View target, int dx, int dy, int[] consumed) {
        updateToolbarAlpha(coordinatorLayout, toolbar, target, dx, dy, consumed);
    }

    /**
     * Only the view with id rv_index counts as a dependency.
     */
    public boolean isScrollTarget(CoordinatorLayout coordinatorLayout, Toolbar child, View dependency) {
        return dependency.getId() == R.id.rv_index;
    }

    public boolean acceptsNestedScroll(CoordinatorLayout coordinatorLayout, Toolbar child,
                                       View directTargetChild, View target, int nestedScrollAxes) {
        // Accepting every axis means horizontal scrolls also reach the pre-scroll hook, but only
        // dy moves the offset.
        return true;
    }

    public void updateToolbarAlpha(CoordinatorLayout coordinatorLayout, Toolbar child,
                                   View target, int dx, int dy, int[] consumed) {
        // Nothing is written into consumed here, so the list still scrolls the full distance.
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        // dy is negative when scrolling back, so the offset falls as the list returns; it is not
        // clamped.
        scrollOffset += dy;
        final int defaultOffset = child.getBottom();
        // With a toolbar bottom of 200 px and an offset of 50, scale is 0.25 and alpha 63; an
        // offset of 200 gives 255. At zero or below no colour is set, so the last one stays.
        if (scrollOffset > 0 && scrollOffset <= defaultOffset) {
            final float scale = (float) scrollOffset / defaultOffset;
            final int alpha = (int) (scale * 255);
            final int red = rgbColor.red();
            final int green = rgbColor.green();
            final int blue = rgbColor.blue();
            child.setBackgroundColor(Color.argb(alpha, red, green, blue));
        } else if (scrollOffset > defaultOffset) {
            // 滑过工具栏高度后显示为完全不透明
            child.setBackgroundColor(Color.rgb(rgbColor.red(), rgbColor.green(), rgbColor.blue()));
        }
    }
}
