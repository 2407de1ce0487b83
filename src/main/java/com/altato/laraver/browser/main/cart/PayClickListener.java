/*
 * Forwards a debounced click to the delegate's onClickPay; rapid repeat clicks are dropped by the
 * Butter Knife base class, so one tap starts one payment call.
 */
package com.altato.laraver.browser.main.cart;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayClickListener extends DebouncingOnClickListener {
    final ShopCartDelegate_ViewBinding binding;
    final ShopCartDelegate delegate;

    PayClickListener(ShopCartDelegate_ViewBinding binding, ShopCartDelegate delegate) {
        this.binding = binding;
        this.delegate = delegate;
    }

    @Override
    public void doClick(View view) {
        delegate.onClickPay();
    }
}
