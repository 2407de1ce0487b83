/*
 * Click handler for the scanner's picture button; it hands the click to pickScanPhoto on the
 * delegate.
 */
package com.altato.laraver.ui.scanner;

import android.view.View;

class PicClickListener implements View.OnClickListener {
    final ScannerDelegate delegate ;
    PicClickListener(ScannerDelegate delegate) {
        this.delegate = delegate;
    }
    @Override
    public void onClick(View v) {
        delegate.pickScanPhoto();
    }
}
