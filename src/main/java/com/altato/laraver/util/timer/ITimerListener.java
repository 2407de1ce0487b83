package com.altato.laraver.util.timer;

/**
 * Told on each tick of a BaseTimerTask.
 */
public interface ITimerListener {

    /**
     * Called once per tick, from the timer's thread, not the UI thread.
     */
    void onTimerTick();
}
