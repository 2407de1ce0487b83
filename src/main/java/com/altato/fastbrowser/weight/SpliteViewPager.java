/*
 * ViewPager whose current page can be dragged vertically, then released either to report a tap, to
 * request deletion or to snap back. onInterceptTouchEvent claims every touch, so child views never
 * receive them. onTouchEvent finds the current page's root layout on ACTION_DOWN, moves it with
 * the finger on vertical drags during ACTION_MOVE, and on ACTION_UP chooses between tap, delete
 * and snap-back. Horizontal paging still works because every event is also passed to
 * ViewPager.onTouchEvent. The GestureDetector callbacks all do nothing.
 */
package com.altato.fastbrowser.weight;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.altato.fastbrowser.SplitStore;
import com.altato.fastbrowser.ui.fragment.HomeFragment;
import com.altato.fastbrowser.ui.fragment.MainNewFragment;
import com.altato.fastbrowser.ui.fragment.RecommondFragment;
import com.altato.fastbrowser.ui.fragment.SplitFragment;

import java.util.ArrayList;

public class SpliteViewPager extends ViewPager implements GestureDetector.OnGestureListener {
    /**
     * Set on each ACTION_DOWN and read by the following MOVE and UP events; if the type at the
     * current position is not 1, 2 or 3, it keeps the value from the previous touch.
     */
    private RelativeLayout currentView;
    /**
     * Raw screen coordinates of the last ACTION_DOWN, the origin for drag offsets.
     */
    protected float downX;
    protected float downY;
    private int viewWidth, viewHeight;
    /**
     * Layout bounds of currentView captured on ACTION_DOWN, used to put it back after a drag.
     */
    private int viewLeft, viewRight, viewTop, viewBottom;
    OnDeleteListener deleteListener;
    /**
     * True from ACTION_DOWN until the finger moves past the click threshold; a release while it is
     * still true can count as a tap.
     */
    private boolean isClick = false;


    public SpliteViewPager(Context context) {
        super(context);
    }

    public SpliteViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        // Returning true sends every touch, including those on buttons inside the pages, to this
        // view's onTouchEvent.
        return true;
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            Log.e("当前点击的position",getCurrentItem() + "");
            isClick = true;
            // The adapter must be a SplitFragment.SplitPagerAdapter, and the type in
            // SplitStore.splitOperatorList at this position must match the fragment class; a
            // mismatch fails with a ClassCastException.
            ArrayList<Fragment> list = ((SplitFragment.SplitPagerAdapter) getAdapter()).getFragments();
            switch (SplitStore.splitOperatorList.get(getCurrentItem()).getType()) {
                case 1:
                    currentView = ((HomeFragment) list.get(getCurrentItem())).getParentLayout();
                    break;
                case 2:
                    currentView = ((MainNewFragment) list.get(getCurrentItem())).getFrameLayout();
                    break;
                case 3:
                    currentView = ((RecommondFragment) list.get(getCurrentItem())).getParentLayout();
                    break;
            }
            viewWidth = currentView.getMeasuredWidth();
            viewHeight = currentView.getMeasuredHeight();
            downX = ev.getRawX();
            downY = ev.getRawY();
            viewLeft = currentView.getLeft();
            viewRight = currentView.getRight();
            viewTop = currentView.getTop();
            viewBottom = currentView.getBottom();
        }
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            // 得到偏移量, 包括x和y
            float offsetX = ev.getRawX() - downX;
            float offsetY = ev.getRawY() - downY;
            // 偏移量达到10, 不再视为点击事件
            if (Math.abs(offsetX) > 10 || Math.abs(offsetY) >= 10) {
                isClick = false;
            }
            // 判定为滑动事件
            if (Math.abs(offsetX) < Math.abs(offsetY)) {
                currentView.measure(View.MeasureSpec.makeMeasureSpec(viewWidth, View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(viewHeight, View.MeasureSpec.AT_MOST));
                currentView.layout(viewLeft,(int) (offsetY), viewRight,(int) offsetY + viewBottom);
            }
        }
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            // A tap needs the page within 5 px of top 0 and no movement past the click threshold.
            if (Math.abs(currentView.getTop()) < 5 && isClick) {
                if (deleteListener != null) {
                    deleteListener.onPageTap(getCurrentItem());
                }
            }
            // The delete threshold compares vertical displacement with half the page width, not
            // height; on a 600 px wide page, a top beyond 300 or below -300 qualifies.
            if (Math.abs(currentView.getTop()) > currentView.getWidth() / 2) {
                // With a single entry in SplitStore.splitOperatorList the page snaps back instead,
                // so the last page cannot be removed this way.
                if (SplitStore.splitOperatorList.size() == 1) {
                    currentView.measure(View.MeasureSpec.makeMeasureSpec(viewWidth, View.MeasureSpec.AT_MOST),
                            View.MeasureSpec.makeMeasureSpec(viewHeight, View.MeasureSpec.AT_MOST));
                    currentView.layout(viewLeft, 0, viewRight, viewBottom);
                } else {
                    if (deleteListener != null) {
                        deleteListener.onPageDelete(currentView, getCurrentItem());
                    }
                }
            } else {
                currentView.measure(View.MeasureSpec.makeMeasureSpec(viewWidth, View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(viewHeight, View.MeasureSpec.AT_MOST));
                currentView.layout(viewLeft, 0, viewRight, viewBottom);
            }
        }

        // Also forwarded to ViewPager, so horizontal swipes between pages happen alongside the
        // vertical drag handling.
        return super.onTouchEvent(ev);
    }


    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    public void setOnDeleteListener(OnDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    /**
     * onPageTap reports a tap on the current page; onPageDelete gets the dragged view and its
     * position once it passes the delete threshold.
     */
    public interface OnDeleteListener {
        void onPageTap(int position);

        void onPageDelete(View view, int position);
    }
}
