/*
 * Renders a flat list of SectionBean rows in which each header row is followed by its goods rows.
 * The base adapter picks the layout by whether a bean is a header. It then calls convertHead or
 * convert, which cast to SectionBean and hand off to bindHeader or bindItem.
 */
package com.altato.laraver.browser.main.sort.content;

import android.support.v7.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.altato.laraver.browser.R;

import java.util.List;

/**
 * 用于表示分区结构数据的适配器
 */
public class SectionAdapter extends BaseSectionQuickAdapter {

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (SectionBean) item);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, SectionEntity item) {
        bindHeader(helper, (SectionBean) item);
    }

    /**
     * One options object is shared by all rows. Glide caches both the original and the resized
     * images on disk and skips the load animation.
     */
    private static final RequestOptions REQUEST_OPTIONS = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontAnimate();


    public SectionAdapter(int layoutResId, int sectionHeadResId, List data) {
        super(layoutResId, sectionHeadResId, data);
    }

    protected void bindHeader(BaseViewHolder holder, SectionBean item) {

        holder.setText(R.id.header, item.header);

        // Visibility follows the bean's isMore flag.
        holder.setVisible(R.id.more, item.isMore());

        // Registering the child click lets the adapter's item-child-click listener receive taps on
        // the more button.
        holder.addOnClickListener(R.id.more);

    }

    protected void bindItem(BaseViewHolder holder, SectionBean item) {
        // Goods rows carry their GoodsItem in t.
        final String thumb = item.t.getThumb();
        final String name = item.t.getName();


        //填充
        holder.setText(R.id.tv, name);
        //缩略图
        AppCompatImageView thumbView = holder.getView(R.id.iv);
        //加载图片
        Glide.with(mContext)
                .load(thumb)
                .apply(REQUEST_OPTIONS)
                .into(thumbView);
    }
}
