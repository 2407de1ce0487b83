/*
 * The constructor finds the cart page's views by id and fills the page's four view fields. It
 * keeps the four tapped views, giving each a listener class that calls the matching page handler.
 * unbind nulls the page fields, detaches every listener and drops the kept views, and may run only
 * once.
 */
package com.altato.laraver.browser.main.cart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altato.laraver.browser.R;
import com.joanzapata.iconify.widget.IconTextView;

/**
 * Wires the cart page's list, select-all icon, empty hint and total into the page, and its
 * select-all, remove, clear and pay taps to the page's handlers.
 */
public class ShopCartDelegate_ViewBinding implements Unbinder {
  private ShopCartDelegate target;

  private View viewSelectAll;

  private View viewRemoveSelected;

  private View viewClear;

  private View viewPay;

  @UiThread
  public ShopCartDelegate_ViewBinding(ShopCartDelegate target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the view is missing or not a
    // RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_shop_cart, "field 'mRecyclerView'", RecyclerView.class);
    // The select-all icon is both a field and a tap target, so it is found once and then cast for
    // the field.
    viewSelectAll = Utils.findRequiredView(source, R.id.icon_shop_cart_select_all, "field 'mIconSelectAll' and method 'onClickSelectAll'");
    target.mIconSelectAll = Utils.castView(viewSelectAll, R.id.icon_shop_cart_select_all, "field 'mIconSelectAll'", IconTextView.class);
    viewSelectAll.setOnClickListener(new SelectAllClickListener(this, target));
    target.mTvNoItem = Utils.findRequiredViewAsType(source, R.id.tv_shop_cart_no_item, "field 'mTvNoItem'", AppCompatTextView.class);
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_cart_total_price, "field 'mTvTotalPrice'", AppCompatTextView.class);
    // Remove, clear and pay are only tap targets, so the page gets no field for them.
    viewRemoveSelected = Utils.findRequiredView(source, R.id.tv_top_shop_cart_remove_selected, "method 'onClickRemoveSelectedItem'");
    viewRemoveSelected.setOnClickListener(new RemoveSelectedClickListener(this, target));
    viewClear = Utils.findRequiredView(source, R.id.tv_top_shop_cart_clear, "method 'onClickClear'");
    viewClear.setOnClickListener(new ClearCartClickListener(this, target));
    viewPay = Utils.findRequiredView(source, R.id.tv_shop_cart_pay, "method 'onClickPay'");
    viewPay.setOnClickListener(new PayClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCartDelegate target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mIconSelectAll = null;
    target.mTvNoItem = null;
    target.mTvTotalPrice = null;

    // Detaching each listener stops the views from holding the binding and, through it, the page.
    viewSelectAll.setOnClickListener(null);
    viewSelectAll = null;
    viewRemoveSelected.setOnClickListener(null);
    viewRemoveSelected = null;
    viewClear.setOnClickListener(null);
    viewClear = null;
    viewPay.setOnClickListener(null);
    viewPay = null;
  }
}
