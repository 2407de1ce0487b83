/*
 * Binds the avatar and name views of PersonDelegate and wires its tab and logout clicks. The two
 * clickable views are kept so unbind can detach their listeners, and a second unbind throws
 * because target is nulled first.
 */
package com.altato.fastbrowser.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altato.fastbrowser.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonDelegate_ViewBinding implements Unbinder {
  private PersonDelegate target;

  /**
   * Held only so unbind can remove the listener set in the constructor; loginOutView is kept for
   * the same reason.
   */
  private View tabView;

  private View loginOutView;

  @UiThread
  public PersonDelegate_ViewBinding(final PersonDelegate target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.person_iv, "field 'mImageView'", CircleImageView.class);
    target.mPersonTv = Utils.findRequiredViewAsType(source, R.id.perspn_tv, "field 'mPersonTv'", AppCompatTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tab, "method 'clickTab'");
    tabView = view;
    // The listener is given both this binding and the target delegate.
    view.setOnClickListener(new PersonTabClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.loginout, "method 'loginOut'");
    loginOutView = view;
    view.setOnClickListener(new PersonLogoutClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonDelegate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mPersonTv = null;

    tabView.setOnClickListener(null);
    tabView = null;
    loginOutView.setOnClickListener(null);
    loginOutView = null;
  }
}
