/*
 * Converts the index page JSON into recycler entities. Each element's item type is chosen from
 * which of imageUrl, text and banners are present, and its span size, goods id, text, image URL
 * and banner list are copied into the entity. Entities are appended to the converter's entities
 * list, which is also what convert returns.
 */
package com.altato.laraver.browser.main.index;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.altato.laraver_ui.recycler.DataConverter;
import com.altato.laraver_ui.recycler.ItemType;
import com.altato.laraver_ui.recycler.MultipleFields;
import com.altato.laraver_ui.recycler.MultipleItemEntity;

import java.util.ArrayList;
import java.util.List;

public final class IndexDataConverter extends DataConverter {

    @Override
    public ArrayList<MultipleItemEntity> convert() {
        final JSONArray dataArray = JSON.parseObject(getJsonData())
                .getJSONArray("data");
        final int size = dataArray.size();
        for (int i = 0; i < size; i++) {
            final JSONObject data = dataArray.getJSONObject(i);
            final String imageUrl = data.getString("imageUrl");
            final String text = data.getString("text");
            // Both values are unboxed from getInteger, so every element must carry spanSize and
            // goodsId or a NullPointerException follows.
            final int spanSize = data.getInteger("spanSize");
            final int goodsId = data.getInteger("goodsId");
            final JSONArray bannerChildren = data.getJSONArray("banners");
            int type = 0;
            // Every entity gets a list, empty unless the banner branch fills it.
            final List<String> bannerImages = new ArrayList<>();
            // Both imageUrl and text present skips the first two branches and lands on TEXT_IMAGE.
            // Banners are read only when imageUrl and text are both null, so an element with an
            // image and banners is typed IMAGE with an empty banner list; with none of the three,
            // type stays 0.
            if (imageUrl == null && (text != null)) {
                type = ItemType.TEXT;
            } else if (imageUrl != null && text == null) {
                type = ItemType.IMAGE;
            } else if (imageUrl != null) {
                type = ItemType.TEXT_IMAGE;
            } else if (bannerChildren != null) {
                type = ItemType.BANNER;
                final int bannersSize = bannerChildren.size();
                for (int j = 0; j < bannersSize; j++) {
                    // Entries are copied as strings in array order.
                    final String banner = bannerChildren.getString(j);
                    bannerImages.add(banner);
                }
            }
            final MultipleItemEntity entity = MultipleItemEntity.builder()
                    .setField(MultipleFields.ITEM_TYPE, type)
                    .setField(MultipleFields.SPAN_SIZE, spanSize)
                    .setField(MultipleFields.ID, goodsId)
                    .setField(MultipleFields.TEXT, text)
                    .setField(MultipleFields.IMAGE_URL, imageUrl)
                    .setField(MultipleFields.BANNERS, bannerImages)
                    .build();
            entities.add(entity);
        }
        return entities;
    }
}
