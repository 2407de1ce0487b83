/*
 * Stand-in for UMeng social's UMImage (com.umeng.socialize, not served): a share thumbnail from a
 * drawable resource.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final int resId;

    /**
     * The context is ignored here. UMeng loads the drawable with it.
     */
    public UMImage(Context context, int resId) {
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }
}
