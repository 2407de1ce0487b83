package com.altato.fastbrowser.ui.fragment;

import android.view.View;

/**
 * Despite the name, it only pops the parent delegate.
 */
class CloudRefreshClickListener implements View.OnClickListener {
    private final CloudDelegate delegate;

    CloudRefreshClickListener(CloudDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View v) {
        delegate.getParentDelegate().pop();
    }
}
