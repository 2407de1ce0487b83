/*
 * Debounced logout click: each accepted tap calls the person delegate's loginOut. The ButterKnife
 * base class ignores taps that repeat before the previous one is handled.
 */
package com.altato.fastbrowser.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonLogoutClickListener extends DebouncingOnClickListener {
    private final PersonDelegate_ViewBinding binding;
    private final PersonDelegate delegate;

    PersonLogoutClickListener(PersonDelegate_ViewBinding binding, PersonDelegate delegate) {
        this.binding = binding;
        this.delegate = delegate;
    }

    @Override
    public void doClick(View view) {
        delegate.loginOut();
    }
}
