/*
 * Binds HomeFragment's four view fields by id when built, failing if a view is missing or of the
 * wrong type. unbind nulls the same fields and throws if called a second time, since the target is
 * cleared on the first call.
 */
package com.altato.fastbrowser.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altato.fastbrowser.R;
import com.altato.fastbrowser.ui.activity.main.weight.NavigatorBottomLayout;
import com.altato.fastbrowser.ui.activity.main.weight.SearchLayout;
import com.altato.fastbrowser.weight.MyViewPager;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.activity_home_viewpager, "field 'viewPager'", MyViewPager.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.activity_home_searchlayout, "field 'searchLayout'", SearchLayout.class);
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_layout, "field 'bottomNavigationView'", NavigatorBottomLayout.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.home_fragment, "field 'parentLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // The null check rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.searchLayout = null;
    target.bottomNavigationView = null;
    target.parentLayout = null;
  }
}
