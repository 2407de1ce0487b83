/*
 * Binds HotPointFragment's web view, back icon and progress bar, and sets click listeners on the
 * back and share icons. It keeps both icons in backView and shareView so unbind can remove their
 * listeners. unbind nulls the fields and throws if called a second time.
 */
package com.altato.fastbrowser.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altato.fastbrowser.R;
import com.altato.fastbrowser.ui.activity.web.WebViewUtil;

public class HotPointFragment_ViewBinding implements Unbinder {
  private HotPointFragment target;

  private View backView;

  private View shareView;

  @UiThread
  public HotPointFragment_ViewBinding(final HotPointFragment target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.mwebview, "field 'webview'", WebViewUtil.class);
    // The same view serves both as the iv_back field and as the click target, so it is found once
    // and then cast.
    View view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'click'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new HotPointClickListener(this, target));
    target.pg = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'pg'", ProgressBar.class);
    // The share icon has no field in the fragment and is kept only here.
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'share'");
    shareView = view;
    view.setOnClickListener(new HotPointShareClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    HotPointFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.iv_back = null;
    target.pg = null;

    // Removing the listeners drops their references to this binding and the fragment.
    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
