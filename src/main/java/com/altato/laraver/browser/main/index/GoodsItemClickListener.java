/*
 * Recycler touch listener for the index grid that opens a new GoodsDetailDelegate on an item tap
 * and does nothing for child clicks or long presses. The detail page is started on the delegate
 * given to create, and the tapped position is not passed to it, so each item opens a detail
 * instance built without arguments.
 */
package com.altato.laraver.browser.main.index;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.altato.laraver.browser.detail.GoodsDetailDelegate;
import com.altato.laraver.delegates.LaraverDelegate;

public class GoodsItemClickListener extends SimpleClickListener {

    private final LaraverDelegate delegate;

    /**
     * Private, so instances come only from create, which returns them typed as
     * SimpleClickListener.
     */
    private GoodsItemClickListener(LaraverDelegate delegate) {
        this.delegate = delegate;
    }

    public static SimpleClickListener create(LaraverDelegate delegate) {
        return new GoodsItemClickListener(delegate);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        final GoodsDetailDelegate detailDelegate = GoodsDetailDelegate.newInstance();

        // Starting on the stored delegate puts the detail page on that delegate's stack rather
        // than on the list's own fragment.
        delegate.start(detailDelegate);

    }

    @Override
    public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
