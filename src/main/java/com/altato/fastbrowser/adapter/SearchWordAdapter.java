/*
 * Lists plain search-word strings, writing each string as-is into the holder's text view of the
 * layout given to the constructor.
 */
package com.altato.fastbrowser.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altato.fastbrowser.adapter.viewholder.SearchLayoutViewHolder;

public class SearchWordAdapter extends BaseQuickAdapter<String, SearchLayoutViewHolder> {


    public SearchWordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(SearchLayoutViewHolder helper, String item) {
        helper.textView.setText(item);
    }
}
