/*
 * Turns the cart JSON held by the DataConverter base into recycler entities. Each element of the
 * top-level data array becomes one entity carrying the cart item type, its id, thumb as image URL,
 * title, desc, count and price, an unselected flag and its array index as position. A new list is
 * built on each call and returned in array order.
 */
package com.altato.laraver.browser.main.cart;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.altato.laraver_ui.recycler.DataConverter;
import com.altato.laraver_ui.recycler.MultipleFields;
import com.altato.laraver_ui.recycler.MultipleItemEntity;

import java.util.ArrayList;

public class ShopCartDataConverter extends DataConverter {

    @Override
    public ArrayList<MultipleItemEntity> convert() {

        final ArrayList<MultipleItemEntity> dataList = new ArrayList<>();

        // A body without a data array gives null here and size throws NullPointerException; an
        // empty array yields an empty list.
        final JSONArray dataArray = JSON.parseObject(getJsonData()).getJSONArray("data");
        final int size = dataArray.size();

        for (int i = 0; i < size; i++) {
            final JSONObject data = dataArray.getJSONObject(i);
            final String thumb = data.getString("thumb");
            final String desc = data.getString("desc");
            final String title = data.getString("title");

            // getInteger and getDouble return boxed values, so a missing id, count or price fails
            // on unboxing, while missing strings pass through as null.
            final int id = data.getInteger("id");
            final int count = data.getInteger("count");

            final double price = data.getDouble("price");
            // POSITION holds the array index, e.g. the third element gets 2, and IS_SELECTED
            // starts false for every row.
            final MultipleItemEntity entity = MultipleItemEntity.builder()
                    .setField(MultipleFields.ITEM_TYPE, ShopCartConstants.ITEM_TYPE_SHOP_CART)
                    .setField(MultipleFields.ID, id)
                    .setField(MultipleFields.IMAGE_URL, thumb)
                    .setField(ShopCartItemFields.TITLE, title)
                    .setField(ShopCartItemFields.DESC, desc)
                    .setField(ShopCartItemFields.COUNT, count)
                    .setField(ShopCartItemFields.PRICE, price)
                    .setField(ShopCartItemFields.IS_SELECTED, false)
                    .setField(ShopCartItemFields.POSITION, i)
                    .build();
            dataList.add(entity);
        }
        return dataList;
    }
}
