/*
 * Stand-in for UMeng social's SHARE_MEDIA (com.umeng.socialize, not served): the share / sign-in
 * platforms the app names.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE
}
