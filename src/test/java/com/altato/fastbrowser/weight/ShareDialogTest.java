/*
 * Builds a ShareDialog with its builder, shows it on a bare Activity and taps each button with
 * TestHost.tap. It reads the results from ShareAction.getLastShare, the clipboard and the latest
 * toast. The two share buttons must carry the builder's url, title and thumb resource to their
 * platforms. The copy button puts the url on the clipboard, and close dismisses the dialog.
 */
package com.altato.fastbrowser.weight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;

import com.altato.fastbrowser.R;
import com.altato.fastbrowser.ui.TestHost;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Sharing the open page the way the home menu does: WeChat, Moments, copy link, close. */
@RunWith(RobolectricTestRunner.class)
public class ShareDialogTest {

    @Test
    public void pageTitleAndUrlGoToTheShareAndCopyLinkPutsTheUrlOnTheClipboard() {
        // A plain Activity hosts the dialog; no browser screen is started.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new ShareDialog.ShareDialogBuilder()
                .setThumbRes(R.mipmap.ic_launcher)
                .setDescription("Example Domain")
                .setTitle("Example Domain")
                .setUrl("https://www.example.com/page")
                .build()
                .showShareDialog(activity);
        // The most recent dialog is the one showShareDialog just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();

        TestHost.tap(dialog.findViewById(R.id.weixin));
        // The first share button targets WEIXIN, with the builder's url, title and thumb resource.
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.getLastShare().getPlatform());
        assertEquals("https://www.example.com/page", ShareAction.getLastShare().getMedia().toUrl());
        assertEquals("Example Domain", ShareAction.getLastShare().getMedia().getTitle());
        assertEquals(R.mipmap.ic_launcher, ShareAction.getLastShare().getMedia().getThumbImage().getResId());
        TestHost.tap(dialog.findViewById(R.id.circle));
        // The second button only changes the platform, to WEIXIN_CIRCLE.
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, ShareAction.getLastShare().getPlatform());

        TestHost.tap(dialog.findViewById(R.id.copy));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the url on the clipboard, and a toast confirms it.
        assertEquals("https://www.example.com/page", clipboard.getText().toString());
        assertEquals("已复制到粘贴板", ShadowToast.getTextOfLatestToast());
        TestHost.tap(dialog.findViewById(R.id.close));
        // Close dismisses the dialog.
        assertFalse(dialog.isShowing());
    }
}
