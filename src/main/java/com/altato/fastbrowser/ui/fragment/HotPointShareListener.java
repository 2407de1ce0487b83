/*
 * Share-board listener that acts only on the custom button, which has no share media. It copies a
 * fixed web address to the clipboard and shows a short toast on the host activity.
 */
package com.altato.fastbrowser.ui.fragment;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import com.altato.laraver.app.LaraverConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.ShareBoardlistener;

class HotPointShareListener implements ShareBoardlistener {
    final HotPointFragment fragment;

    HotPointShareListener(HotPointFragment hotPointFragment) {
        fragment = hotPointFragment;
    }

    @Override
    public void onclick(com.umeng.socialize.shareboard.SnsPlatform platform, SHARE_MEDIA share_media) {
        // Real platforms arrive with a non-null share_media and are ignored here. A null media
        // whose keyword differs from the custom button's also does nothing.
        if (share_media == null) {
            if (platform.mKeyword.equals("umeng_sharebutton_custom")) {
                ((ClipboardManager) LaraverConfig.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE)).setText("www.baidu.com");
                Toast.makeText(fragment.getHostActivity(), "已成功复制到剪贴板", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
