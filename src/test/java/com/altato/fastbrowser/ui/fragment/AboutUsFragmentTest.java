/*
 * Opens AboutUsFragment, checks its title, taps the recommend row and shares to WeChat from the
 * dialog, checking the shared url through ShareAction.getLastShare.
 */
package com.altato.fastbrowser.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.altato.fastbrowser.R;
import com.altato.fastbrowser.ui.TestHost;
import com.umeng.socialize.ShareAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** About us: the recommend row opens the share dialog with the app's promo text. */
@RunWith(RobolectricTestRunner.class)
public class AboutUsFragmentTest {

    @Test
    public void recommendRowOpensTheShareDialog() {
        FragmentActivity host = TestHost.open(new AboutUsFragment()).getActivity();
        assertEquals("关于我们", ((TextView) host.findViewById(R.id.title_view)).getText().toString());

        TestHost.tap(host.findViewById(R.id.aboutUs_tuijian_layout));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TestHost.tap(dialog.findViewById(R.id.weixin));
        // The promo share always points to this fixed address, whatever page is open.
        assertEquals("https://www.baidu.com/", ShareAction.getLastShare().getMedia().toUrl());
    }
}
