/*
 * Caches the item_search_word_text TextView of a row; the field is declared after the constructor
 * but assigned inside it, so it is set once construction returns.
 */
package com.altato.fastbrowser.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.altato.fastbrowser.R;
import com.zhy.autolayout.utils.AutoUtils;

public class SearchLayoutViewHolder extends BaseViewHolder {

    public SearchLayoutViewHolder(View view) {
        super(view);
        AutoUtils.auto(view);
        textView = (TextView) view.findViewById(R.id.item_search_word_text);
    }
    public TextView textView;
}
