/*
 * Row holder that MultipleRecyclerAdapter builds through the static create method; it keeps the
 * base holder's view lookups and adds nothing to them.
 */
package com.altato.laraver_ui.recycler;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The row holder of {@link MultipleRecyclerAdapter} lists.
 */
public class MultipleViewHolder extends BaseViewHolder {

    private MultipleViewHolder(View view) {
        super(view);
    }

    public static MultipleViewHolder create(View view) {
        return new MultipleViewHolder(view);
    }
}
