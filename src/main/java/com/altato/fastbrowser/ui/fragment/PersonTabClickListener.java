/*
 * Debounced tab click on the person screen that calls the delegate's clickTab. The ButterKnife
 * base class drops repeat taps that arrive before the first one is handled.
 */
package com.altato.fastbrowser.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonTabClickListener extends DebouncingOnClickListener {
    private final PersonDelegate_ViewBinding binding;
    private final PersonDelegate delegate;

    PersonTabClickListener(PersonDelegate_ViewBinding binding, PersonDelegate delegate) {
        this.binding = binding;
        this.delegate = delegate;
    }

    @Override
    public void doClick(View view) {
        delegate.clickTab();
    }
}
