/*
 * ZXing scanner view whose only change is the viewfinder: the library calls createViewFinderView
 * when building the view, and this returns the square, blue LaraverViewFindView.
 */
package com.altato.laraver.ui.scanner;

import android.content.Context;
import android.util.AttributeSet;

import me.dm7.barcodescanner.core.IViewFinder;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class ScanView extends ZXingScannerView {
    public ScanView(Context context) {
        this(context, null);
    }

    public ScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected IViewFinder createViewFinderView(Context context) {
        return new LaraverViewFindView(context);
    }
}
