/*
 * Help page that shows the help layout under a title bar whose back icon pops the page.
 */
package com.altato.fastbrowser.ui.activity.setting;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.altato.fastbrowser.R;
import com.altato.fastbrowser.weight.TitleBar;
import com.altato.laraver.delegates.LaraverDelegate;

public class HelpActivity extends LaraverDelegate {

    /**
     * Set in onBindView and used in onLazyInitView to attach the title bar; null until onBindView
     * runs.
     */
    View rootView = null;
    @Override
    public Object getLayoutId() {
        return R.layout.activity_help_layout;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        this.rootView=rootView;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        // Only the title bar needs setup; the returned root view is discarded.
        new TitleBar(rootView)
                .setTitle("帮助")
                .setImageClickListener(new HelpBackListener(this))
                .getRootView();
    }
}
