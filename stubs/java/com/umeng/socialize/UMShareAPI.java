/*
 * Stand-in for UMeng social's UMShareAPI (com.umeng.socialize, not served): the platform sign-in
 * service. No platform app is reachable here, so getPlatformInfo reports cancel, unless
 * setPlatformInfo (called by a test) has given the user data a platform answers with.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    public static final int ACTION_GET_PROFILE = 2;

    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private static final Map<SHARE_MEDIA, Map<String, String>> PLATFORM_INFO = new EnumMap<>(SHARE_MEDIA.class);

    private UMShareConfig config = new UMShareConfig();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** Sets the user data the platform answers with; null makes it report cancel again. */
    public static void setPlatformInfo(SHARE_MEDIA platform, Map<String, String> info) {
        if (info == null) {
            PLATFORM_INFO.remove(platform);
        } else {
            PLATFORM_INFO.put(platform, new HashMap<>(info));
        }
    }

    public void setShareConfig(UMShareConfig config) {
        // This is kept but never read here, so the sign-in options change nothing, unlike UMeng.
        this.config = config;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        Map<String, String> info = PLATFORM_INFO.get(platform);
        if (info == null) {
            listener.onCancel(platform, ACTION_GET_PROFILE);
        } else {
            listener.onComplete(platform, ACTION_GET_PROFILE, new HashMap<>(info));
        }
    }

    /** The activity's results; sign-in and share answer at once here, so nothing waits for them. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
