/*
 * Shows the category menu as a vertical list. onBindView gives the RecyclerView a linear layout
 * manager. onLazyInitView requests sort_list.php, passing the context to the builder's loader, and
 * MenuResponseCallback installs the adapter on success.
 */
package com.altato.laraver.browser.main.sort.list;

import android.os.Bundle;
import android.support.annotation.aa;
import android.support.annotation.ab;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.altato.laraver.browser.R;
import com.altato.laraver.delegates.LaraverDelegate;
import com.altato.laraver.net.RequestBuilder;

/**
 *  分类菜单列表
 */
public class VerticalListDelegate extends LaraverDelegate {

    @BindView(R.id.rv_vertical_menu_list)
    RecyclerView mRecyclerView = null;

    @Override
    public Object getLayoutId() {
        return R.layout.delegate_vertical_list;
    }

    private void setupRecyclerView(){

        final LinearLayoutManager manager = new LinearLayoutManager(getContext());

        mRecyclerView.setLayoutManager(manager);

        // With no item animator, the notifyItemChanged calls made on selection redraw the two
        // affected rows at once instead of cross-fading them.
        mRecyclerView.setItemAnimator(null);

    }

    @Override
    public void onBindView(@ab Bundle savedInstanceState, @aa View rootView) {
        setupRecyclerView();
    }

    @Override
    public void onLazyInitView(@ab Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Lazy init runs the first time the delegate becomes visible, so the menu is requested
        // once.
        RequestBuilder.builder()
                .url("sort_list.php")
                .loader(this.getContext())
                .success(new MenuResponseCallback(this))
                .build()
                .get();
    }
}
