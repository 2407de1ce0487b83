package com.altato.fastbrowser.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.altato.fastbrowser.R;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * Holds the views of one browsing-history row; fields are set once here and read by the adapter
 * when binding.
 */
public class HistoryViewHolder extends BaseViewHolder {

    public TextView urlView;
    public TextView titleView;
    public ImageView imageView;

    public HistoryViewHolder(View view) {
        super(view);
        // Runs before the view lookups, so the three views are found after AutoUtils.auto has processed the
        // row.
        AutoUtils.auto(view);
        imageView = (ImageView) view.findViewById(R.id.item_history_image);
        titleView = (TextView) view.findViewById(R.id.item_history_title);
        urlView = (TextView) view.findViewById(R.id.item_history_url);
    }
}
