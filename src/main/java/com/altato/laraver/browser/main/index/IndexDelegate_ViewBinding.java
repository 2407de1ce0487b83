/*
 * Binds the home tab's list, refresh layout, toolbar, scan icon and search box into
 * IndexDelegate's fields. There are no click listeners, so unbind only nulls the fields, and it
 * may run once.
 */
package com.altato.laraver.browser.main.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altato.laraver.browser.R;
import com.joanzapata.iconify.widget.IconTextView;

/**
 * Wires the home tab's list, pull-to-refresh layout, toolbar, scan icon and search box into the page.
 */
public class IndexDelegate_ViewBinding implements Unbinder {
  private IndexDelegate target;

  @UiThread
  public IndexDelegate_ViewBinding(IndexDelegate target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the view is missing or not of the
    // expected type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_index, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sfl_index, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.tb_index, "field 'mToolbar'", Toolbar.class);
    target.mIconScan = Utils.findRequiredViewAsType(source, R.id.icon_index_scan, "field 'mIconScan'", IconTextView.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.et_search_view, "field 'mSearchView'", AppCompatEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind throws.
    this.target = null;

    // The page's fields are dropped once its view is destroyed; LaraverDelegate.onDestroyView
    // calls unbind.
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mToolbar = null;
    target.mIconScan = null;
    target.mSearchView = null;
  }
}
