/*
 * Login screen built on LaraverDelegate. The WeChat button asks the social SDK for the user's
 * WeChat profile, and WechatAuthListener posts that profile to the server, which leads to a stored
 * token. The back image pops the screen. ButterKnife binds both click handlers in onCreateView and
 * releases them in onDestroyView, so onCreateView must run before onDestroyView.
 */
package com.altato.fastbrowser.ui.activity.login;

import android.os.Bundle;
import android.support.annotation.aa;
import android.support.annotation.ab;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.altato.fastbrowser.R;
import com.altato.laraver.delegates.LaraverDelegate;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class LoginActivity extends LaraverDelegate {
    private static final String TAG = "LoginActivity";

    @Override
    public Object getLayoutId() {
        return R.layout.activity_login;
    }

    Unbinder unbinder;

    @OnClick(R.id.login_wchat_btn)
    void clickLogin() {
        // The config is set on the shared API before getPlatformInfo, so that request is made with
        // it. The result is delivered to authListener.
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(getActivity()).setShareConfig(config);
        UMShareAPI.get(getActivity()).getPlatformInfo(getActivity(), SHARE_MEDIA.WEIXIN, authListener);
    }


    @Override
    public void onBindView(@ab Bundle savedInstanceState, @aa View rootView) {

    }

    @OnClick(R.id.login_back_image)
    public void onViewClicked() {
        pop();
    }

    /**
     * Built together with the activity and holds a reference to it, so a successful login can
     * reach pop().
     */
    private UMAuthListener authListener = new WechatAuthListener(this);


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A second unbind throws IllegalStateException, so each call here must pair with exactly
        // one bind in onCreateView.
        unbinder.unbind();
    }
}
