/*
 * Stand-in for AVLoadingIndicatorView (com.wang.avi, not served): a view that draws its Indicator
 * over its whole area. Only what the app calls.
 */
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

public class AVLoadingIndicatorView extends View {

    private Indicator indicator;

    public AVLoadingIndicatorView(Context context) {
        super(context);
    }

    public void setIndicator(Indicator indicator) {
        this.indicator = indicator;
        if (indicator != null) {
            // Unlike the library, this does not clear the previous indicator's callback.
            indicator.setCallback(this);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indicator != null) {
            indicator.setBounds(getPaddingLeft(), getPaddingTop(),
                    getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
            indicator.draw(canvas);
        }
    }
}
