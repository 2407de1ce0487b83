package com.altato.laraver.ui.scanner;

import android.content.Context;
import android.util.AttributeSet;

import me.dm7.barcodescanner.core.ViewFinderView;

public class LaraverViewFindView extends ViewFinderView {
    public LaraverViewFindView(Context context) {
        this(context, null);
    }

    public LaraverViewFindView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Colours the view finder with opaque blue.
        e = true;
        // 0xFF0000FF: opaque blue
        c_3.setColor(-16776961);
        a.setColor(-16776961);
    }
}
