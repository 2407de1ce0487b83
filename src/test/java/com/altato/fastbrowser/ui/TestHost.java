package com.altato.fastbrowser.ui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.altato.laraver.delegates.LaraverDelegate;

import org.robolectric.Robolectric;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Hosts pages in the framework's SupportActivity under an empty root page, which opens them the
 * way the home page does (start over itself).
 */
public final class TestHost {

    /** The empty root page. */
    public static class RootPage extends LaraverDelegate {
        @Override
        public Object getLayoutId() {
            return new FrameLayout(getContext());
        }

        @Override
        public void onBindView(Bundle savedInstanceState, View rootView) {
        }
    }

    private TestHost() {
    }

    /** Starts the activity, loads the root page and opens this page over it. */
    public static <T extends LaraverDelegate> T open(T page) {
        SupportActivity activity = Robolectric.buildActivity(SupportActivity.class).setup().get();
        RootPage root = new RootPage();
        activity.loadRootFragment(android.R.id.content, root);
        idle();
        root.start(page);
        idle();
        return page;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
