/*
 * On a successful login response, reads the string at rst.data from the JSON body and saves it
 * under the TOKEN preference. It then pops the login screen through the listener's activity.
 */
package com.altato.fastbrowser.ui.activity.login;

import com.alibaba.fastjson.JSON;
import com.altato.laraver.net.callback.ISuccess;
import com.altato.laraver.util.preference.PreferenceHelper;

class LoginCallback implements ISuccess {
    final WechatAuthListener parent;

    LoginCallback(WechatAuthListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(String response) {
        PreferenceHelper.putString("TOKEN", JSON.parseObject(response).getJSONObject("rst").getString("data"));
        parent.activity
                .pop();
    }
}
