/*
 * Binds SuggestActivity's button, input and counter views from the layout and routes button clicks
 * through SuggestActionClickListener to clickActionButton. unbind() nulls those fields and
 * detaches the click listener, and it throws if called a second time.
 */
package com.altato.fastbrowser.ui.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altato.fastbrowser.R;

public class SuggestActivity_ViewBinding implements Unbinder {
  private SuggestActivity target;

  private View view;

  @UiThread
  public SuggestActivity_ViewBinding(final SuggestActivity target, View source) {
    this.target = target;

    // This local shadows the field; the button view reaches the field through this.view so
    // unbind() can detach it.
    View view;
    // The button is found once as a View and then cast to Button; a missing id or a non-Button
    // view throws here.
    view = Utils.findRequiredView(source, R.id.action_button, "field 'mActionButton' and method 'clickActionButton'");
    target.mActionButton = Utils.castView(view, R.id.action_button, "field 'mActionButton'", Button.class);
    this.view = view;
    view.setOnClickListener(new SuggestActionClickListener(this,target));
    target.mActionEditText = Utils.findRequiredViewAsType(source, R.id.action_edittext, "field 'mActionEditText'", EditText.class);
    target.mCountTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'mCountTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuggestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionButton = null;
    target.mActionEditText = null;
    target.mCountTv = null;

    view.setOnClickListener(null);
    view = null;
  }
}
