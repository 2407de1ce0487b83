/*
 * Binds SplitFragment's views and the click handlers of its three buttons, and keeps the clickable
 * views so unbind can detach their listeners. Each button gets its own listener object, which is
 * given this binding and the fragment.
 */
package com.altato.fastbrowser.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altato.fastbrowser.R;
import com.altato.fastbrowser.weight.SpliteViewPager;

public class SplitFragment_ViewBinding implements Unbinder {
  private SplitFragment target;

  private View closeAllView;

  private View addView;

  private View completeView;

  @UiThread
  public SplitFragment_ViewBinding(final SplitFragment target, View source) {
    this.target = target;

    // Each clickable view is looked up once with findRequiredView, cast to its field type with
    // castView, and stored so its listener can be removed later. Both calls throw when the id is
    // missing or the type differs.
    View view;
    view = Utils.findRequiredView(source, R.id.splite_closeAll_text, "field 'spliteCloseAllText' and method 'onViewClicked'");
    target.spliteCloseAllText = Utils.castView(view, R.id.splite_closeAll_text, "field 'spliteCloseAllText'", TextView.class);
    closeAllView = view;
    view.setOnClickListener(new SplitCloseAllClickListener(this, target));

    view = Utils.findRequiredView(source, R.id.splite_add_text, "field 'spliteAddText' and method 'onViewClicked'");
    target.spliteAddText = Utils.castView(view, R.id.splite_add_text, "field 'spliteAddText'", ImageView.class);
    addView = view;
    view.setOnClickListener(new SplitAddClickListener(this, target));

    view = Utils.findRequiredView(source, R.id.splite_complete_text, "field 'spliteCompleteText' and method 'onViewClicked'");
    target.spliteCompleteText = Utils.castView(view, R.id.splite_complete_text, "field 'spliteCompleteText'", TextView.class);
    completeView = view;
    view.setOnClickListener(new SplitCompleteClickListener(this, target));

    // The remaining views are only assigned; they get no listeners.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.splite_fragment_viewpager, "field 'viewPager'", SpliteViewPager.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.fragment_splite_parentLayout, "field 'relativeLayout'", RelativeLayout.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.fragment_splite_bottomlayout, "field 'bottomLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplitFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spliteCloseAllText = null;
    target.spliteAddText = null;
    target.spliteCompleteText = null;
    target.viewPager = null;
    target.relativeLayout = null;
    target.bottomLayout = null;

    // Detaches the three click listeners, each built with the fragment, before the saved views are
    // released.
    closeAllView.setOnClickListener(null);
    closeAllView = null;
    addView.setOnClickListener(null);
    addView = null;
    completeView.setOnClickListener(null);
    completeView = null;
  }
}
