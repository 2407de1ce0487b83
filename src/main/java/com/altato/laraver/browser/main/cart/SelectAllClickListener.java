/*
 * Forwards a debounced click to the delegate's onClickSelectAll; rapid repeat clicks are dropped
 * by the Butter Knife base class, so the select-all toggle runs once per tap.
 */
package com.altato.laraver.browser.main.cart;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectAllClickListener extends DebouncingOnClickListener {
    final ShopCartDelegate_ViewBinding binding;
    final ShopCartDelegate delegate;

    SelectAllClickListener(ShopCartDelegate_ViewBinding binding, ShopCartDelegate delegate) {
        this.binding = binding;
        this.delegate = delegate;
    }

    @Override
    public void doClick(View view) {
        delegate.onClickSelectAll();
    }
}
