/*
 * ViewGroup that inflates the layout_split layout into itself in every constructor and exposes the
 * contained FrameLayout through a getter and a setter.
 */
package com.altato.fastbrowser.weight;

import android.content.Context;
import android.support.annotation.ab;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.altato.fastbrowser.R;

public class WebSplitView extends ViewGroup {
    private FrameLayout frameLayout;
    public WebSplitView(Context context) {
        super(context);
        initView(context);
    }

    public WebSplitView(Context context, @ab AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public WebSplitView(Context context, @ab AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

    }
    private void initView(Context context){
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this as root attaches the inflated layout as a child, and inflate then returns
        // this view, so the lookup searches the whole inflated hierarchy.
        View view = inflater.inflate(R.layout.layout_split,this);
        frameLayout = view.findViewById(R.id.layout_split_framelayout);
    }

    public FrameLayout getFrameLayout() {
        return frameLayout;
    }

    /**
     * Replaces only the stored reference; the hierarchy inflated in initView is unchanged.
     */
    public void setFrameLayout(FrameLayout frameLayout) {
        this.frameLayout = frameLayout;
    }
}
