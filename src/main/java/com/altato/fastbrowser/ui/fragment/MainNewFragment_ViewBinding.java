/*
 * Binds twelve views of MainNewFragment's layout to its fields and clears them again. The
 * constructor runs once per inflated view tree, and each lookup throws if the id is missing or the
 * view has another type. Once unbind runs, the fragment's fields are null until a new binding is
 * made.
 */
package com.altato.fastbrowser.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altato.fastbrowser.R;
import com.altato.fastbrowser.ui.activity.main.weight.CustormGrdiView;
import com.altato.fastbrowser.ui.activity.main.weight.NavigatorLayout;
import com.altato.fastbrowser.ui.activity.main.weight.SearchLayout;
import com.altato.fastbrowser.ui.activity.main.weight.WeatherLayout;
import com.altato.fastbrowser.weight.MyNestScrollView;

public class MainNewFragment_ViewBinding implements Unbinder {
  private MainNewFragment target;

  @UiThread
  public MainNewFragment_ViewBinding(MainNewFragment target, View source) {
    // The target is kept only so that unbind can reach its fields; it is this binding's single
    // piece of state.
    this.target = target;

    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.fragment_test_coordinatorlayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.fragmentTestNestscrollView = Utils.findRequiredViewAsType(source, R.id.fragment_test_nestscrollView, "field 'fragmentTestNestscrollView'", MyNestScrollView.class);
    target.weatherLayout = Utils.findRequiredViewAsType(source, R.id.weather_layout, "field 'weatherLayout'", WeatherLayout.class);
    target.viewNavigationLayout = Utils.findRequiredViewAsType(source, R.id.view_navigationLayout, "field 'viewNavigationLayout'", NavigatorLayout.class);
    target.picNavigationGridview = Utils.findRequiredViewAsType(source, R.id.pic_navigation_gridview, "field 'picNavigationGridview'", CustormGrdiView.class);
    target.textNavigationGridview = Utils.findRequiredViewAsType(source, R.id.text_navigation_gridview, "field 'textNavigationGridview'", CustormGrdiView.class);
    target.fragmentMoreUrl = Utils.findRequiredViewAsType(source, R.id.fragment_more_url, "field 'fragmentMoreUrl'", TextView.class);
    target.fragmentTestTablayout = Utils.findRequiredViewAsType(source, R.id.fragment_test_tablayout, "field 'fragmentTestTablayout'", TabLayout.class);
    target.fragmentTestViewpager = Utils.findRequiredViewAsType(source, R.id.fragment_test_viewpager, "field 'fragmentTestViewpager'", ViewPager.class);
    target.appbar_first_layout = Utils.findRequiredViewAsType(source, R.id.appbar_first_layout, "field 'appbar_first_layout'", LinearLayout.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fragment_test_framelayout, "field 'frameLayout'", RelativeLayout.class);
    target.splitSearchLayout = Utils.findRequiredViewAsType(source, R.id.fragment_test_searchLayout, "field 'splitSearchLayout'", SearchLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling the field before clearing limits unbind to one call per
    // binding; a second call sees null and throws.
    MainNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops references to the view tree; code that runs later has to
    // null-check them or look them up again, as onResume() does for the grids.
    target.coordinatorLayout = null;
    // From here on, getScrollY, setScrollPosition, handleBackPressed and setScrollEnabled in
    // MainNewFragment dereference this field, so they are only usable while the fragment is bound.
    target.fragmentTestNestscrollView = null;
    target.weatherLayout = null;
    target.viewNavigationLayout = null;
    target.picNavigationGridview = null;
    target.textNavigationGridview = null;
    target.fragmentMoreUrl = null;
    target.fragmentTestTablayout = null;
    // getViewPager() returns null after this.
    target.fragmentTestViewpager = null;
    target.appbar_first_layout = null;
    // getFrameLayout() likewise returns null after this.
    target.frameLayout = null;
    target.splitSearchLayout = null;
  }
}
