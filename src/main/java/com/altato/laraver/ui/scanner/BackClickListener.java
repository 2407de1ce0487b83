/*
 * Click handler for the scanner's back button; it closes the scanner page by calling pop on its
 * delegate.
 */
package com.altato.laraver.ui.scanner;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final ScannerDelegate delegate;
    BackClickListener(ScannerDelegate delegate) {
        this.delegate = delegate ;
    }
    @Override
    public void onClick(View v) {
        delegate.pop();
    }
}
