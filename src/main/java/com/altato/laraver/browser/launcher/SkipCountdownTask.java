/*
 * One countdown tick on the UI thread: shows secondsLeft in the label, then decrements it, and
 * once it drops below zero stops the Timer and opens the next screen.
 */
package com.altato.laraver.browser.launcher;

import java.text.MessageFormat;

class SkipCountdownTask implements Runnable {
    final LauncherDelegate delegate;

    SkipCountdownTask(LauncherDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void run() {
        // If no label is bound, the tick is skipped and the count stays where it is.
        if (delegate.mTvTimer != null) {
            delegate.mTvTimer.setText(MessageFormat.format("跳过\n{0}s", delegate.secondsLeft));
            delegate.secondsLeft--;
            // 倒计时结束后停止计时并进入下一页
            if (delegate.secondsLeft < 0) {
                if (delegate.timer != null) {
                    delegate.timer.cancel();
                    delegate.timer = null;
                    delegate.goToNextScreen();
                }
            }
        }
    }
}
