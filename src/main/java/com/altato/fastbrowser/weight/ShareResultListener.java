/*
 * Umeng share callback whose start, result, error and cancel handlers are all empty, so share
 * outcomes are ignored; it only keeps a reference to the owning ShareDialog.
 */
package com.altato.fastbrowser.weight;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class ShareResultListener implements UMShareListener {
    final ShareDialog shareDialog;

    ShareResultListener(ShareDialog shareDialog) {
        this.shareDialog = shareDialog;
    }
    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {

    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }
}
