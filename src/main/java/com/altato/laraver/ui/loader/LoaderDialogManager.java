/*
 * Shows loading spinners as small centred dialogs and tracks each one in a static list, so
 * stopLoading can close every spinner at once however many were opened. Styles are identified by
 * name, which LoaderIndicatorFactory turns into an indicator class.
 */
package com.altato.laraver.ui.loader;

import android.content.Context;
import android.support.v7.app.AppCompatDialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.altato.laraver.R;
import com.altato.laraver.util.dimen.DensityUtil;

import java.util.ArrayList;

/**
 * Loading的最开始的部分
 */

public class LoaderDialogManager {
    private static final int WIDTH_DIVISOR = 8;
    private static final int HEIGHT_DIVISOR = 10;
    /**
     * Holds each dialog shown since the last stopLoading; calling a show method twice adds two
     * entries and shows two dialogs.
     */
    private static final ArrayList<AppCompatDialog> dialogs = new ArrayList<>();
    private static final String DEFAULT_STYLE_NAME = LoaderStyle.BallClipRotatePulseIndicator.name();

    /**
     * 显示加载dialog
     */
    public static void showLoading(Context context, Enum<LoaderStyle> loaderStyle) {
        // The enum constant's name is used as the indicator class name.
        showLoadingByName(context, loaderStyle.name());
    }

    /**
     * 显示加载dialog
     */
    public static void showLoadingByName(Context context, String styleName) {
        AppCompatDialog dialog = new AppCompatDialog(context, R.style.dialog);
        View avLoadingIndicatorView = LoaderIndicatorFactory.createView(styleName, context);
        dialog.setContentView(avLoadingIndicatorView);
        int deviceWidth = DensityUtil.getScreenWidth();
        int deviceHeight = DensityUtil.getScreenHeight();
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Size is a share of the screen: on a 1080 by 1920 screen the width is 1080/8 = 135
            // and the height is 1920/8 + 1920/10 = 240 + 192 = 432.
            lp.width = (deviceWidth / WIDTH_DIVISOR);
            lp.height = (deviceHeight / WIDTH_DIVISOR);
            lp.height = lp.height + deviceHeight / HEIGHT_DIVISOR;

            lp.gravity = Gravity.CENTER;
        }
        dialogs.add(dialog);

        dialog.show();

    }

    /**
     * 默认显示
     */
    public static void showDefaultLoading(Context context) {
        showLoadingByName(context, DEFAULT_STYLE_NAME);
    }


    /**
     * Cancels every dialog still showing and forgets them all, so no dialog or its context is kept.
     */
    public static void stopLoading() {
        for (AppCompatDialog dialog : dialogs) {
            if (dialog != null && dialog.isShowing()) {
                dialog.cancel();
            }

        }
        dialogs.clear();
    }
}
