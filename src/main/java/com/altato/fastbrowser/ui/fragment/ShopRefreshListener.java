/*
 * On pull-to-refresh, clears the fragment's isFirstLoad flag before calling loadShopData, so that
 * call runs with isFirstLoad set to false.
 */
package com.altato.fastbrowser.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

//下拉刷新商城
class ShopRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final ShopFragment fragment;

    ShopRefreshListener(ShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.isFirstLoad = false;
        fragment.loadShopData();
    }
}
