package com.altato.fastbrowser.ui.activity.setting;

import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;

import com.altato.fastbrowser.ui.TestHost;
import com.altato.laraver.delegates.LaraverDelegate;

import java.util.List;

/**
 * What a user does on a page hosted by TestHost: open it, tap views, see which page is on top.
 */
public final class PageHost {

    private PageHost() {
    }

    /** Opens the page in the test host; gives the host activity. */
    public static FragmentActivity open(LaraverDelegate page) {
        return TestHost.open(page).getActivity();
    }

    /** The page on top (added and not hidden). */
    public static Fragment top(FragmentActivity host) {
        List<Fragment> pages = host.getSupportFragmentManager().getFragments();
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
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        TestHost.idle();
    }
}
