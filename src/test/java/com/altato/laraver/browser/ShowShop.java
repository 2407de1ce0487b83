package com.altato.laraver.browser;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Not a test: runs the shop (ShopActivity with the real App) through its lifecycle and prints what
 * the screen shows. README: mvn -o -q test -Dtest=ShowShop
 */
@RunWith(RobolectricTestRunner.class)
public class ShowShop {

    @Test
    public void show() throws InterruptedException {
        // The first start in a JVM loads for longer than the countdown lasts: warm up once.
        Robolectric.buildActivity(ShopActivity.class).setup().pause().stop().destroy();
        final ActivityController<ShopActivity> controller = Robolectric.buildActivity(ShopActivity.class).setup();
        final ShopActivity activity = controller.get();
        print("started", activity);
        // The launcher counts down on its own; show the screen it moves on to.
        final int pages = activity.getSupportFragmentManager().getFragments().size();
        for (int i = 0; i < 200 && activity.launcherFinishTag == null
                && activity.getSupportFragmentManager().getFragments().size() == pages; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        print("after the countdown", activity);
        controller.pause().stop().destroy();
        System.out.println("== destroyed");
    }

    private static void print(String when, ShopActivity activity) {
        System.out.println("== " + when + " (hand-over: " + activity.launcherFinishTag + ")");
        print(activity.findViewById(android.R.id.content), "");
    }

    private static void print(View view, String indent) {
        if (!view.isShown()) {
            return;
        }
        final StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        // Ids made at run time have no name.
        if (view.getId() > 0 && (view.getId() >>> 24) != 0) {
            line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof TextView) {
            line.append(" \"").append(((TextView) view).getText().toString().replace("\n", "\\n")).append('"');
        }
        if (view instanceof ViewPager && ((ViewPager) view).getAdapter() != null) {
            line.append(" page ").append(((ViewPager) view).getCurrentItem() + 1).append('/')
                    .append(((ViewPager) view).getAdapter().getCount());
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
