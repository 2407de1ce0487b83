/*
 * Back handler for the cloud screen. Each tap calls pop on the delegate's parent, which is looked
 * up again at click time rather than stored.
 */
package com.altato.fastbrowser.ui.fragment;

import android.view.View;

/**
 * Pops the parent delegate.
 */
class CloudBackClickListener implements View.OnClickListener {
    private final CloudDelegate delegate;

    CloudBackClickListener(CloudDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View v) {
        delegate.getParentDelegate().pop();
    }
}
