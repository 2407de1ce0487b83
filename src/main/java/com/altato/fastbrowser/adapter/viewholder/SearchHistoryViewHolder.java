/*
 * Caches the single TextView of a search-history row, so an adapter setting its text need not look
 * it up again.
 */
package com.altato.fastbrowser.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.altato.fastbrowser.R;
import com.zhy.autolayout.utils.AutoUtils;

public class SearchHistoryViewHolder extends BaseViewHolder {

    public TextView textView;

    public SearchHistoryViewHolder(View view) {
        super(view);
        // Runs before findViewById, so the lookup sees the row after AutoUtils.auto has processed
        // it.
        AutoUtils.auto(view);
        textView = (TextView) view.findViewById(R.id.item_search_history_textview);
    }
}
