/*
 * Receives the social SDK's authorization callbacks for WeChat login. On completion it shows a
 * success toast and reads the profile fields from the result map. It sends union id, open id,
 * nickname and avatar URL to the wechat_login endpoint, with LoginCallback as the success handler.
 * It then stores the avatar URL and name in preferences. Start, error and cancel do nothing, so a
 * failed or cancelled authorization leaves the login screen open with no feedback.
 */
package com.altato.fastbrowser.ui.activity.login;

import android.util.Log;
import android.widget.Toast;

import com.altato.laraver.app.LaraverConfig;
import com.altato.laraver.net.RequestBuilder;
import com.altato.laraver.util.preference.PreferenceHelper;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

class WechatAuthListener implements UMAuthListener {

    final LoginActivity activity;

    WechatAuthListener(LoginActivity activity) {
        this.activity = activity;
    }

    /**
     * @param share_media 平台名称
     * @descrition 开始授权
     */
    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    /**
     * @param share_media 平台名称
     * @descrition 授权完成
     */
    @Override
    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
        Toast.makeText(LaraverConfig.getApplicationContext(), "微信登录成功", Toast.LENGTH_SHORT).show();
        // A key missing from the map yields null, and that null value is passed on unchanged to
        // the request and to preferences.
        String openId = map.get("openid");
        String gender = map.get("gender");
        String iconurl = map.get("iconurl");
        String unionid = map.get("unionid");
        String name = map.get("name");
        Log.e("LoginActivity", "openid" + openId + "gender" + gender + "iconurl" + iconurl + "name" + name + "unionid" + unionid);
        RequestBuilder.builder().url("wechat_login")
                .params("unionid", unionid)
                .params("openid", openId)
                .params("nickname", name)
                .params("headimgurl", iconurl)
                .success(new LoginCallback(this))
                .build().execute();
        // These are written whether or not LoginCallback ever runs, since they do not depend on
        // the server's reply.
        PreferenceHelper.putString("image", iconurl);
        PreferenceHelper.putString("name", name);
    }

    /**
     * @param share_media 平台名称
     * @descrition 授权错误
     */
    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

    }

    /**
     * @param share_media 平台名称
     * @descrition 授权取消
     */
    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {

    }
}
