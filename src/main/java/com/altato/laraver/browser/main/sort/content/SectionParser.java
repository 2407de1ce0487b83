/*
 * Turns the content response into the flat list that SectionAdapter expects. Each entry of the
 * data array yields one header bean, with its id and the more flag set. The header is followed by
 * one bean per goods object, so both section order and goods order are kept.
 */
package com.altato.laraver.browser.main.sort.content;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class SectionParser {

    final List<SectionBean> parseSections(String response){

        final List<SectionBean> sectionBeanList = new ArrayList<>();

        // Expects a top-level object whose data field is an array of sections, each with id,
        // section and a goods array.
        final JSONArray sectionArray = JSON.parseObject(response)
                .getJSONArray("data");

        final int sSize = sectionArray.size();

        //解析所有分区的代码
        for (int i = 0; i < sSize; i++) {

            //每一条的数据
            final JSONObject sSectionData = sectionArray.getJSONObject(i);

            //分区Id
            final int id = sSectionData.getInteger("id");
            //名称 电子商品
            final String header = sSectionData.getString("section");
            //创建模型
            final SectionBean headerBean = new SectionBean(true, header);

            headerBean.setId(id);

            // Every header gets the more flag, so SectionAdapter shows the more button for all
            // sections.
            headerBean.setIsMore(true);

            sectionBeanList.add(headerBean);

            //遍历每一个分区的商品数据
            final JSONArray goods = sSectionData.getJSONArray("goods");

            final int gSize = goods.size();

            for (int j = 0; j < gSize; j++) {

                final JSONObject data = goods.getJSONObject(j);

                //商品Id
                final int goodId = data.getInteger("goods_id");
                //商品名称
                final String name = data.getString("goods_name");
                //商品图片
                final String thumb = data.getString("goods_thumb");

                //创建模型
                final GoodsItem goodsItem = new GoodsItem();
                goodsItem.setId(goodId);
                goodsItem.setName(name);
                goodsItem.setThumb(thumb);

                // For two sections with 3 and 2 goods, the list holds 7 beans: header, 3 goods,
                // header, 2 goods.
                sectionBeanList.add(new SectionBean(goodsItem));
            }
        }

        return sectionBeanList;
    }
}
