/*
 * Shows the signed-in user's name and avatar and offers a cloud screen and logout. onBindView only
 * stores the root view; the title bar and the user-info request wait for onLazyInitView. The
 * request's success callback receives this delegate. bindUserInfo turns a response body into the
 * profile, or on error into a toast and a pop back.
 */
package com.altato.fastbrowser.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.altato.fastbrowser.R;
import com.altato.fastbrowser.weight.TitleBar;
import com.altato.laraver.app.LaraverConfig;
import com.altato.laraver.delegates.LaraverDelegate;
import com.altato.laraver.net.RequestBuilder;
import com.altato.laraver.util.preference.PreferenceHelper;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonDelegate extends LaraverDelegate {

    private View rootView = null;
    @BindView(R.id.person_iv)
    CircleImageView mImageView = null;
    @BindView(R.id.perspn_tv)
    AppCompatTextView mPersonTv = null;
    private static final String TAG = "PersonDelegate";
    /**
     * Compared as SUCCESS_CODE.equals(errno), so a missing errno falls into the error branch.
     */
    private static final String SUCCESS_CODE = "0";

    @Override
    public Object getLayoutId() {
        return R.layout.delegate_person;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // title bar with listener
        TitleBar bar = new TitleBar(rootView);
        bar.setTitle("").setImageClickListener(new PersonActionClickListener(this));
        loadUserInfo();
    }

    @OnClick(R.id.tab)
    void clickTab() {
        CloudDelegate cloudDelegate = new CloudDelegate();
        this.start(cloudDelegate);
    }

    public void loadUserInfo() {
        RequestBuilder.builder().url("user/userinfo").loader(getContext()).success(new PersonStringCallback(this)).build().execute();
    }

    /**
     * Expects {errno, err, rst:{data:{name, logo}}}. rst is read before the errno check but
     * dereferenced only when errno is "0", so an error response without rst still reaches the
     * toast.
     */
    public void bindUserInfo(String response) {
        JSONObject result = JSON.parseObject(response);
        JSONObject rstObject = result.getJSONObject("rst");
        String errno = result.getString("errno");
        if (SUCCESS_CODE.equals(errno)) {
            JSONObject userInfo = rstObject.getJSONObject("data");
            String name = userInfo.getString("name");
            String image = userInfo.getString("logo");
            mPersonTv.setText(name);
            Glide.with(getContext()).load(image).into(mImageView);
        } else {
            Toast.makeText(LaraverConfig.getApplicationContext(), result.getString("err"), Toast.LENGTH_SHORT).show();
            pop();
        }
    }

    @OnClick(R.id.loginout)
    void loginOut() {
        // Logout here means writing empty strings for the token, image and name keys, then popping
        // back.
        PreferenceHelper.putString("TOKEN", "");
        PreferenceHelper.putString("image", "");
        PreferenceHelper.putString("name", "");
        pop();
    }


}
