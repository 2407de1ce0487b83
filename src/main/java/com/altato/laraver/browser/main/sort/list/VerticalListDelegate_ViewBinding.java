/*
 * Binds the menu delegate's RecyclerView field from the inflated view, throwing if
 * rv_vertical_menu_list is absent or of another type, and nulls the field on unbind. A second
 * unbind throws IllegalStateException because target has already been cleared.
 */
package com.altato.laraver.browser.main.sort.list;

import android.support.annotation.an;
import android.support.annotation.i;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altato.laraver.browser.R;

public class VerticalListDelegate_ViewBinding<T extends VerticalListDelegate> implements Unbinder {
  protected T target;

  @an
  public VerticalListDelegate_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_vertical_menu_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @i
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mRecyclerView = null;

    this.target = null;
  }
}
