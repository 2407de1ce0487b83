/*
 * Wraps an Android PopupWindow whose settings are gathered by the nested builder and applied only
 * when create() builds the window. Each builder setter writes straight into the private fields of
 * one CustomPopWindow instance. create() calls createPopupWindow, which inflates or reuses the
 * content view, sizes the window, applies the stored options and keeps the result in popupWindow.
 * The show and dismiss methods check popupWindow for null, so they do nothing until create() has
 * run. After a wrap-content build, getWidth and getHeight report the measured size of the content.
 */
package com.altato.fastbrowser.weight;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.af;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 自定义PopupWindow包装类
 */
public class CustomPopWindow {
    /**
     * The view shown inside the window; if it is still null at build time, it is inflated from
     * layoutId.
     */
    private View contentView;
    private PopupWindow popupWindow;
    /**
     * Zero in either dimension means wrap content; createPopupWindow then overwrites both with the
     * measured content size.
     */
    private int width;
    private int height;
    private boolean focusable = true;
    private boolean outsideTouchable = true;
    /**
     * -1 means no layout resource; setView resets it to -1.
     */
    private int layoutId = -1;
    private int animationStyle = -1;
    private boolean clippingEnabled = true;
    private PopupWindow.OnDismissListener dismissListener;
    private boolean ignoreCheekPress = false;
    /**
     * Like animationStyle and softInputMode, -1 means the matching PopupWindow setter is skipped
     * and the platform default stays.
     */
    private int inputMethodMode = -1;
    private int softInputMode = -1;
    private boolean touchable = true;
    private View.OnTouchListener touchListener;
    private Context context;

    /**
     * Private, so instances are made only through PopWindowBuilder.
     */
    private CustomPopWindow(Context context) {
        this.context = context;
    }

    /**
     * Returns the size passed to setSize, or the measured content size after a build where either
     * dimension was zero.
     */
    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * 显示PopupWindow,弹窗出现的位置取决于target的位置和偏移量
     */
    public CustomPopWindow showAsDropDownWithOffset(View target, int offsetX, int offsetY) {
        // Offsets are pixels from the anchor's bottom-left corner; the call is skipped if create()
        // has not built the window.
        if (popupWindow != null) {
            popupWindow.showAsDropDown(target, offsetX, offsetY);
        }
        return this;
    }

    public CustomPopWindow showAsDropDown(View target) {
        if (popupWindow != null) {
            popupWindow.showAsDropDown(target);
        }
        return this;
    }

    /**
     * The four-argument PopupWindow.showAsDropDown exists from API level 19; gravity aligns the
     * popup against the anchor.
     */
    @af(b = 19)
    public CustomPopWindow showAsDropDownWithGravity(View target, int xoff, int yoff, int gravity) {
        if (popupWindow != null) {
            popupWindow.showAsDropDown(target, xoff, yoff, gravity);
        }
        return this;
    }


    /**
     * 在指定的位置显示弹窗
     *
     * @param parentGravity 相对于父控件的位置,例如:Gravity.LEFT | Gravity.TOP
     * @param offsetX x轴的偏移量
     * @param offsetY y轴的偏移量
     */
    public CustomPopWindow showAtLocation(View target, int parentGravity, int offsetX, int offsetY) {
        // Here target only supplies the window to attach to; parentGravity and the offsets place
        // the popup inside that window, not next to target.
        if (popupWindow != null) {
            popupWindow.showAtLocation(target, parentGravity, offsetX, offsetY);
        }
        return this;
    }

    /**
     * Flags with defaults (clipping, touchable) are always applied, while a -1 mode or a null
     * listener leaves the platform setting untouched.
     */
    private void applyConfig(PopupWindow window) {
        window.setClippingEnabled(clippingEnabled);
        if (ignoreCheekPress) {
            // ignoreCheekPress can only be turned on; false simply skips the call.
            window.setIgnoreCheekPress();
        }
        if (inputMethodMode != -1) {
            window.setInputMethodMode(inputMethodMode);
        }
        if (softInputMode != -1) {
            window.setSoftInputMode(softInputMode);
        }
        if (dismissListener != null) {
            window.setOnDismissListener(dismissListener);
        }
        if (touchListener != null) {
            window.setTouchInterceptor(touchListener);
        }
        window.setTouchable(touchable);
    }

