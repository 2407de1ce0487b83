/*
 * Holds the item type value 6 that ShopCartDataConverter puts on every cart entity.
 */
package com.altato.laraver.browser.main.cart;

class ShopCartConstants {
    static final int ITEM_TYPE_SHOP_CART = 6;
}
