/*
 * Single-method callback that hands a cart price, as a double, to its receiver.
 */
package com.altato.laraver.browser.main.cart;

public interface CartPriceListener {
    void onPriceChanged(double price);
}
