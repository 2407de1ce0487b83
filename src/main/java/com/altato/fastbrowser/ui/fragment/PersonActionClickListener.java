/*
 * Click handler on the person screen that calls pop on the delegate's parent, which is fetched
 * again on each tap.
 */
package com.altato.fastbrowser.ui.fragment;

import android.view.View;

class PersonActionClickListener implements View.OnClickListener {
    private final PersonDelegate delegate;

    PersonActionClickListener(PersonDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View v) {
        delegate.getParentDelegate().pop();
    }
}
