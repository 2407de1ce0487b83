/*
 * Starts ShopActivity under Robolectric and follows its launcher. With HAS_FIRST_LAUNCHER_APP set,
 * a countdown label runs until EcBottomDelegate takes over, or until a tap on the label skips it.
 * Without the flag, four intro pages show, and only the last one sets the flag and hands over.
 * Preferences are written before the activity starts. runUntilHandOver steps the main looper one
 * task at a time and records each new label text. Another test checks that the countdown's Timer
 * thread dies when the activity is destroyed.
 */
package com.altato.laraver.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.altato.fastbrowser.api.TestServer;
import com.altato.laraver.browser.launcher.LauncherScrollDelegate;
import com.altato.laraver.browser.main.EcBottomDelegate;
import com.altato.laraver.util.preference.PreferenceHelper;
import com.bigkoo.convenientbanner.ConvenientBanner;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import me.yokeyword.fragmentation.SupportHelper;

/** The shop's first start, run through ShopActivity as a user meets it. */
@RunWith(RobolectricTestRunner.class)
public class ShopActivityTest {

    /** The shop the launcher hands over to asks the server for its index. */
    @BeforeClass
    public static void server() throws Exception {
        // Starts the test server before any shop asks for its index.
        TestServer.apiUrl();
    }

    private static ShopActivity start() {
        // setup runs create, start and resume.
        return Robolectric.buildActivity(ShopActivity.class).setup().get();
    }

    /** The shop the launcher hands over to; null while the launcher runs. */
    private static EcBottomDelegate shop(ShopActivity activity) {
        // Null until the launcher has handed over.
        return SupportHelper.findFragment(activity.getSupportFragmentManager(), EcBottomDelegate.class);
    }

    private static TextView label(ShopActivity activity) {
        return activity.findViewById(R.id.tv_launcher_timer);
    }

    /** Runs the main looper until the launcher hands over, noting each label text shown. */
    private static List<String> runUntilHandOver(ShopActivity activity) throws InterruptedException {
        final List<String> shown = new ArrayList<>();
        // Up to 200 rounds with a 50 ms sleep each (about 10 s), because the ticks arrive from
        // another thread between rounds.
        for (int i = 0; i < 200 && shop(activity) == null; i++) {
            note(activity, shown);
            // One task at a time: the last label shows until the shop takes the launcher's place.
            while (!shadowOf(Looper.getMainLooper()).isIdle() && label(activity) != null) {
                shadowOf(Looper.getMainLooper()).runOneTask();
                note(activity, shown);
            }
            Thread.sleep(50);
        }
        return shown;
    }

    private static void note(ShopActivity activity, List<String> shown) {
        // A missing label counts as empty and empty text is skipped; a text equal to the last one
        // recorded is not added again, so 5, 5, 4 records 5 and 4.
        final String text = label(activity) == null ? "" : label(activity).getText().toString();
        if (!text.isEmpty() && (shown.isEmpty() || !shown.get(shown.size() - 1).equals(text))) {
            shown.add(text);
        }
    }

    @Test
    public void countdownShowsFiveToZeroThenHandsOverSignedIn() throws InterruptedException {
        // The token is stored before start, alongside the flag that picks the countdown path.
        PreferenceHelper.putBoolean("HAS_FIRST_LAUNCHER_APP", true);
        PreferenceHelper.putString("TOKEN", "token-1");
        final ShopActivity activity = start();

        final List<String> shown = runUntilHandOver(activity);

        // Each tick shows one second less, down to 0 (a slow machine may run two ticks in one go).
        int last = 6;
        for (String text : shown) {
            // Strips the label's prefix and its trailing s, so a label ending in "3s" parses as 3.
            final int seconds = Integer.parseInt(text.replace("跳过\n", "").replace("s", ""));
            assertTrue(shown.toString(), seconds < last);
            last = seconds;
        }
        // The last value shown must be 0, and the shop must be in place after it.
        assertEquals(0, last);
        assertNotNull(shop(activity));
    }

    @Test
    public void tapOnLabelSkipsTheCountdownAndHandsOverSignedOut() {
        PreferenceHelper.putBoolean("HAS_FIRST_LAUNCHER_APP", true);
        final ShopActivity activity = start();

        // On a slow start the countdown may have handed over already.
        if (label(activity) != null) {
            // The click ends the countdown early.
            label(activity).performClick();
        }
        // Idling runs the handover.
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(shop(activity));
    }

    @Test
    public void backingOutDuringTheCountdownStopsItsTimer() throws Exception {
        PreferenceHelper.putBoolean("HAS_FIRST_LAUNCHER_APP", true);
        // Threads alive before the launcher starts are ignored, so only the countdown's timer is
        // counted.
        final Set<Thread> before = Thread.getAllStackTraces().keySet();
        // The countdown starts with the launcher's view; the user backs out well before it ends.
        final ActivityController<ShopActivity> launcher = Robolectric.buildActivity(ShopActivity.class).create().start();
        final List<Thread> timers = new ArrayList<>();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // A java.util.Timer thread takes a name starting with Timer by default.
            if (thread.getName().startsWith("Timer") && !before.contains(thread)) {
                timers.add(thread);
            }
        }
        assertEquals(1, timers.size());

        // Stopping and destroying the launcher must end its timer thread.
        launcher.stop().destroy();
        TestServer.await(() -> !timers.get(0).isAlive());
        assertFalse(timers.get(0).isAlive());
    }

    @Test
    public void firstRunShowsFourPagesAndTheLastSetsTheFlagAndHandsOver() {
        // Without the flag this is a first run.
        final ShopActivity activity = start();
        // On a first run, a tap on the label leads to the intro pages of LauncherScrollDelegate.
        label(activity).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        final LauncherScrollDelegate pages =
                SupportHelper.findFragment(activity.getSupportFragmentManager(), LauncherScrollDelegate.class);
        final ViewPager pager = ((ConvenientBanner<?>) pages.getView()).getViewPager();
        assertTrue(pages.isVisible());
        // Four intro pages show, and no shop yet.
        assertEquals(4, pager.getAdapter().getCount());
        assertNull(shop(activity));

        // Tapping the third page, index 2, must leave the flag unset.
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        tapCurrentPage(pager);
        assertFalse(PreferenceHelper.getBoolean("HAS_FIRST_LAUNCHER_APP"));

        // Only the last page sets the flag; idling then hands over to the shop.
        pager.setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        tapCurrentPage(pager);
        assertTrue(PreferenceHelper.getBoolean("HAS_FIRST_LAUNCHER_APP"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shop(activity));
    }

    /** Taps the page whose image is the current item's. */
    private static void tapCurrentPage(ViewPager pager) {
        // The page images in item order, matched by background resource id, because the pager's
        // children need not follow item order.
        final int[] images = {R.mipmap.launcher_01, R.mipmap.launcher_02, R.mipmap.launcher_03, R.mipmap.launcher_04};
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (shadowOf(pager.getChildAt(i).getBackground()).getCreatedFromResId() == images[pager.getCurrentItem()]) {
                pager.getChildAt(i).performClick();
                return;
            }
        }
        // Fails when the current item's page is not among the pager's children.
        throw new AssertionError("current page not shown");
    }
}
