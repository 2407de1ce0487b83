/*
 * Binds hot-news items to one of two row layouts chosen by view type: type 0 shows a topic, three
 * thumbnails and a source, and type 1 shows a topic, one picture and a source.
 */
package com.altato.fastbrowser.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altato.fastbrowser.R;
import com.altato.fastbrowser.data.ImageLoader;
import com.altato.fastbrowser.json.HotNewsBaseBean;

import java.util.List;

public class ItemAdapter extends BaseMultiItemQuickAdapter<HotNewsBaseBean.HotNewsBean.HotNewsJson.HotNewsJsonListItem, BaseViewHolder> {


    public ItemAdapter( List<HotNewsBaseBean.HotNewsBean.HotNewsJson.HotNewsJsonListItem> data) {
        super(data);
        // Each item's own item type decides which of these two registered layouts it is inflated
        // with.
        addItemType(0, R.layout.info_head_layout);
        addItemType(1, R.layout.recyclerviewitem_polyhot);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotNewsBaseBean.HotNewsBean.HotNewsJson.HotNewsJsonListItem item) {
        switch (helper.getItemViewType()) {
            case 0:
                helper.setText(R.id.tv_tittle, item.getTopic());
                // A type-0 item must carry at least three miniimg entries, since indexes 0, 1 and
                // 2 are read directly.
                ImageLoader.getInstance().loadImage(item.getMiniimg().get(0).getSrc(),helper.getView(R.id.iv_imageview1));
                ImageLoader.getInstance().loadImage(item.getMiniimg().get(1).getSrc(),helper.getView(R.id.iv_imageview2));
                ImageLoader.getInstance().loadImage(item.getMiniimg().get(2).getSrc(),helper.getView(R.id.iv_imageview3));
                helper.setText(R.id.tv_people,item.getSource());
                break;
            case 1:
                helper.setText(R.id.tv_tittle, item.getTopic());
                // A type-1 item must carry at least one lbimg entry; only the first one is shown.
                ImageLoader.getInstance().loadImage(item.getLbimg().get(0).getSrc(),helper.getView(R.id.iv_pic));
                helper.setText(R.id.tv_source,item.getSource());
                break;
        }
    }
}