    /**
     * Order: content view, size, animation, optional settings, focus, background, outside touch,
     * then measurement and update.
     */
    private PopupWindow createPopupWindow() {
        if (contentView == null) {
            // Inflated with a null parent, so the root element's layout attributes are not
            // resolved against any parent.
            contentView = LayoutInflater.from(context).inflate(layoutId, null);
        }
        // Both dimensions must be non-zero to use the explicit size; setSize(300, 0) falls back to
        // wrap content for both.
        if (width != 0 && height != 0) {
            popupWindow = new PopupWindow(contentView, width, height);
        } else {
            popupWindow = new PopupWindow(contentView,
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (animationStyle != -1) {
            popupWindow.setAnimationStyle(animationStyle);
        }
        applyConfig(popupWindow);
        popupWindow.setFocusable(focusable);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(outsideTouchable);
        // Measuring with UNSPECIFIED lets the content take its preferred size, which is stored so
        // callers can read it through getWidth and getHeight before showing, for example to
        // compute offsets.
        if (width == 0 || height == 0) {
            popupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            width = popupWindow.getContentView().getMeasuredWidth();
            height = popupWindow.getContentView().getMeasuredHeight();
        }
        // PopupWindow.update() only takes effect while the window is showing, which on a first
        // build it is not.
        popupWindow.update();
        return popupWindow;
    }

    /**
     * Does nothing before create() has built the window.
     */
    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Each builder owns one CustomPopWindow; calling create() again rebuilds popupWindow on that
     * instance, and the rebuild uses the width and height measured by the earlier build as an
     * explicit size.
     */
    public static class PopWindowBuilder {
        private CustomPopWindow popWindow;

        public PopWindowBuilder(Context context) {
            popWindow = new CustomPopWindow(context);
        }

        /**
         * Sizes in pixels, passed to the PopupWindow constructor; zero in either one selects wrap
         * content.
         */
        public PopWindowBuilder setSize(int width, int height) {
            popWindow.width = width;
            popWindow.height = height;
            return this;
        }

        public PopWindowBuilder setFocusable(boolean focusable) {
            popWindow.focusable = focusable;
            return this;
        }

        /**
         * popWindow的contentView
         */
        public PopWindowBuilder setLayoutRes(int layoutRes) {
            // Clears any view given by setView so the layout is inflated at build time; whichever
            // of setLayoutRes and setView runs last wins.
            popWindow.layoutId = layoutRes;
            popWindow.contentView = null;
            return this;
        }

        /**
         * popWindow的contentView
         */
        public PopWindowBuilder setView(View contentView) {
            // Resets layoutId so the given view is used as is.
            popWindow.contentView = contentView;
            popWindow.layoutId = -1;
            return this;
        }



        public PopWindowBuilder setOutsideTouchable(boolean value) {
            popWindow.outsideTouchable = value;
            return this;
        }

        public PopWindowBuilder setAnimationStyle(int animationStyle) {
            popWindow.animationStyle = animationStyle;
            return this;
        }

        public PopWindowBuilder setClippingEnabled(boolean value) {
            popWindow.clippingEnabled = value;
            return this;
        }

        public PopWindowBuilder setInputMethodMode(int mode) {
            popWindow.inputMethodMode = mode;
            return this;
        }

        public PopWindowBuilder setIgnoreCheekPress(boolean ignoreCheekPress) {
            popWindow.ignoreCheekPress = ignoreCheekPress;
            return this;
        }

        public PopWindowBuilder setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
            popWindow.dismissListener = onDismissListener;
            return this;
        }

        public PopWindowBuilder setSoftInputMode(int softInputMode) {
            popWindow.softInputMode = softInputMode;
            return this;
        }

        public PopWindowBuilder setTouchable(boolean touchable) {
            popWindow.touchable = touchable;
            return this;
        }

        public PopWindowBuilder setTouchInterceptor(View.OnTouchListener touchInterceptor) {
            popWindow.touchListener = touchInterceptor;
            return this;
        }

        /**
         * The window is built here, so every setter must be called first; later setter calls do
         * not change the built window.
         */
        public CustomPopWindow create() {
            //构建
            popWindow.createPopupWindow();
            return popWindow;
        }
    }
}
