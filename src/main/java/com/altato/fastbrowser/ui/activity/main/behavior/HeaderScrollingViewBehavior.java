/*
 * Sizes and places a CoordinatorLayout child below a header view that subclasses pick from the
 * child's dependencies. During measure, a MATCH_PARENT or WRAP_CONTENT child gets the parent's
 * height minus the header's measured height plus the header's scroll range. During layout, the
 * child's frame starts at the header's bottom plus its top margin, and its gravity places it
 * inside that area. With no header, both steps fall back to the parent's default handling. The two
 * Rect fields are scratch space that each layout pass reuses.
 */
package com.altato.fastbrowser.ui.activity.main.behavior;

import android.content.Context;
import android.graphics.Rect;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.GravityCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Behavior of a scrolling view laid out below a header view of the same CoordinatorLayout: the view
 * gets the parent's full height and sits right under the header, so it follows the header as that
 * moves. Subclasses say which view is the header.
 */
public abstract class HeaderScrollingViewBehavior extends CoordinatorLayout.Behavior<View> {

    /**
     * Scratch rect for the area below the header; it is reused on every layout so no Rect is
     * allocated per pass.
     */
    private final Rect tempRect1 = new Rect();
    private final Rect tempRect2 = new Rect();

    public HeaderScrollingViewBehavior() {
    }

    public HeaderScrollingViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec,
                                  int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        final int childLpHeight = child.getLayoutParams().height;
        if (childLpHeight == ViewGroup.LayoutParams.MATCH_PARENT
                || childLpHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
            final View header = findHeaderView(parent.getDependencies(child));
            if (header != null) {
                // An unconstrained spec can carry size 0; the parent's current height is used
                // then.
                int availableHeight = View.MeasureSpec.getSize(parentHeightMeasureSpec);
                if (availableHeight == 0) {
                    availableHeight = parent.getHeight();
                }
                // The header's own height is its scroll range, so the view keeps the full height.
                final int height = availableHeight - header.getMeasuredHeight() + getScrollRange(header);
                // Example: parent 1000, header measured 200, scroll range 200 gives height 1000,
                // the full parent. MATCH_PARENT makes that exact, and WRAP_CONTENT makes it an
                // upper bound.
                final int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height,
                        childLpHeight == ViewGroup.LayoutParams.MATCH_PARENT
                                ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST);
                parent.onMeasureChild(child, parentWidthMeasureSpec, widthUsed, heightMeasureSpec, heightUsed);
                return true;
            }
        }
        // False lets CoordinatorLayout measure the child in its usual way.
        return false;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        final View header = findHeaderView(parent.getDependencies(child));
        if (header != null) {
            final CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
            final Rect available = tempRect1;
            // The bottom is pushed down by header.getBottom() so the full-height child fits below
            // the header. Example: header bottom 200 and parent height 1000 give an area from 200
            // to 1200, less padding and margins.
            available.set(parent.getPaddingLeft() + lp.leftMargin,
                    header.getBottom() + lp.topMargin,
                    parent.getWidth() - parent.getPaddingRight() - lp.rightMargin,
                    parent.getHeight() + header.getBottom() - parent.getPaddingBottom() - lp.bottomMargin);
            final Rect out = tempRect2;
            // A child with no gravity is placed at the top-start corner.
            GravityCompat.apply(lp.gravity == Gravity.NO_GRAVITY ? Gravity.TOP | Gravity.START : lp.gravity,
                    child.getMeasuredWidth(), child.getMeasuredHeight(), available, out, layoutDirection);
            child.layout(out.left, out.top, out.right, out.bottom);
        } else {
            parent.onLayoutChild(child, layoutDirection);
        }
        // True in both branches, because the fallback has already laid the child out.
        return true;
    }

    /**
     * Default range is the whole header height; subclasses may return less.
     */
    protected int getScrollRange(View header) {
        return header.getMeasuredHeight();
    }

    protected abstract View findHeaderView(List<View> views);
}
