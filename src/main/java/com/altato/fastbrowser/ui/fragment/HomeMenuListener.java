/*
 * Handles the home page's popup menu actions. Bookmarking and refreshing act only while the
 * WebView is visible. Sharing uses the open page's title and URL, or a fixed promotional text when
 * no page is shown. Login, profile and settings screens are started through the root delegate.
 * Closing the menu restores full window opacity.
 */
package com.altato.fastbrowser.ui.fragment;

import android.view.View;
import android.widget.Toast;

import com.altato.fastbrowser.R;
import com.altato.fastbrowser.data.RecordRepository;
import com.altato.fastbrowser.ui.activity.login.LoginActivity;
import com.altato.fastbrowser.ui.activity.setting.SettingActivity;
import com.altato.fastbrowser.weight.MenuPopWindows;
import com.altato.fastbrowser.weight.ShareDialog;
import com.altato.laraver.util.preference.PreferenceHelper;

class HomeMenuListener implements MenuPopWindows.MenuActionListener {
    final HomeFragment fragment;

    HomeMenuListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAddBookmark() {
        // Nothing is saved while the home content, not a web page, is showing.
        if (fragment.webView.getVisibility() == View.VISIBLE) {
            // saveRecord returning true means a new record was stored; false shows the "already
            // added" toast instead.
            if (RecordRepository.saveRecord(fragment.webController.getTitle(), fragment.webController.getUrl())) {
                Toast.makeText(fragment.getHostActivity(), "保存成功", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(fragment.getHostActivity(), "已添加", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onBookmarkHistory() {
        fragment.openHistory();
    }

    @Override
    public void onRefresh() {
        // A reload is only requested when a page is on screen.
        if (fragment.webView.getVisibility() == View.VISIBLE) {
            fragment.webView.reload();
        }
    }

    @Override
    public void onShare() {
        // isShown also needs every ancestor to be visible, so a visible WebView inside a hidden
        // parent falls through to the fixed share text.
        if (fragment.webView.isShown()) {
            new ShareDialog.ShareDialogBuilder()
                    .setThumbRes(R.mipmap.ic_launcher)
                    .setDescription(fragment.webView.getTitle())
                    .setTitle(fragment.webView.getTitle())
                    .setUrl(fragment.webView.getUrl())
                    .build()
                    .showShareDialog(fragment.getHostActivity());
        } else {
            new ShareDialog.ShareDialogBuilder()
                    .setThumbRes(R.mipmap.ic_launcher)
                    .setDescription("强烈安利2131623967,极速引擎，拒绝卡顿，给您超快感的上网体验!")
                    .setTitle("强烈安利2131623967,极速引擎，拒绝卡顿，给您超快感的上网体验!")
                    .setUrl("https://www.baidu.com/")
                    .build()
                    .showShareDialog(fragment.getHostActivity());
        }
    }

    @Override
    public void onDismiss() {
        // Resets the window alpha to 1 after the menu closes.
        fragment.setBackgroundAlpha(1f);
    }

    @Override
    public void onLogin() {
        // A non-empty stored TOKEN opens the profile page; otherwise the login screen is started.
        if (!"".equals(PreferenceHelper.getString("TOKEN"))) {
            fragment.getRootDelegate().start(new PersonDelegate());
        } else {
            fragment.getRootDelegate().start(new LoginActivity());
        }
    }

    @Override
    public void onSettings() {
        // Settings open the same way for every user.
        fragment.getRootDelegate().start(new SettingActivity());
    }
}
