/*
 * Decides which touch drags this ViewPager keeps and which it passes on, using the finger position
 * saved at ACTION_DOWN. Both touch methods overwrite startX and startY on a down event, and each
 * later move is measured against that point. Moves that are mostly vertical go to child views.
 * Moves that are mostly horizontal stop the parent from intercepting once this pager handles them
 * itself.
 */
package com.altato.fastbrowser.weight;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

public class CustormViewPager extends ViewPager {
    /**
     * Shared by both touch methods; whichever method sees ACTION_DOWN records the point that later
     * moves are measured from.
     */
    private int startX;
    private int startY;

    public CustormViewPager(Context context) {
        super(context, null);
    }

    public CustormViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int dX = 0;
        int dY = 0;
        boolean intercept = true;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = (int) ev.getX();
                startY = (int) ev.getY();
                Log.e("startX和startY", startX + "-----" + startY);
                intercept = super.onInterceptTouchEvent(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                dX = (int) (ev.getX() - startX);
                dY = (int) (ev.getY() - startY);
                Log.e("dX和dY", dX + "-----" + dY);
                // Horizontal drags win here. Moving right is always intercepted. Moving left keeps
                // the default true, except on the item at index 3, where ViewPager's own logic
                // decides. For example, dX = -30 and dY = 10 on item 1 returns true.
                if (Math.abs(dX) > Math.abs(dY)) {
                    if (ev.getX() > startX) {
                        intercept = true;
                    } else {
                        if (getCurrentItem() == 3) {
                            intercept = super.onInterceptTouchEvent(ev);
                        }
                    }
                } else {
                    // Vertical moves and ties (|dX| <= |dY|) go to the children, e.g. dX = 5, dY =
                    // 40.
                    intercept = false;
                }
                break;
            default:
                intercept = super.onInterceptTouchEvent(ev);
                break;
        }
        return intercept;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int dX = 0;
        int dY = 0;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = (int) ev.getX();
                startY = (int) ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // 手指主要在水平方向滑动，父层ViewGroup不应该拦截
                dX = (int) (ev.getX() - startX);
                dY = (int) (ev.getY() - startY);
                if (Math.abs(dX) > Math.abs(dY)) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        // 处理自己的事件
        return super.onTouchEvent(ev);
    }
}
