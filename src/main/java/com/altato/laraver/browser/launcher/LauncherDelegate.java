/*
 * Launch countdown screen. Binding the view starts a Timer that ticks every second, each tick
 * moves to the UI thread to update the skip label, and either a tap on that label or the count
 * running out ends it. Ending reads a stored preference flag: when it is false the scroll launcher
 * pages open; otherwise the sign-in state is checked and the result goes to the host activity, but
 * only if that activity implements ILauncherFinishListener.
 */
package com.altato.laraver.browser.launcher;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.ab;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.altato.laraver.app.AccountManager;
import com.altato.laraver.browser.R;
import com.altato.laraver.delegates.LaraverDelegate;
import com.altato.laraver.util.preference.PreferenceHelper;
import com.altato.laraver.util.timer.BaseTimerTask;
import com.altato.laraver.util.timer.ITimerListener;
import com.altato.laraver_ui.launcher.ILauncherFinishListener;
import com.altato.laraver_ui.launcher.ScrollLauncherTag;

import io.reactivex.annotations.NonNull;

import java.util.Timer;
import java.util.TimerTask;

import me.yokeyword.fragmentation.ISupportFragment;

/**
 * 启动倒计时
 */
public class LauncherDelegate extends LaraverDelegate implements ITimerListener {
    @BindView(R.id.tv_launcher_timer)
    AppCompatTextView mTvTimer = null;

    @OnClick(R.id.tv_launcher_timer)
    void onClickTimerView() {
        // Only the first of the tap and the countdown's end finds timer set, so the next screen
        // opens once; both run on the UI thread, so they cannot interleave.
        if (timer != null) {
            timer.cancel();
            timer = null;
            goToNextScreen();
        }
    }

    /**
     * Nulled by whichever path finishes first: the tap, the countdown or the view going.
     */
    Timer timer = null;
    int secondsLeft = 5;

    private void startCountdown() {
        this.timer = new Timer();
        final TimerTask task = new BaseTimerTask(this);
        // Runs the task at once and then every 1000 ms on the Timer's own thread, so with
        // secondsLeft at 5 the label shows 5 down to 0 over six ticks, the last at about 5000 ms.
        timer.schedule(task, 0, 1000);
    }

    ILauncherFinishListener finishListener = null;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof ILauncherFinishListener) {
            finishListener = (ILauncherFinishListener) activity;
        }
    }

    @Override
    public Object getLayoutId() {
        return R.layout.delegate_launcher;
    }

    @Override
    public void onBindView(@ab Bundle savedInstanceState, @NonNull View rootView) {
        startCountdown();
    }

    final void goToNextScreen() {
        final boolean isFirstLauncher = PreferenceHelper.getBoolean(ScrollLauncherTag.HAS_FIRST_LAUNCHER_APP.name());
        if (!isFirstLauncher) {
            start(new LauncherScrollDelegate(), ISupportFragment.SINGLETASK);
        } else {
            //检查用户是否已经登录
            AccountManager.checkSignState(new LauncherFinishListener(this));
        }
    }

    /**
     * A countdown still running stops with the view it counts on; a new view starts a new one.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onTimerTick() {
        // The Timer thread must not touch views, so the tick's work is posted to the UI thread.
        getHostActivity().runOnUiThread(new SkipCountdownTask(this));
    }
}
