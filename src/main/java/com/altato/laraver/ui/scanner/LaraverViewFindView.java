/*
 * Viewfinder overlay for the scanner that keeps the library's drawing but switches to a square
 * frame with a blue border and laser.
 */
package com.altato.laraver.ui.scanner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import me.dm7.barcodescanner.core.ViewFinderView;

public class LaraverViewFindView extends ViewFinderView {
    public LaraverViewFindView(Context context) {
        this(context, null);
    }

    public LaraverViewFindView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // These parent fields are set after super() so they override its defaults.
        mSquareViewFinder = true;
        mBorderPaint.setColor(Color.BLUE);
        mLaserPaint.setColor(Color.BLUE);
    }
}
