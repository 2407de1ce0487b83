/*
 * Connects the recommend row in an AboutUsFragment's view to that fragment. The constructor finds
 * the row, failing if the layout lacks it, and gives it a click listener that holds both this
 * binding and the target. unbind removes that listener and drops both references.
 */
package com.altato.fastbrowser.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.altato.fastbrowser.R;

public class AboutUsFragment_ViewBinding implements Unbinder {
    private AboutUsFragment target;

    private View sourceView;

    @UiThread
    public AboutUsFragment_ViewBinding(final AboutUsFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.aboutUs_tuijian_layout, "method 'onViewClicked'");
        sourceView = view;
        view.setOnClickListener(new AboutUsRecommendClickListener(this,target));
    }

    @CallSuper
    @Override
    public void unbind() {
        // unbind runs once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        sourceView.setOnClickListener(null);
        sourceView = null;
    }
}
