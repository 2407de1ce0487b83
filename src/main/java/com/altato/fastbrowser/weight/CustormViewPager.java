package com.altato.fastbrowser.weight;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

public class CustormViewPager extends ViewPager {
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
        boolean isNeedInterce = true;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = (int) ev.getX();
                startY = (int) ev.getY();
                Log.e("startX和startY", startX + "-----" + startY);
                isNeedInterce = super.onInterceptTouchEvent(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                dX = (int) (ev.getX() - startX);
                dY = (int) (ev.getY() - startY);
                Log.e("dX和dY", dX + "-----" + dY);
                if (Math.abs(dX) > Math.abs(dY)) {
                    if (ev.getX() > startX) {
                        isNeedInterce = true;
                    } else {
                        if (getCurrentItem() == 3) {
                            isNeedInterce = super.onInterceptTouchEvent(ev);
                        }
                    }
                } else {
                    isNeedInterce = false;
                }
                break;
            default:
                isNeedInterce = super.onInterceptTouchEvent(ev);
                break;
        }
        return isNeedInterce;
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
