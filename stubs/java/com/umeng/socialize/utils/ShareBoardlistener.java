/*
 * Stand-in for UMeng social's ShareBoardlistener (com.umeng.socialize, not served): a click on a
 * share board button; custom buttons come with a null SHARE_MEDIA.
 */
package com.umeng.socialize.utils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;

public interface ShareBoardlistener {
    void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media);
}
