package com.altato.fastbrowser.ui.activity.setting;

import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;

import com.altato.laraver.delegates.LaraverDelegate;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Test host: a Fragmentation activity that shows one page as its root, the way the app's own
 * activity holds its pages; plus what a user does on it (tap, read the top page).
 */
public class PageHost extends SupportActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(com.altato.fastbrowser.R.style.AppTheme);
        super.onCreate(savedInstanceState);
    }

    /** Starts the host with the page as its root and lets it come up. */
    public static PageHost open(LaraverDelegate page) {
        PageHost host = Robolectric.buildActivity(PageHost.class).setup().get();
        host.loadRootFragment(android.R.id.content, page);
        ShadowLooper.idleMainLooper();
        return host;
    }

    /** The page on top (added and not hidden). */
    public Fragment top() {
        List<Fragment> pages = getSupportFragmentManager().getFragments();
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
        ShadowLooper.idleMainLooper();
    }
}
