/*
 * Converts the category response, read from data.list, into menu entities of item type 5 that
 * carry the id, the name and a TAG selection flag. The first entity is marked selected, so the
 * menu opens with its first row highlighted, matching the adapter's starting selectedPosition of
 * 0.
 */
package com.altato.laraver.browser.main.sort.list;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.altato.laraver_ui.recycler.DataConverter;
import com.altato.laraver_ui.recycler.MultipleFields;
import com.altato.laraver_ui.recycler.MultipleItemEntity;

import java.util.ArrayList;

public final class VerticalMenuParser extends DataConverter{


    @Override
    public ArrayList<MultipleItemEntity> convert() {

        final ArrayList<MultipleItemEntity> dataList = new ArrayList<>();

        final JSONArray dataArray = JSON.parseObject(getJsonData())
                .getJSONObject("data")
                .getJSONArray("list");

        final int size = dataArray.size();
        //解析数据
        for(int i = 0; i < size; i++){
            final JSONObject data = dataArray.getJSONObject(i);
            final int id = data.getInteger("id");
            final String name = data.getString("name");

            final MultipleItemEntity item = MultipleItemEntity.builder()
                    .setField(MultipleFields.ITEM_TYPE, 5)
                    .setField(MultipleFields.ID, id)
                    .setField(MultipleFields.TEXT, name)
                    .setField(MultipleFields.TAG, false)
                    .build();

            dataList.add(item);

            // This runs on every pass and always hits index 0, so after the loop only the first
            // entry has TAG true. With an empty list the loop body never runs and get(0) is not
            // reached.
            dataList.get(0).setField(MultipleFields.TAG, true);

        }
        return dataList;
    }
}
