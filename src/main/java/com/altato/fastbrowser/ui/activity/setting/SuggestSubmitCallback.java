package com.altato.fastbrowser.ui.activity.setting;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.altato.laraver.app.LaraverConfig;
import com.altato.laraver.net.callback.ISuccess;

/**
 * Gets the reply of POST user/feedback: errno "0" thanks the user and closes the page, any other
 * errno shows the server's "err" text and keeps the page open.
 */
class SuggestSubmitCallback implements ISuccess {

    final SuggestActivity activity;

    SuggestSubmitCallback(SuggestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        JSONObject result = JSON.parseObject(response);
        // Compared as a string, so errno sent as the number 0 or as the text "0" both count as
        // success.
        if ("0".equals(result.getString("errno"))) {
            Toast.makeText(LaraverConfig.getApplicationContext(), "反馈成功，谢谢！", Toast.LENGTH_SHORT).show();
            // The page closes only on success, so after an error the text stays for another try.
            activity.pop();
        } else {
            Toast.makeText(LaraverConfig.getApplicationContext(), result.getString("err"), Toast.LENGTH_SHORT).show();
        }
    }
}
