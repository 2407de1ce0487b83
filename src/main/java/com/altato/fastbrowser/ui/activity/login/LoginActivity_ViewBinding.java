/*
 * Connects LoginActivity's two clickable views to its handlers. The constructor finds the WeChat
 * button and the back image under the given root and attaches a debouncing click listener to each.
 * unbind detaches both listeners and drops every reference the binding holds.
 */
package com.altato.fastbrowser.ui.activity.login;

import android.support.annotation.an;
import android.support.annotation.i;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altato.fastbrowser.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View wechatLoginView;

  private View backView;

  @an
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time if the id is absent from the layout. The text names the
    // handler for that error message.
    view = Utils.findRequiredView(source, R.id.login_wchat_btn, "method 'clickLogin'");
    wechatLoginView = view;
    view.setOnClickListener(new LoginClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.login_back_image, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new BackClickListener(this, target));
  }

  @Override
  @i
  public void unbind() {
    // target is cleared first, so any later unbind call fails here rather than touching views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    wechatLoginView.setOnClickListener(null);
    wechatLoginView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
