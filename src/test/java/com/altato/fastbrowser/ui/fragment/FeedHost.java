package com.altato.fastbrowser.ui.fragment;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.support.v4.widget.SwipeRefreshLayout;

import com.altato.fastbrowser.api.TestServer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;

import me.yokeyword.fragmentation.SupportActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * Hosts one home-tab page in the framework's page activity, as the home screen's tabs do, with the
 * stand-in server behind the app's clients.
 */
final class FeedHost {

    final ActivityController<SupportActivity> controller;
    final SupportActivity activity;

    FeedHost(Fragment page) throws Exception {
        TestServer.apiUrl();
        controller = Robolectric.buildActivity(SupportActivity.class).setup();
        activity = controller.get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main-thread clock run on by this many milliseconds (the pages' delayed reloads). */
    static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void await(Callable<Boolean> done) throws Exception {
        TestServer.await(done);
        if (!done.call()) {
            throw new AssertionError("timed out");
        }
    }

    /**
     * A finger drags the refresh layout down from its top and lets go; the spinner shows. Robolectric
     * draws no frames, so the spinner's animation end, which tells the page, is run here.
     */
    static void pull(SwipeRefreshLayout layout) throws Exception {
        long now = SystemClock.uptimeMillis();
        int[] ys = {10, 60, 200, 400};
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, ys[0], 0));
        for (int i = 1; i < ys.length; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 50 * i, MotionEvent.ACTION_MOVE, 100, ys[i], 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 250, MotionEvent.ACTION_UP, 100, ys[ys.length - 1], 0));
        if (!layout.isRefreshing()) {
            throw new AssertionError("the pull did not start a refresh");
        }
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    void close() {
        controller.pause().stop().destroy();
    }
}
