/*
 * Waits 200 ms, then sets the host activity's window alpha to the given value and turns on dimming
 * behind the window.
 */
package com.altato.fastbrowser.ui.fragment;

import android.view.WindowManager;

class WindowAlphaRunnable implements Runnable {
    final HomeFragment fragment;
    final Float alpha;

    WindowAlphaRunnable(HomeFragment fragment,Float alpha) {
        this.fragment = fragment;
        this.alpha = alpha;
    }

    @Override
    public void run() {
        try {
            // If the wait is interrupted, the stack trace is printed and the alpha is not applied.
            Thread.sleep(200);
            WindowManager.LayoutParams lp = fragment.getHostActivity().getWindow().getAttributes();
            lp.alpha = alpha;
            // The dim-behind flag is added on each run, whatever the alpha value.
            fragment.getHostActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            fragment.getHostActivity().getWindow().setAttributes(lp);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
