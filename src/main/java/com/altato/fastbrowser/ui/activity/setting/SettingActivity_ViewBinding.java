/*
 * Connects SettingActivity's version label and row clicks to the inflated layout, keeping each
 * clicked row so unbind() can detach its listener. Each row gets a new listener instance holding
 * both this binding and the activity. unbind() may run once; a second call throws
 * IllegalStateException.
 */
package com.altato.fastbrowser.ui.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altato.fastbrowser.R;

/**
 * Binds four settings rows through debounced listeners into onViewClicked: the suggest row through
 * its own, the About Us, crash and help rows through SettingAboutUsClickListener.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Holds the help row, which is bound last, through this.view, because the constructor's local
   * variable shadows this field.
   */
  private View view;
  /**
   * view2 holds the About Us row, view3 the suggest row and view4 the crash row, in the order they
   * are bound.
   */
  private View view2;
  private View view3;
  private View view4;

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // This local shadows the field of the same name; assignments go to the local until this.view
    // is used for the help row.
    View view;
    // The required-view lookups throw if an id is missing, so the layout must contain all five
    // ids.
    target.settingVersionText = Utils.findRequiredViewAsType(source, R.id.setting_version_text, "field 'settingVersionText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setting_aboutUs_layout, "method 'onViewClicked'");
    view2 = view;
    view.setOnClickListener(new SettingAboutUsClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.setting_suggest_layout, "method 'onViewClicked'");
    view3 = view;
    view.setOnClickListener(new SettingSuggestClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.setting_crash_layout, "method 'onViewClicked'");
    view4 = view;
    view.setOnClickListener(new SettingAboutUsClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.setting_help_layout, "method 'onViewClicked'");
    this.view = view;
    view.setOnClickListener(new SettingAboutUsClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settingVersionText = null;

    // Each row drops its listener, and through it the activity, in the same order as binding.
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view.setOnClickListener(null);
    view = null;
  }
}
