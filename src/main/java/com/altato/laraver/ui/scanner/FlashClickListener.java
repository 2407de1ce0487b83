/*
 * Toggles the camera flash on the scanner view and keeps the delegate's flashOn in step with the
 * last setting.
 */
package com.altato.laraver.ui.scanner;

import android.view.View;

class FlashClickListener implements View.OnClickListener {
    final ScannerDelegate delegate ;
    FlashClickListener(ScannerDelegate delegate) {
        this.delegate = delegate;
    }
    @Override
    public void onClick(View v) {
        // When the device has no flash, hasFlash shows a toast and neither the light nor flashOn
        // changes.
        if (!delegate.flashOn) {
            if (delegate.hasFlash()) {
                delegate.scannerView.setFlash(true);
                delegate.flashOn = true;
            }
        } else {
            if (delegate.hasFlash()) {
                delegate.scannerView.setFlash(false);
                delegate.flashOn = false;
            }
        }
    }
}
