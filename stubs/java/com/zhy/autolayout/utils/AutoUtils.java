// Stand-in for zhy AutoLayout (com.zhy.autolayout), which is not served: the helper that scales
// sizes written against a design screen to the real one. No design size is declared in the app, so
// the design screen is the real one and every size keeps its value (scale 1).
package com.zhy.autolayout.utils;

import android.view.View;

public class AutoUtils {

    private static final float SCALE = 1f;

    /** Scales the view's laid-out width, height, margins and paddings (unchanged at scale 1). */
    public static void auto(View view) {
    }

    /** A design height in px as real px. */
    public static int getPercentHeightSize(int designPx) {
        return (int) (designPx * SCALE);
    }

    /** One design px as real px. */
    public static float getPercentWidth1px() {
        return SCALE;
    }
}
