/*
 * Reports the result of an about-us share as a long toast on the application context. Success,
 * failure (with the error message) and cancellation each get their own text, and the start of a
 * share is ignored.
 */
package com.altato.fastbrowser.ui.fragment;

import android.widget.Toast;

import com.altato.laraver.app.LaraverConfig;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class AboutUsShareListener implements UMShareListener {
    final AboutUsFragment fragment;

    AboutUsShareListener(AboutUsFragment aboutUsFragment) {
        fragment = aboutUsFragment;
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {

    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        Toast.makeText(LaraverConfig.getApplicationContext(), "成功了", Toast.LENGTH_LONG).show();

    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        // The error text is built with string concatenation, so a throwable without a message
        // shows the failure text followed by "null".
        Toast.makeText(LaraverConfig.getApplicationContext(), "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        Toast.makeText(LaraverConfig.getApplicationContext(), "取消了", Toast.LENGTH_LONG).show();

    }
}
