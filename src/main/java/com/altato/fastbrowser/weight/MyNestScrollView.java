/*
 * NestedScrollView that takes vertical drags away from its children while it is scrolled above a
 * limit set through setMaxScrollY, and that can be frozen through setCanScroll.
 */
package com.altato.fastbrowser.weight;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

public class MyNestScrollView extends NestedScrollView {
    public MyNestScrollView(Context context) {
        super(context);
    }

    public MyNestScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyNestScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    boolean canScroll = true;
    private float startX, startY;
    /**
     * With the default of -1, the intercept test needs a scroll offset below -1, so the superclass
     * decides until a limit is set.
     */
    private int maxScrollY = -1;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:

                Log.e("getScrollY", getScrollY() + ";maxScrollY:" + maxScrollY);
                int lastDeltaY = (int) Math.abs(ev.getY() - startY);
                // For example, with maxScrollY 300, scrollY 120 and the finger 25 px from its down
                // position, the drag is taken from the children; at 15 px the superclass decides
                // instead.
                if (getScrollY() < maxScrollY && lastDeltaY > 20) {
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        // While frozen, every touch is consumed without reaching the superclass, so nothing
        // scrolls.
        if (!canScroll) {
            return true;
        } else {
            return super.onTouchEvent(ev);
        }

    }

    public void setMaxScrollY(int maxScrollY) {
        this.maxScrollY = maxScrollY;
    }
}
