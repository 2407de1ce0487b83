/*
 * Shows the about-us screen: a title bar whose image click goes to a listener holding this
 * fragment, and a recommend row whose click opens a share dialog. Clicks on that row reach
 * onViewClicked through the binding class, which puts its own listener on the row view.
 */
package com.altato.fastbrowser.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.OnClick;

import com.altato.fastbrowser.R;
import com.altato.fastbrowser.weight.ShareDialog;
import com.altato.fastbrowser.weight.TitleBar;
import com.altato.laraver.delegates.LaraverDelegate;
import com.umeng.socialize.UMShareListener;

/**
 * 关于我们fragment
 */

public class AboutUsFragment extends LaraverDelegate {
    private UMShareListener shareListener = new AboutUsShareListener(this);
    @Override
    public Object getLayoutId() {
        return R.layout.fragment_aboutus_layout;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        // The title bar is set up only for its side effects; the root view returned at the end of
        // the chain is dropped.
        new TitleBar(rootView)
                .setTitle("关于我们")
                .setImageClickListener(new AboutUsClickListener(this))
                .getRootView();
    }



    /**
     * Builds a share dialog with the launcher icon as thumbnail, the same text as both title and
     * description, and a fixed web address, then shows it over the hosting activity.
     */
    @OnClick(R.id.aboutUs_tuijian_layout)
    public void onViewClicked() {
        new ShareDialog.ShareDialogBuilder()
                .setThumbRes(R.mipmap.ic_launcher)
                .setDescription("强烈安利2131623967,极速引擎，拒绝卡顿，给您超快感的上网体验!")//描述内容
                .setTitle("强烈安利2131623967,极速引擎，拒绝卡顿，给您超快感的上网体验!")//标题内容
                .setUrl("https://www.baidu.com/")
                .build()
                .showShareDialog(getActivity());
    }
}
