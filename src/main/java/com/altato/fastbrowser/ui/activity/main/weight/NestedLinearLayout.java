/*
 * Acts as a nested-scrolling child that takes over vertical drags and reports them to a
 * nested-scrolling parent through a NestedScrollingChildHelper, without scrolling its own content.
 * onInterceptTouchEvent starts a nested scroll on down and claims every move, so the rest of the
 * gesture reaches onTouchEvent. onTouchEvent tracks velocity and dispatches a pre-scroll for each
 * move. On up it dispatches a pre-fling and stops the nested scroll; on cancel it only stops the
 * nested scroll. The two touch handlers share lastRawY and the velocity tracker.
 */
package com.altato.fastbrowser.ui.activity.main.weight;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.view.NestedScrollingChild;
import android.support.v4.view.NestedScrollingChildHelper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import com.zhy.autolayout.AutoLinearLayout;

/**
 * 实现嵌套滚动布局
 */
public class NestedLinearLayout extends AutoLinearLayout implements NestedScrollingChild {

    /**
     * Created once in initHelper, which every constructor reaches through the three-argument one.
     * All the NestedScrollingChild methods below delegate to it.
     */
    private NestedScrollingChildHelper nestedHelper;

    private static final int DEFAULT_SLOP = 50;

    /**
     * Obtained by ensureVelocityTracker and recycled to null on up. A cancel leaves it in place,
     * and the next down clears it.
     */
    VelocityTracker velocityTracker;

    private final int[] scrollConsumed = new int[2];

    private final int[] scrollOffset = new int[2];

    /**
     * Raw screen Y of the previous event. Screen coordinates do not shift when the parent scrolls
     * this view during the drag.
     */
    private int lastRawY;

    int startX = 0;

    int startY = 0;

    private static final String TAG = "NestedLinearLayout";

    public NestedLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initHelper();

    }

    public NestedLinearLayout(Context context) {
        this(context, null);
    }

    public NestedLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initHelper() {
        if (nestedHelper == null) {
            nestedHelper = new NestedScrollingChildHelper(this);
            nestedHelper.setNestedScrollingEnabled(true);
        }
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean ret = false;
        // ACTION_DOWN falls through into default, so the down still reaches the superclass after
        // the nested scroll starts.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:

                // onTouchEvent never sets lastRawY on down, so the first move's dy is measured
                // from this value.
                lastRawY = (int) ev.getRawY();
                startNestedScroll(View.SCROLL_AXIS_HORIZONTAL | View.SCROLL_AXIS_VERTICAL);

            default:

                ret = super.onInterceptTouchEvent(ev);
                break;
            // Every move is intercepted with no slop check. Children therefore get a cancel as
            // soon as the finger moves, and the later events of the gesture go to onTouchEvent.
            case MotionEvent.ACTION_MOVE:
                ret = true;
                break;
        }
        return ret;
    }

    float lastTouchY = 0;

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        // When a child took the down, the first event seen here is a move, so the tracker must be
        // created before the switch.
        ensureVelocityTracker();
        switch (ev.getAction()) {

            case MotionEvent.ACTION_DOWN: {

                lastTouchY = ev.getY();
                Log.e("indexY", lastTouchY+"");
                // After ensureVelocityTracker the tracker is never null here, so a down always
                // clears samples left from an earlier gesture.
                if (velocityTracker == null) {
                    velocityTracker = VelocityTracker.obtain();
                } else {
                    velocityTracker.clear();
                }
                velocityTracker.addMovement(ev);

            }
            break;
            case MotionEvent.ACTION_MOVE: {
                velocityTracker.addMovement(ev);
                Log.i(TAG, "onTouchEvent: ACTION_MOVE=");
                int y = (int) ev.getRawY();
                // Positive when the finger moves up: going from raw Y 500 to 480 gives dy 20.
                int dy = lastRawY - y;
                this.lastRawY = y;
                Log.i(TAG, "onTouchEvent: lastY=" + lastRawY);

                Log.i(TAG, "onTouchEvent: dy=" + dy);

                // Each move is offered to the parent once, before this view does anything with it.
                if (startNestedScroll(View.SCROLL_AXIS_VERTICAL) &&
                        dispatchNestedPreScroll(0, dy, scrollOffset, scrollConsumed)) {
                }

            }
            break;
            case MotionEvent.ACTION_UP: {
                final VelocityTracker velocityTracker = this.velocityTracker;
                // Units of 1000 give the velocity in pixels per second.
                velocityTracker.computeCurrentVelocity(1000);
                int initialVelocity = (int) velocityTracker.getYVelocity();

                // Only a pre-fling is sent, and the parent's return value is ignored. Its sign is
                // that of dy: positive when the finger moves up.
                dispatchNestedPreFling(0, -initialVelocity);
                recycleVelocityTracker();
                // From API 21 the framework also stops it at up and cancel; API 19 and 20 do not.
                stopNestedScroll();
            }
            break;
            case MotionEvent.ACTION_CANCEL:
                // Cancel stops the nested scroll but keeps the tracker.
                stopNestedScroll();
                break;

            default:
                break;
        }
        // Returning true for every action keeps the later events of the gesture coming here,
        // including ones this switch ignores.
        return true;
    }


    private void ensureVelocityTracker() {
        if (this.velocityTracker == null) {
            this.velocityTracker = VelocityTracker.obtain();
        }
    }


    private void recycleVelocityTracker() {
        if (this.velocityTracker != null) {
            this.velocityTracker.recycle();
            this.velocityTracker = null;
        }
    }

    private NestedScrollingChildHelper getHelper() {
        return nestedHelper;
    }

    @RequiresApi(api = android.os.Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        getHelper().setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return getHelper().isNestedScrollingEnabled();
    }

    @Override
    public boolean startNestedScroll(int axes) {

        // The helper returns true at once while a parent is already set, so calling this on every
        // move is cheap. Otherwise it walks up the ancestors until one accepts, as MyFrameLayout
        // does for the vertical axis.
        return getHelper().startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        getHelper().stopNestedScroll();
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return getHelper().hasNestedScrollingParent();
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return getHelper().dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        // The helper returns false when no nested scroll is active or when the parent consumed
        // nothing.
        return getHelper().dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }


    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        Log.e("Fling", "onNestedFling: velocityY=" + velocityY);
        return getHelper().dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        Log.e("Fling1", "onNestedFling: velocityY=" + velocityY);
        return getHelper().dispatchNestedPreFling(velocityX, velocityY);
    }
}
