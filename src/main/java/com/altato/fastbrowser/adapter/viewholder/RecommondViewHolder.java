/*
 * Caches the TextView and ImageView of one row, looked up by their item_recommond ids, so an
 * adapter can bind them without searching the row again.
 */
package com.altato.fastbrowser.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.altato.fastbrowser.R;
import com.zhy.autolayout.utils.AutoUtils;

public class RecommondViewHolder extends BaseViewHolder {

    public TextView textView;
    public ImageView imageView;

    public RecommondViewHolder(View view) {
        super(view);
        // Runs before the lookups, so both views are found after AutoUtils.auto has processed the
        // row.
        AutoUtils.auto(view);
        textView = (TextView) view.findViewById(R.id.item_recommond_textview);
        imageView = (ImageView) view.findViewById(R.id.item_recommond_imageview);
    }
}
