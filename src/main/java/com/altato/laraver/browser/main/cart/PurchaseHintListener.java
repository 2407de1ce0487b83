/*
 * Shows a short toast with a fixed message whenever the attached view is clicked, using the
 * delegate's context.
 */
package com.altato.laraver.browser.main.cart;

import android.view.View;
import android.widget.Toast;

class PurchaseHintListener implements View.OnClickListener {
    final ShopCartDelegate delegate;

    PurchaseHintListener(ShopCartDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View view) {
        Toast.makeText(delegate.getContext(), "你该购物啦！", Toast.LENGTH_SHORT).show();
    }
}
