/*
 * Handles a click on the share board's custom button by copying a fixed address to the clipboard
 * and showing a confirmation toast.
 */
package com.altato.fastbrowser.ui.fragment;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import com.altato.laraver.app.LaraverConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

class ShareCopyListener implements ShareBoardlistener {
    final HomeFragment fragment;

    ShareCopyListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
        // Only the custom button, which has no share media and has that keyword, is handled; other
        // platforms are ignored here.
        if (share_media == null && snsPlatform.mKeyword.equals("umeng_sharebutton_custom")) {
            ClipboardManager cm = (ClipboardManager) LaraverConfig.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setText("www.baidu.com");
            Toast.makeText(fragment.getHostActivity(), "已成功复制到剪贴板", Toast.LENGTH_SHORT).show();
        }
    }
}
