package com.altato.fastbrowser.ui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.altato.fastbrowser.api.TestServer;
import com.altato.laraver.delegates.LaraverDelegate;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Hosts pages in the framework's SupportActivity: a page under an empty root page, which opens it
 * the way the home page does (start over itself), or one home-tab page on its own, as the home
 * screen's tabs hold it, with the stand-in server behind the app's clients. And what a user does
 * there: tap, pull, wait.
 */
public final class TestHost {

    /** The empty root page. */
    public static class RootPage extends LaraverDelegate {
        @Override
        public Object getLayoutId() {
            // The page's whole view is an empty FrameLayout, so a page opened over it covers
            // nothing of its own.
            return new FrameLayout(getContext());
        }

        @Override
        public void onBindView(Bundle savedInstanceState, View rootView) {
        }
    }

    private final ActivityController<SupportActivity> controller;

    /** Starts the activity with this home-tab page in it; close() ends the activity. */
    public TestHost(Fragment page) throws Exception {
        TestServer.apiUrl();
        controller = Robolectric.buildActivity(SupportActivity.class).setup();
        // commitNow attaches the page at once; a plain commit would wait for the looper.
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        idle();
    }

    public void close() {
        // Lifecycle order, so the pages get their teardown callbacks before the activity goes.
        controller.pause().stop().destroy();
    }

    /** Starts the activity, loads the root page and opens this page over it. */
    public static <T extends LaraverDelegate> T open(T page) {
        SupportActivity activity = Robolectric.buildActivity(SupportActivity.class).setup().get();
        RootPage root = new RootPage();
        activity.loadRootFragment(android.R.id.content, root);
        // The root has to be in place before it can start the page.
        idle();
        root.start(page);
        // Runs the start transaction and the page's first binding before it is handed back.
        idle();
        return page;
    }

    public static void idle() {
        // Runs only what is due now; delayed tasks need wait().
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main-thread clock run on by this many milliseconds (the pages' delayed reloads). */
    public static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * If TestServer.await returns with the condition still false, the test fails here instead of
     * going on.
     */
    public static void await(Callable<Boolean> done) throws Exception {
        TestServer.await(done);
        if (!done.call()) {
            throw new AssertionError("timed out");
        }
    }

    /** The page on top (added and not hidden). */
    public static Fragment top(FragmentActivity host) {
        List<Fragment> pages = host.getSupportFragmentManager().getFragments();
        // Searches from the end, since later pages sit above earlier ones; null when none is added
        // and shown.
        for (int i = pages.size() - 1; i >= 0; i--) {
            if (pages.get(i).isAdded() && !pages.get(i).isHidden()) {
                return pages.get(i);
            }
        }
        return null;
    }

    /** A finger tap (down, up), so a disabled view ignores it as on a device. */
    public static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // The centre of the view, so the up lands inside it and counts as a click.
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // 50 ms is well under the long-press timeout, so this is a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /**
     * A finger drags the refresh layout down from its top and lets go; the spinner shows. Robolectric
     * draws no frames, so the spinner's animation end, which tells the page, is run here.
     */
    public static void pull(SwipeRefreshLayout layout) throws Exception {
        long now = SystemClock.uptimeMillis();
        // Drags of 50, 140 and 200 px, 390 px in all, from near the top; isRefreshing below checks
        // it passed the trigger distance.
        int[] ys = {10, 60, 200, 400};
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, ys[0], 0));
        for (int i = 1; i < ys.length; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 50 * i, MotionEvent.ACTION_MOVE, 100, ys[i], 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 250, MotionEvent.ACTION_UP, 100, ys[ys.length - 1], 0));
        if (!layout.isRefreshing()) {
            throw new AssertionError("the pull did not start a refresh");
        }
        // mListener is the support library's private field; it is read by reflection because the
        // layout exposes only a setter for it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }
}
