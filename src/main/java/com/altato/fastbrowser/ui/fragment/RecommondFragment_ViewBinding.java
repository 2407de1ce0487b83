/*
 * Connects the three view fields of RecommondFragment to the views of an inflated layout, and
 * clears them again on unbind.
 */
package com.altato.fastbrowser.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altato.fastbrowser.R;
import com.altato.fastbrowser.ui.activity.main.weight.SearchLayout;

public class RecommondFragment_ViewBinding implements Unbinder {
  private RecommondFragment target;

  @UiThread
  public RecommondFragment_ViewBinding(RecommondFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // so a changed layout fails here, at bind time.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_recommond_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.linerlayout, "field 'parentLayout'", RelativeLayout.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.fragment_recommond_searchlayout, "field 'searchLayout'", SearchLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommondFragment target = this.target;
    // A binding can be cleared only once; a second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.parentLayout = null;
    target.searchLayout = null;
  }
}
