/*
 * Shows each saved search as a single text row, setting the holder's text view to the record's
 * name; the row layout comes from the constructor's resource id.
 */
package com.altato.fastbrowser.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altato.fastbrowser.adapter.viewholder.SearchHistoryViewHolder;
import com.altato.fastbrowser.json.SearchHistoryJson;

public class SearchHistoryAdapter extends BaseQuickAdapter<SearchHistoryJson, SearchHistoryViewHolder> {


    public SearchHistoryAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(SearchHistoryViewHolder helper, SearchHistoryJson item) {
        helper.textView.setText(item.getName());

    }
}
