package com.altato.laraver.browser;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;

import com.altato.fastbrowser.ShowBrowser;
import com.altato.laraver.browser.main.EcBottomDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import me.yokeyword.fragmentation.SupportHelper;

/**
 * Not a test: runs the shop (ShopActivity with the real App) through its lifecycle and prints what
 * the screen shows. README: mvn -o -q test -Dtest=ShowShop
 */
@RunWith(RobolectricTestRunner.class)
public class ShowShop {

    /**
     * Marked as a test only so the Robolectric runner will start it.
     */
    @Test
    public void show() throws InterruptedException {
        // The first start in a JVM loads for longer than the countdown lasts: warm up once.
        Robolectric.buildActivity(ShopActivity.class).setup().pause().stop().destroy();
        final ActivityController<ShopActivity> controller = Robolectric.buildActivity(ShopActivity.class).setup();
        final ShopActivity activity = controller.get();
        print("started", activity);
        // The launcher counts down on its own; show the screen it moves on to.
        final int pages = activity.getSupportFragmentManager().getFragments().size();
        // Ends once the shop page appears or the number of fragments changes, for example when
        // first-run pages replace the launcher. It gives up after about 10 s.
        for (int i = 0; i < 200 && SupportHelper.findFragment(activity.getSupportFragmentManager(), EcBottomDelegate.class) == null
                && activity.getSupportFragmentManager().getFragments().size() == pages; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more idle runs anything the hand-over posted before the screen is printed.
        shadowOf(Looper.getMainLooper()).idle();
        print("after the countdown", activity);
        controller.pause().stop().destroy();
        System.out.println("== destroyed");
    }

    private static void print(String when, ShopActivity activity) {
        final Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.delegate_container);
        System.out.println("== " + when + " (page: " + page.getClass().getSimpleName() + ")");
        ShowBrowser.print(activity.findViewById(android.R.id.content), "");
    }
}
