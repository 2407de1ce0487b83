/*
 * First-run scroll pages. A ConvenientBanner built in code serves as the root view and shows four
 * launcher images with a two-state dot indicator and no looping. Tapping the last page stores the
 * HAS_FIRST_LAUNCHER_APP flag, which LauncherDelegate reads to skip these pages on later launches.
 * It then checks the sign-in state and hands the result to the host activity through
 * ScrollLauncherFinishListener.
 */
package com.altato.laraver.browser.launcher;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.aa;
import android.support.annotation.ab;
import android.view.View;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.altato.laraver.app.AccountManager;
import com.altato.laraver.browser.R;
import com.altato.laraver.delegates.LaraverDelegate;
import com.altato.laraver.util.preference.PreferenceHelper;
import com.altato.laraver_ui.launcher.ILauncherFinishListener;
import com.altato.laraver_ui.launcher.LauncherHolderCreator;
import com.altato.laraver_ui.launcher.ScrollLauncherTag;

import java.util.ArrayList;

/**
 * 滚动启动页
 */

public class LauncherScrollDelegate extends LaraverDelegate implements com.bigkoo.convenientbanner.listener.OnItemClickListener {
    /**
     * One list per page, so a second visit shows the same four images.
     */
    private final ArrayList<Integer> launcherImages = new ArrayList<>();
    private ConvenientBanner<Integer> banner = null;

    private void initBanner() {
        launcherImages.add(R.mipmap.launcher_01);
        launcherImages.add(R.mipmap.launcher_02);
        launcherImages.add(R.mipmap.launcher_03);
        launcherImages.add(R.mipmap.launcher_04);
        // initBanner dereferences banner, so it depends on getLayoutId having created it; with
        // looping off, the last page is a real end rather than a wrap back to the first.
        banner.setPages(new LauncherHolderCreator(), launcherImages)
                .setPageIndicator(new int[]{R.drawable.dot_normal, R.drawable.dot_focus})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setOnItemClickListener(this)
                .setCanLoop(false);
    }

    ILauncherFinishListener finishListener = null;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof ILauncherFinishListener) {
            this.finishListener = (ILauncherFinishListener) activity;
        }
    }

    @Override
    public Object getLayoutId() {
        // Returns a view instead of a layout id; the banner is created here and kept for
        // initBanner.
        banner = new ConvenientBanner<>(getContext());
        return banner;
    }

    @Override
    public void onBindView(@ab Bundle savedInstanceState, @aa View rootView) {
        initBanner();
    }

    @Override
    public void onItemClick(int position) {
        // 到达最后一页时记录已启动过，并检查登录状态
        if (position == launcherImages.size() - 1) {
            PreferenceHelper.putBoolean(ScrollLauncherTag.HAS_FIRST_LAUNCHER_APP.name(), true);
            AccountManager.checkSignState(new ScrollLauncherFinishListener(this));
        }
    }


}
