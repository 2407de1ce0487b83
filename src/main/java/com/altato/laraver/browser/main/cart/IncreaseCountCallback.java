/*
 * Runs after the server accepts an increase: raises the shown count by one, stores it on the item,
 * and, when the adapter has a price listener, adds one unit price to the adapter's running total
 * and reports the new total.
 */
package com.altato.laraver.browser.main.cart;

import com.altato.laraver.net.callback.ISuccess;

class IncreaseCountCallback implements ISuccess {
    final IncreaseCountListener listener;

    IncreaseCountCallback(IncreaseCountListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(String response) {
        // As on the decrease side, the count is parsed from the text view, which must hold a plain
        // integer.
        int countNum = Integer.parseInt(listener.countView.getText().toString());
        countNum++;
        listener.countView.setText(String.valueOf(countNum));
        listener.item.setField(ShopCartItemFields.COUNT, countNum);
        // Without a price listener the total itself is left unchanged, not only the notification.
        if (listener.adapter.priceListener != null) {
            listener.adapter.totalPrice = listener.adapter.totalPrice + listener.price;
            // The cart total after this increase, e.g. 10.0 + 2.5 gives 12.5.
            final double total = listener.adapter.totalPrice;
            listener.adapter.priceListener.onPriceChanged(total);
        }
    }
}
