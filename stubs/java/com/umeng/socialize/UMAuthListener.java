/*
 * Stand-in for UMeng social's UMAuthListener (com.umeng.socialize, not served): the sign-in outcome
 * callback; on completion the map holds the platform's user data (openid, unionid, name, iconurl, ...).
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public interface UMAuthListener {
    void onStart(SHARE_MEDIA platform);

    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);

    void onError(SHARE_MEDIA platform, int action, Throwable t);

    void onCancel(SHARE_MEDIA platform, int action);
}
