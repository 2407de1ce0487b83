package com.altato.fastbrowser.ui.activity.main.behavior;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

import com.altato.fastbrowser.data.DisplayUtil;

/**
 * Behavior of the home page header: the pager below it scrolls the header up (translationY) until
 * only a 55dp strip is left, where the header is closed and the pager fills the page; a fling or
 * a release past half way settles it open or closed. Listeners hear each move, and each change
 * between open and closed.
 */
public class BrowserHeaderPagerBehavior extends CoordinatorLayout.Behavior<View> {

    public interface OnHeaderScrollListener {
        void onHeaderScrolled(float currentHeaderY, float distance);
    }

    public interface OnHeaderStateListener {
        void showBackButton();

        void hideBackButton();
    }

    public interface OnHeaderExpandListener {
        void onHeaderExpand();

        void onHeaderCollapse();
    }

    private static final int STATE_OPENED = 0;
    private static final int STATE_CLOSED = 1;

    private int state = STATE_OPENED;
    /**
     * True while an animation settles the header; onStopNestedScroll then leaves it alone.
     */
    private boolean settling;
    /**
     * Taken from layout, a nested scroll start or syncHeaderView; until then the closed position
     * is 0 and scrollUp and settle do nothing.
     */
    private View header;
    private OnHeaderScrollListener scrollListener;
    private OnHeaderStateListener stateListener;
    private OnHeaderExpandListener expandListener;

    public BrowserHeaderPagerBehavior() {
    }

    /**
     * Used when the behavior is named in a layout attribute.
     */
    public BrowserHeaderPagerBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnHeaderScrollListener(OnHeaderScrollListener listener) {
        this.scrollListener = listener;
    }

    public void setOnHeaderStateListener(OnHeaderStateListener listener) {
        this.stateListener = listener;
    }

    public void setOnHeaderExpandListener(OnHeaderExpandListener listener) {
        this.expandListener = listener;
    }

    public boolean isHeaderExpanded() {
        return state == STATE_OPENED;
    }

    public boolean isClosed() {
        return state == STATE_CLOSED;
    }

    /** Moves the header up by dy pixels, no further than the closed position. */
    public void scrollUp(int dy) {
        if (header != null) {
            // Positive dy moves the header up.
            moveTo(header.getTranslationY() - dy);
        }
    }

    /** Takes the header's current translation as the behavior's state. */
    public void syncHeaderView(View headerView) {
        header = headerView;
        // At or above the closed position counts as closed, and exactly 0 as open; anywhere in
        // between keeps the state as it was.
        if (headerView.getTranslationY() <= getClosedTranslation()) {
            setState(STATE_CLOSED);
        } else if (headerView.getTranslationY() == 0) {
            setState(STATE_OPENED);
        }
    }

    /** Scrolls the header up to the closed position. */
    public void collapseHeader() {
        settle(getClosedTranslation());
    }

    /** Scrolls the header back down to fully open. */
    public void restoreHeader() {
        settle(0);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        header = child;
        // false: the parent lays out the header as usual, and only the reference is taken.
        return false;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild,
                                       View target, int axes, int type) {
        header = child;
        // Vertical scrolls only, and none once closed: the header stays put until restoreHeader or
        // syncHeaderView changes it.
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0 && !isClosed();
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy,
                                  int[] consumed, int type) {
        // Only finger drags move the header; fling momentum (TYPE_NON_TOUCH) goes to the list.
        if (isClosed() || type != ViewCompat.TYPE_TOUCH) {
            return;
        }
        // Up: the header moves first. Down: only once the list is back at its top.
        if (dy > 0 || !target.canScrollVertically(-1)) {
            float before = child.getTranslationY();
            moveTo(before - dy);
            // Reports what the header took, e.g. with dy 30 and 12px left before the closed
            // position, 12 is consumed and the list scrolls the other 18.
            consumed[1] = (int) (before - child.getTranslationY());
        }
    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, View child, View target,
                                    float velocityX, float velocityY) {
        // Nothing happens when closed, or when fully open and flung down; false lets the list
        // fling.
        if (isClosed() || child.getTranslationY() == 0 && velocityY < 0) {
            return false;
        }
        // Any other fling settles by direction only: up (positive velocity) closes, down opens,
        // and true keeps the fling from the list.
        settle(velocityY > 0 ? getClosedTranslation() : 0);
        return true;
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int type) {
        float y = child.getTranslationY();
        // A fling has already chosen where the header goes.
        if (!settling && y != 0 && y != getClosedTranslation()) {
            // Past half way up closes. E.g. a 400px header at density 2 closes at -(400 - 110) =
            // -290, so a y below -145 closes and a y from -145 up opens.
            settle(y < getClosedTranslation() / 2f ? getClosedTranslation() : 0);
        }
    }

    private int getClosedTranslation() {
        // 0 before a header is known, so open and closed are the same point then; the 55dp strip
        // stays visible when closed.
        return header == null ? 0 : -(header.getHeight() - DisplayUtil.dp2px(55.0F));
    }

    private void moveTo(float y) {
        // Clamped to [closed, 0], e.g. y -500 with closed at -290 gives -290.
        float target = Math.max(getClosedTranslation(), Math.min(0, y));
        // distance is signed: negative while the header moves up.
        float distance = target - header.getTranslationY();
        header.setTranslationY(target);
        if (scrollListener != null) {
            scrollListener.onHeaderScrolled(target, distance);
        }
        // The state changes only at the two ends; in between it keeps the last one.
        if (target == getClosedTranslation()) {
            setState(STATE_CLOSED);
        } else if (target == 0) {
            setState(STATE_OPENED);
        }
    }

    private void settle(final float y) {
        if (header == null) {
            return;
        }
        // A cancelled animation does not run its end action, so only the latest target is applied.
        header.animate().cancel();
        settling = true;
        header.animate().translationY(y).withEndAction(new Runnable() {
            @Override
            public void run() {
                settling = false;
                // The animation has already moved the header, so listeners hear this final move
                // with distance 0, and the state is updated.
                moveTo(y);
            }
        }).start();
    }

    private void setState(int newState) {
        // Repeated moves to the same end do not notify the listeners again.
        if (state == newState) {
            return;
        }
        state = newState;
        if (newState == STATE_CLOSED) {
            if (stateListener != null) {
                stateListener.showBackButton();
            }
            if (expandListener != null) {
                expandListener.onHeaderExpand();
            }
        } else {
            if (stateListener != null) {
                stateListener.hideBackButton();
            }
            if (expandListener != null) {
                expandListener.onHeaderCollapse();
            }
        }
    }
}
