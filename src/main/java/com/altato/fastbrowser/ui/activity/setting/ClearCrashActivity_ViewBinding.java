/*
 * Binds ClearCrashActivity's checkbox and button fields to views found in the layout and routes
 * the clear button's clicks to onViewClicked through a debounced listener. unbind() reverses this
 * by detaching the listener and nulling every bound field, and it may be called only once.
 */
package com.altato.fastbrowser.ui.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altato.fastbrowser.R;

public class ClearCrashActivity_ViewBinding implements Unbinder {
  private ClearCrashActivity target;

  /**
   * Kept so unbind() can remove the click listener from the clear button.
   */
  private View view;

  @UiThread
  public ClearCrashActivity_ViewBinding(ClearCrashActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // missing any of these views fails at bind time.
    target.checkboxSearchHistory = Utils.findRequiredViewAsType(source, R.id.checkbox_search_history, "field 'checkboxSearchHistory'", CheckBox.class);
    target.checkboxHistory = Utils.findRequiredViewAsType(source, R.id.checkbox_history, "field 'checkboxHistory'", CheckBox.class);
    target.checkboxAccount = Utils.findRequiredViewAsType(source, R.id.checkbox_account, "field 'checkboxAccount'", CheckBox.class);
    target.checkboxCookie = Utils.findRequiredViewAsType(source, R.id.checkbox_cookie, "field 'checkboxCookie'", CheckBox.class);
    target.checkboxUrlCacsh = Utils.findRequiredViewAsType(source, R.id.checkbox_url_cacsh, "field 'checkboxUrlCacsh'", CheckBox.class);
    // The button is looked up once as a plain View for the listener, then cast to TextView for the
    // field.
    view = Utils.findRequiredView(source, R.id.activity_clear_clear_btn, "field 'activityClearClearBtn' and method 'onViewClicked'");
    target.activityClearClearBtn = Utils.castView(view, R.id.activity_clear_clear_btn, "field 'activityClearClearBtn'", TextView.class);
    view.setOnClickListener(new ClearCrashButtonBinding(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ClearCrashActivity target = this.target;
    // A second unbind() throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkboxSearchHistory = null;
    target.checkboxHistory = null;
    target.checkboxAccount = null;
    target.checkboxCookie = null;
    target.checkboxUrlCacsh = null;
    target.activityClearClearBtn = null;

    // Removing the listener drops the button's reference to it and, through it, to the activity.
    view.setOnClickListener(null);
    view = null;
  }
}
