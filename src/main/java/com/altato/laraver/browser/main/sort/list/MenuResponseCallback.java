/*
 * Success handler for the category request: it converts the response into menu entities and gives
 * them to a SortRecyclerAdapter on the list delegate's RecyclerView.
 */
package com.altato.laraver.browser.main.sort.list;

import com.altato.laraver.browser.main.sort.SortDelegate;
import com.altato.laraver.net.callback.ISuccess;
import com.altato.laraver_ui.recycler.MultipleItemEntity;

import java.util.ArrayList;

class MenuResponseCallback implements ISuccess {

    final VerticalListDelegate delegate;

    MenuResponseCallback(VerticalListDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onSuccess(String response) {
        final ArrayList<MultipleItemEntity> data = new VerticalMenuParser().setJsonData(response).convert();
        //找到SortDelegate
        final SortDelegate sortDelegate = (SortDelegate) delegate.getParentDelegate();

        // The cast succeeds only while VerticalListDelegate is loaded as a child of SortDelegate.
        // The adapter needs that parent to reach the content pane.
        final SortRecyclerAdapter adapter = new SortRecyclerAdapter(data,sortDelegate);
        delegate.mRecyclerView.setAdapter(adapter);
    }
}
