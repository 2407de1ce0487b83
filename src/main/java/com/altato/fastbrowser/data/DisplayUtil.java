package com.altato.fastbrowser.data;

import android.content.res.Resources;

/**
 * Screen sizes and dp to px, from the system display metrics (no Context needed).
 */
public class DisplayUtil {

    /**
     * Pixels per dp: dpi / 160, e.g. 3.0 on a 480dpi screen.
     */
    public static float getDensity() {
        // Resources.getSystem() needs no Context, so these work from static code.
        return Resources.getSystem().getDisplayMetrics().density;
    }

    /** Rounded to the nearest px, e.g. 10dp at density 1.5 gives 15. */
    public static int dp2px(float dp) {
        return (int) (dp * getDensity() + 0.5f);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
