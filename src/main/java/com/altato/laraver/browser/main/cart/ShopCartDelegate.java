/*
 * Cart tab page. The first time the tab is shown, onLazyInitView fetches shop_cart.php, and
 * onSuccess turns the reply into rows for a ShopCartAdapter whose price listener is this page. The
 * select-all, remove and clear taps change the adapter's rows and its totalPrice field. They then
 * refresh the total label and the empty hint through onPriceChanged and checkItemCount. Pay posts
 * the adapter's total to order.php. Every handler reads mAdapter, so they rely on the cart reply
 * having arrived.
 */
package com.altato.laraver.browser.main.cart;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.aa;
import android.support.annotation.ab;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.altato.laraver.browser.R;
import com.altato.laraver.delegates.bottom.BottomItemDelegate;
import com.altato.laraver.net.RequestBuilder;
import com.altato.laraver.net.callback.ISuccess;
import com.altato.laraver_ui.recycler.MultipleItemEntity;
import com.joanzapata.iconify.widget.IconTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车: the cart rows from "shop_cart.php", select all, remove the selected rows, clear, and pay
 * the total through "order.php".
 */
public class ShopCartDelegate extends BottomItemDelegate implements ISuccess, CartPriceListener {

    @BindView(R.id.rv_shop_cart)
    RecyclerView mRecyclerView = null;

    @BindView(R.id.icon_shop_cart_select_all)
    IconTextView mIconSelectAll = null;

    @BindView(R.id.tv_shop_cart_no_item)
    AppCompatTextView mTvNoItem = null;

    @BindView(R.id.tv_shop_cart_total_price)
    AppCompatTextView mTvTotalPrice = null;

    private ShopCartAdapter mAdapter = null;

    /**
     * The select-all icon's tag is 1 while every row is selected, 0 otherwise.
     */
    @OnClick(R.id.icon_shop_cart_select_all)
    void onClickSelectAll() {
        // The tag is set to 0 in onBindView; the int cast unboxes it, so it must be set before any
        // tap.
        final int tag = (int) mIconSelectAll.getTag();
        if (tag == 0) {
            // 0 means not all selected: select every row and colour the icon app_main; the else
            // branch turns them all off again.
            mIconSelectAll.setTextColor(ContextCompat.getColor(getContext(), R.color.app_main));
            mIconSelectAll.setTag(1);
            mAdapter.setAllSelected(true);
        } else {
            mIconSelectAll.setTextColor(Color.GRAY);
            mIconSelectAll.setTag(0);
            mAdapter.setAllSelected(false);
        }
        // Rebinding copies the select-all state into every row.
        mAdapter.notifyItemRangeChanged(0, mAdapter.getItemCount());
    }

    @OnClick(R.id.tv_top_shop_cart_remove_selected)
    void onClickRemoveSelectedItem() {
        final List<MultipleItemEntity> data = mAdapter.getData();
        // From the last row up, so the POSITION of the rows still to remove stays right.
        for (int i = data.size() - 1; i >= 0; i--) {
            final MultipleItemEntity entity = data.get(i);
            final boolean isSelected = entity.getField(ShopCartItemFields.IS_SELECTED);
            if (isSelected) {
                // Each removed row takes price × count off the total. Example: price 12.5 and
                // count 2 subtract 25.
                final double price = entity.getField(ShopCartItemFields.PRICE);
                final int count = entity.getField(ShopCartItemFields.COUNT);
                mAdapter.totalPrice -= price * count;
                mAdapter.remove((int) entity.getField(ShopCartItemFields.POSITION));
            }
        }
        // Renumbers POSITION to match the list index again. Example: after row 1 of rows 0, 1, 2
        // is removed, the two left get 0 and 1.
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setField(ShopCartItemFields.POSITION, i);
        }
        onPriceChanged(mAdapter.getTotalPrice());
        checkItemCount();
    }

    @OnClick(R.id.tv_top_shop_cart_clear)
    void onClickClear() {
        // The list is emptied in place and then redrawn as a whole.
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        // No rows remain, so the kept total is reset to 0 before it is shown.
        mAdapter.totalPrice = 0;
        onPriceChanged(mAdapter.getTotalPrice());
        checkItemCount();
    }

    @OnClick(R.id.tv_shop_cart_pay)
    void onClickPay() {
        createOrder();
    }

    /**
     * Orders the cart's total; the reply goes to OrderResultCallback.
     */
    private void createOrder() {
        // The amount sent is the adapter's current total.
        RequestBuilder.builder()
                .url("order.php")
                .loader(getContext())
                .params("amount", mAdapter.getTotalPrice())
                .success(new OrderResultCallback(this))
                .build()
                .post();
    }

    /**
     * With no rows the list gives way to the empty-cart hint.
     */
    private void checkItemCount() {
        final int count = mAdapter.getItemCount();
        if (count == 0) {
            mTvNoItem.setVisibility(View.VISIBLE);
            // A tap on the empty-cart hint goes to PurchaseHintListener.
            mTvNoItem.setOnClickListener(new PurchaseHintListener(this));
            mRecyclerView.setVisibility(View.GONE);
        } else {
            mTvNoItem.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public Object getLayoutId() {
        return R.layout.delegate_shop_cart;
    }

    @Override
    public void onBindView(@ab Bundle savedInstanceState, @aa View rootView) {
        // The select-all state starts as 0 (not all selected), which onClickSelectAll reads.
        mIconSelectAll.setTag(0);
    }

    @Override
    public void onLazyInitView(@ab Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The request waits until the tab is first shown; onSuccess receives the reply.
        RequestBuilder.builder()
                .url("shop_cart.php")
                .loader(getContext())
                .success(this)
                .build()
                .get();
    }

    /**
     * The cart rows arrive.
     */
    @Override
    public void onSuccess(String response) {
        final ArrayList<MultipleItemEntity> data = new ShopCartDataConverter()
                .setJsonData(response)
                .convert();
        // Each reply builds a new adapter. The listener is set before the total is first shown.
        mAdapter = new ShopCartAdapter(data);
        mAdapter.setPriceListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        onPriceChanged(mAdapter.getTotalPrice());
        checkItemCount();
    }

    /**
     * Shows the cart's total, which the adapter keeps.
     */
    @Override
    public void onPriceChanged(double price) {
        // The label shows String.valueOf of the double, e.g. 25.0.
        mTvTotalPrice.setText(String.valueOf(mAdapter.getTotalPrice()));
    }
}
