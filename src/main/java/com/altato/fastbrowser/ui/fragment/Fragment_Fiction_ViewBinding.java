package com.altato.fastbrowser.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altato.fastbrowser.R;
import com.altato.fastbrowser.ui.activity.web.WebViewUtil;

/**
 * Fills the fiction fragment's web view, refresh layout and progress bar from the given root view,
 * and clears them on unbind. Each lookup throws if its id is missing or the view has another type,
 * so the layout must have all three. After unbind these fields are null, which is why
 * parseFictionUrl checks swipeRefreshLayout before using it.
 */
public class Fragment_Fiction_ViewBinding implements Unbinder {
  private Fragment_Fiction target;

  @UiThread
  public Fragment_Fiction_ViewBinding(Fragment_Fiction target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebViewUtil.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    Fragment_Fiction target = this.target;
    // unbind works once; target is cleared first, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.swipeRefreshLayout = null;
    target.progressBar = null;
  }
}
