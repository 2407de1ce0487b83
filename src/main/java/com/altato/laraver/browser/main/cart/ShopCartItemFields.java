/*
 * Keys for the cart-specific values read from and written to row entities.
 */
package com.altato.laraver.browser.main.cart;

enum ShopCartItemFields {
    TITLE,
    DESC,
    COUNT,
    PRICE,
    IS_SELECTED,
    POSITION
}
