/*
 * Makes the grid measure to the full height of all its rows by swapping the parent's height
 * constraint for a large AT_MOST bound, while width is measured as given.
 */
package com.altato.fastbrowser.ui.activity.main.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class CustormGrdiView extends GridView {

    public CustormGrdiView(Context context) {
        super(context);
    }

    public CustormGrdiView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustormGrdiView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Measure with an effectively unbounded height so every row is shown
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // The shifted value is the largest size a MeasureSpec can carry, because the top two bits
        // of the spec hold the mode.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
