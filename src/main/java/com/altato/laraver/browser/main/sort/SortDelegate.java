/*
 * Hosts the sort screen as a bottom tab page with two child panes, a vertical category menu and a
 * content pane. Both children are loaded once, on lazy init, and the content pane starts on
 * category 1.
 */
package com.altato.laraver.browser.main.sort;

import android.os.Bundle;
import android.support.annotation.aa;
import android.support.annotation.ab;
import android.view.View;

import com.altato.laraver.browser.R;
import com.altato.laraver.browser.main.sort.content.ContentDelegate;
import com.altato.laraver.browser.main.sort.list.VerticalListDelegate;
import com.altato.laraver.delegates.bottom.BottomItemDelegate;

public class SortDelegate extends BottomItemDelegate {
    @Override
    public Object getLayoutId() {
        return R.layout.delegate_sort;
    }

    @Override
    public void onBindView(@ab Bundle savedInstanceState, @aa View rootView) {

    }

    @Override
    public void onLazyInitView(@ab Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

       VerticalListDelegate delegate = new VerticalListDelegate();

        // The menu delegate fetches its own categories, and later taps on it replace the content
        // pane held in this delegate's child fragment manager.
        loadRootFragment(R.id.vertical_list_container, delegate);

        //Default right delegate on first item
        loadRootFragment(R.id.sort_content_container,
                ContentDelegate.newInstance(1));
    }
}
