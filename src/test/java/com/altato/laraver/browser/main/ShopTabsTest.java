/*
 * Starts the shop activity under Robolectric, gets past the launcher page and checks the bottom
 * tab bar. It expects four tabs with fixed titles and the selected title in #ffff8800 with the
 * rest gray. It also expects exactly one child page visible at a time. openShop is the entry point
 * ShopCartTest and ShopPagesTest also use, and the checks read the child fragment manager, whose
 * fragments are in tab order.
 */
package com.altato.laraver.browser.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutCompat;
import android.widget.TextView;

import com.altato.fastbrowser.api.TestServer;
import com.altato.laraver.browser.R;
import com.altato.laraver.browser.ShopActivity;
import com.altato.laraver.browser.main.cart.ShopCartDelegate;
import com.altato.laraver.browser.main.index.IndexDelegate;
import com.altato.laraver.util.preference.PreferenceHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportHelper;

/** The shop's tab bar, reached from the launcher as a user does. */
@RunWith(RobolectricTestRunner.class)
public class ShopTabsTest {

    @BeforeClass
    public static void server() throws Exception {
        TestServer.apiUrl();
    }

    /** Starts the shop and skips the launcher; gives the tab page it hands over to. */
    static EcBottomDelegate openShop() {
        // Set before the activity is built, so it is already stored when the launcher page starts.
        PreferenceHelper.putBoolean("HAS_FIRST_LAUNCHER_APP", true);
        // setup takes the activity through create, start and resume.
        final ShopActivity activity = Robolectric.buildActivity(ShopActivity.class).setup().get();
        // On a slow start the countdown may have handed over already.
        if (activity.findViewById(R.id.tv_launcher_timer) != null) {
            activity.findViewById(R.id.tv_launcher_timer).performClick();
        }
        // Runs the handover transaction, after which the tab page can be found by class.
        shadowOf(Looper.getMainLooper()).idle();
        return SupportHelper.findFragment(activity.getSupportFragmentManager(), EcBottomDelegate.class);
    }

    @Test
    public void tabsSwitchPagesAndColourTheSelectedOne() {
        final EcBottomDelegate shop = openShop();
        final LinearLayoutCompat bar = shop.getView().findViewById(R.id.bottom_bar);
        assertEquals(4, bar.getChildCount());
        final String[] titles = {"主页", "分类", "购物车", "我的"};
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], ((TextView) bar.getChildAt(i).findViewById(R.id.tv_bottom_item)).getText().toString());
        }
        assertEquals(Color.parseColor("#ffff8800"), titleColour(bar, 0));
        // At start only tab 0's page is visible.
        assertEquals("[true, false, false, false]", shown(shop));

        bar.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[false, false, true, false]", shown(shop));
        assertTrue(shop.getChildFragmentManager().getFragments().get(2) instanceof ShopCartDelegate);
        assertEquals(Color.parseColor("#ffff8800"), titleColour(bar, 2));
        assertEquals(Color.GRAY, titleColour(bar, 0));

        bar.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[false, false, false, true]", shown(shop));
        // Tab 3's page is also an IndexDelegate.
        assertTrue(shop.getChildFragmentManager().getFragments().get(3) instanceof IndexDelegate);
        assertEquals(Color.GRAY, titleColour(bar, 2));
        assertEquals(Color.parseColor("#ffff8800"), titleColour(bar, 3));
    }

    /** Which tab pages are on screen, in tab order. */
    private static String shown(EcBottomDelegate shop) {
        // One entry per child fragment, e.g. "[false, false, true, false]" while the cart tab
        // shows.
        final List<Boolean> shown = new ArrayList<>();
        for (Fragment page : shop.getChildFragmentManager().getFragments()) {
            shown.add(page.isVisible());
        }
        return shown.toString();
    }

    private static int titleColour(LinearLayoutCompat bar, int tab) {
        return ((TextView) bar.getChildAt(tab).findViewById(R.id.tv_bottom_item)).getCurrentTextColor();
    }
}
