/*
 * Applies each animated integer from the scroll-back animator as the layout's vertical scroll
 * offset, keeping the horizontal offset at zero.
 */
package com.altato.fastbrowser.ui.activity.main.weight;

import android.animation.ValueAnimator;

class MyFrameLayoutScrollListener implements ValueAnimator.AnimatorUpdateListener {

    final MyFrameLayout layout;

    MyFrameLayoutScrollListener(MyFrameLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        Object value = animation.getAnimatedValue();
        // Only Integer values are applied; the animator is given int values.
        if (value instanceof Integer) {
            int y = (int) value;
            layout.scrollTo(0, y);
        }
    }
}
