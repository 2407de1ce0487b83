/*
 * The constructor finds tv_launcher_timer, stores it as the page's mTvTimer, and attaches a
 * SkipClickListener that calls back into the page. unbind undoes both steps and may run only once.
 */
package com.altato.laraver.browser.launcher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altato.laraver.browser.R;

/**
 * Wires the countdown label into the launcher page; a tap on it skips the countdown.
 */
public class LauncherDelegate_ViewBinding implements Unbinder {
  private LauncherDelegate target;

  private View view;

  @UiThread
  public LauncherDelegate_ViewBinding(LauncherDelegate target, View source) {
    this.target = target;

    // findRequiredView throws with this description if the layout lacks the view.
    view = Utils.findRequiredView(source, R.id.tv_launcher_timer, "field 'mTvTimer' and method 'onClickTimerView'");
    target.mTvTimer = Utils.castView(view, R.id.tv_launcher_timer, "field 'mTvTimer'", AppCompatTextView.class);
    view.setOnClickListener(new SkipClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LauncherDelegate target = this.target;
    // target is cleared first, so a second unbind throws instead of touching a released page.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTimer = null;

    view.setOnClickListener(null);
    view = null;
  }
}
