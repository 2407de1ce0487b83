/*
 * RecyclerView that turns a downward drag at the top of the list into an EventBus refresh event,
 * at most once every 2 seconds. dispatchTouchEvent records where the finger went down, and
 * onTouchEvent compares each move against that position.
 */
package com.altato.fastbrowser.weight;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import org.greenrobot.eventbus.EventBus;

public class MyRecyclerView extends RecyclerView {
    public MyRecyclerView(Context context) {
        this(context, null, 0);
    }

    public MyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    long lastLoadTime=0;
    int lastTouchY;
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // dispatchTouchEvent receives ACTION_DOWN even when a child consumes it and onTouchEvent
        // never sees it, so lastTouchY is set for the move test.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY=(int) ev.getY();
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()){
            case MotionEvent.ACTION_MOVE:
                String tag=(String) getTag();
                long currentTimeMillis=System.currentTimeMillis();

                int moveTouchY=(int) e.getY();
                if(isAtTop()&&lastTouchY<moveTouchY){
                    // Example: a pull posted at 1000 ms sets lastLoadTime. A move at 2500 ms is
                    // swallowed without posting, and the next post can come at 3000 ms or later.
                    if(currentTimeMillis-lastLoadTime<2000){
                        return true;
                    }
                    //下拉刷新
                    if(tag.equals("a")){
                        EventBus.getDefault().post(0);
                    }else if(tag.equals("b")){
                        EventBus.getDefault().post(1);
                    }
                    lastLoadTime=currentTimeMillis;
                    return true;
                }
                break;
            default:

                break;
        }
        return super.onTouchEvent(e);
    }
    public boolean isAtBottom() {
        return !canScrollVertically(1);
    }

    private boolean isAtTop() {
        return !canScrollVertically(-1) ;
    }
}
