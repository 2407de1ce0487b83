/*
 * Opens HotPointActivity with the url and title extras the news list passes, checks that the web
 * view loads the url, shares the article to WeChat through the share dialog, and then checks that
 * the back button finishes the activity. The Activity is driven by a Robolectric controller, and
 * the main looper is idled between steps so that posted work runs.
 */
package com.altato.fastbrowser.ui.activity.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.altato.fastbrowser.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** A news article, as the news list opens it: HotPointActivity with the "url" and "title" extras. */
@RunWith(RobolectricTestRunner.class)
public class HotPointActivityTest {

    @Test
    public void showsTheArticleAndSharesItToWeChat() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotPointActivity.class)
                .putExtra("url", "https://news.example/item/3").putExtra("title", "Local team wins the cup");
        // setup takes the activity through create, start and resume, so its views and the web view
        // are ready.
        ActivityController<HotPointActivity> controller = Robolectric.buildActivity(HotPointActivity.class, intent).setup();
        HotPointActivity activity = controller.get();
        // Runs the work posted during startup so that the url load has taken place before the
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
        WebViewUtil webView = activity.findViewById(R.id.mwebview);
        assertEquals("https://news.example/item/3", shadowOf(webView).getLastLoadedUrl());

        activity.findViewById(R.id.iv_share).performClick();
        // ButterKnife's click debouncer takes taps again once the main thread has run on.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Choosing WeChat records a share whose media carries the url and title extras unchanged.
        dialog.findViewById(R.id.weixin).performClick();
        ShareAction share = ShareAction.getLastShare();
        assertEquals(SHARE_MEDIA.WEIXIN, share.getPlatform());
        assertEquals("https://news.example/item/3", share.getMedia().toUrl());
        assertEquals("Local team wins the cup", share.getMedia().getTitle());
        // The dialog is closed before going back, so the back tap reaches the activity.
        dialog.dismiss();

        shadowOf(Looper.getMainLooper()).idle();
        // Back from the article's first page leaves the article.
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
        // Ends the lifecycle so the activity does not outlive the test.
        controller.pause().stop().destroy();
    }
}
