/*
 * Runs after the server accepts a decrease: lowers the shown count by one, stores it on the item,
 * and, when the adapter has a price listener, subtracts one unit price from the adapter's running
 * total and reports the new total.
 */
package com.altato.laraver.browser.main.cart;

import com.altato.laraver.net.callback.ISuccess;

class DecreaseCountCallback implements ISuccess {
    final DecreaseCountListener listener;

    DecreaseCountCallback(DecreaseCountListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(String response) {
        // The new count is parsed from the text view, not the item field, so the view must hold a
        // plain integer or parseInt throws NumberFormatException.
        int countNum = Integer.parseInt(listener.countView.getText().toString());
        countNum--;
        listener.countView.setText(String.valueOf(countNum));
        listener.item.setField(ShopCartItemFields.COUNT, countNum);
        // Without a price listener the total itself is left unchanged, not only the notification.
        if (listener.adapter.priceListener != null) {
            listener.adapter.totalPrice = listener.adapter.totalPrice - listener.price;
            // The cart total after this decrease, e.g. 10.0 - 2.5 gives 7.5.
            final double total = listener.adapter.totalPrice;
            listener.adapter.priceListener.onPriceChanged(total);
        }
    }
}
