/*
 * Acts as a nested-scrolling parent for vertical scrolls and, when a child flings, animates this
 * layout's own scroll offset back to zero. onStartNestedScroll accepts a scroll only if its axes
 * include vertical. Every pre-fling is reported as consumed. onNestedFling picks a duration with
 * computeFlingDuration and passes it to animateScrollTo. animateScrollTo drives one reused
 * ValueAnimator, and the animator's update listener calls scrollTo. Pre-scroll and scroll
 * callbacks go to the superclass unchanged.
 */
package com.altato.fastbrowser.ui.activity.main.weight;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v4.view.NestedScrollingParent;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.OverScroller;

import com.zhy.autolayout.AutoFrameLayout;

public class MyFrameLayout extends AutoFrameLayout implements NestedScrollingParent {

    private OverScroller scroller;

    /**
     * Created on the first animateScrollTo and reused after that. Each later call cancels the
     * running animation before restarting it, so only one scroll-back runs at a time.
     */
    private ValueAnimator animator;

    private Interpolator interpolator;

    public MyFrameLayout(Context context) {
        super(context);
    }


    public MyFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        scroller = new OverScroller(context);
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        Log.e("onStartNes_parent",nestedScrollAxes+"");
        // A horizontal-only request is refused, so this parent gets no further nested callbacks
        // for that gesture.
        return (nestedScrollAxes & SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int nestedScrollAxes) {
        Log.e("onAccepted_parent",nestedScrollAxes+"");
        super.onNestedScrollAccepted(child, target, nestedScrollAxes);

    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        Log.e("onNestedPreFling_parent",velocityY+target.getClass().getName());
        // Returning true tells the child the whole pre-fling velocity was used here, so a child
        // that follows the protocol does not fling on its own.
        return true;
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        Log.e("onNestedFling_parent",velocityY+target.getClass().getName()+"::"+consumed);
        if(target instanceof NestedLinearLayout){

        }
        if (!consumed) {
            animateScrollTo(velocityY, computeFlingDuration(0), consumed);


        } else {
            animateScrollTo(velocityY, computeFlingDuration(velocityY), consumed);
        }
        return true;

    }

    // Duration of the scroll-back animation, from the velocity or, without one, from the current offset
    private int computeFlingDuration(float velocityY) {
        final int maxDistance = Math.abs(getScrollY());
        float duration = 150f;
        float absVelY = Math.abs(velocityY);
        if (absVelY > 0) {
            // Time to cover the current offset at this speed, tripled. With scrollY 300 and
            // velocity 2000 px/s this gives round(0.15 * 1000) * 3 = 450 ms, which animateScrollTo
            // caps at 600.
            return Math.round((maxDistance / absVelY) * 1000) * 3;
        } else {
            // With no velocity, 150 ms grows with the offset as a share of the height. An offset
            // of 400 in an 800-pixel-tall view gives 150 * 1.5 = 225 ms.
            return (int) (duration * (((float) Math.abs(getScrollY()) / getHeight()) + 1));

        }

    }

    // Animates the scroll position back to the top
    private  void animateScrollTo(float velocityY, int duration, boolean consumed) {
        int startTY = getScrollY();

        if (animator == null) {
            animator = new ValueAnimator();
            animator.setInterpolator(interpolator);
            animator.addUpdateListener(new MyFrameLayoutScrollListener(this));
        } else {
            animator.cancel();
        }
        // Any duration above 600 ms is capped at 600.
        animator.setDuration(Math.min(duration, 600));
        // A zero or positive velocity always animates to 0. A negative one animates only when the
        // child did not consume the fling. Otherwise any running animation has already been
        // cancelled, and the offset stays where it is.
        if (velocityY >= 0) {
            animator.setIntValues(startTY, 0);
            animator.start();
        } else if (!consumed) {
            animator.setIntValues(startTY, 0);
            animator.start();
        }
    }


    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        Log.e("onNestedPl_parent", dy+"");
        super.onNestedPreScroll(target, dx, dy, consumed);
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
    }
}
