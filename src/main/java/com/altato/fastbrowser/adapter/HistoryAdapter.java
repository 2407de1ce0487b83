/*
 * Fills each history row from a TransLationJson record, putting its URL and bookmark name in the
 * holder's text views and loading its icon into the image view.
 */
package com.altato.fastbrowser.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altato.fastbrowser.R;
import com.altato.fastbrowser.adapter.viewholder.HistoryViewHolder;
import com.altato.fastbrowser.data.ImageLoader;
import com.altato.fastbrowser.json.TransLationJson;

public class HistoryAdapter extends BaseQuickAdapter<TransLationJson, HistoryViewHolder> {

    public HistoryAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(HistoryViewHolder helper, TransLationJson item) {
        helper.urlView.setText(item.getUrl());
        helper.titleView.setText(item.getBookMarkName());
        // The icon_webpage mipmap is passed as the fallback image for the icon.
        ImageLoader.getInstance().loadImage(item.getIcon(),helper.imageView,R.mipmap.icon_webpage);

    }
}
