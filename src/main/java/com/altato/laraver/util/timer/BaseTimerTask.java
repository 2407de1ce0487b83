package com.altato.laraver.util.timer;

import java.util.TimerTask;

/**
 * Timer task that passes each tick to its listener (on the timer thread).
 */
public class BaseTimerTask extends TimerTask {

    private final ITimerListener mITimerListener;

    public BaseTimerTask(ITimerListener timerListener) {
        this.mITimerListener = timerListener;
    }

    /**
     * Runs on the Timer's own thread, not the main thread.
     */
    @Override
    public void run() {
        // A null listener from the constructor only fails here, at the first tick.
        mITimerListener.onTimerTick();
    }
}
