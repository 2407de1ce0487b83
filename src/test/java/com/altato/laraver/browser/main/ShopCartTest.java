/*
 * Drives the shop's cart tab under Robolectric against the test server. openShop from ShopTabsTest
 * starts the app, and the bottom bar's third child opens the cart; each test then reads rows from
 * the cart's RecyclerView. Plus and minus go through the server behind a loading dialog, and
 * serverCount reads the server's own count back to confirm them. Selection, removal, clear and pay
 * are checked against the list, the total text and the server's order record. The idle, layout and
 * text helpers come from ShopPagesTest, and layout must run after each change so rows can be found
 * by position.
 */
package com.altato.laraver.browser.main;

import static com.altato.laraver.browser.main.ShopPagesTest.idle;
import static com.altato.laraver.browser.main.ShopPagesTest.layout;
import static com.altato.laraver.browser.main.ShopPagesTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.altato.fastbrowser.api.TestServer;
import com.altato.laraver.browser.R;
import com.altato.laraver.browser.main.cart.ShopCartAdapter;
import com.altato.laraver.browser.main.cart.ShopCartDelegate;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The cart tab against the stand-in server, as a user meets it. */
@RunWith(RobolectricTestRunner.class)
public class ShopCartTest {

    @BeforeClass
    public static void server() throws Exception {
        // Runs once before any test in the class, ahead of the first request the app makes.
        TestServer.apiUrl();
    }

    /** Opens the cart tab and waits for its rows. */
    private static ShopCartDelegate openCart() throws Exception {
        final EcBottomDelegate shop = ShopTabsTest.openShop();
        final LinearLayoutCompat bar = shop.getView().findViewById(R.id.bottom_bar);
        // Child 2 of the bottom bar is the cart tab; idle then runs the queued page switch on the
        // main looper.
        bar.getChildAt(2).performClick();
        idle();
        // The shop's child fragments are listed in tab order, so index 2 is the cart page.
        final ShopCartDelegate cart = (ShopCartDelegate) shop.getChildFragmentManager().getFragments().get(2);
        final RecyclerView list = cart.getView().findViewById(R.id.rv_shop_cart);
        // A non-null adapter is taken as the sign that the cart data has arrived.
        TestServer.await(() -> list.getAdapter() != null);
        layout(list);
        return cart;
    }

    /** The count the server keeps for the cart row with this id. */
    private static int serverCount(int id) throws Exception {
        // Posts an empty JSON object to shop_cart.php and scans the reply's data array for the row
        // whose id matches, returning that row's count.
        for (JsonElement row : new JsonParser().parse(TestServer.call("shop_cart.php", "{}")).getAsJsonObject().getAsJsonArray("data")) {
            if (row.getAsJsonObject().get("id").getAsInt() == id) {
                return row.getAsJsonObject().get("count").getAsInt();
            }
        }
        // An id absent from the reply fails the test instead of returning a count.
        throw new AssertionError("no row " + id);
    }

    private static View row(View page, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, which throws
        // here, so callers run layout first.
        return ((RecyclerView) page.findViewById(R.id.rv_shop_cart)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static double total(View page) {
        // The total text must parse as a double, or this throws NumberFormatException.
        return Double.parseDouble(text(page, R.id.tv_shop_cart_total_price));
    }

    /** Taps a view, then lets the tap's debounce pass. */
    private static void tap(View page, int id) {
        // performClick on the view found by id; idle lets the queued work after it run.
        page.findViewById(id).performClick();
        idle();
    }

    @Test
    public void cartListsItemsAndPlusMinusChangeACountThroughTheServer() throws Exception {
        final ShopCartDelegate cart = openCart();
        final View page = cart.getView();
        final RecyclerView list = page.findViewById(R.id.rv_shop_cart);
        // A listener of the cart's price is told the cart total; the page's own listener shows it.
        final List<Double> told = new ArrayList<>();
        ((ShopCartAdapter) list.getAdapter()).setPriceListener(price -> {
            told.add(price);
            cart.onPriceChanged(price);
        });
        // The cart opens with four rows.
        assertEquals(4, list.getAdapter().getItemCount());
        double sum = 0;
        // Expected total is the sum of price times count over the four rows; a row at 19.8 with
        // count 2 adds 39.6.
        for (int i = 0; i < 4; i++) {
            sum += Double.parseDouble(text(row(page, i), R.id.tv_item_shop_cart_price))
                    * Integer.parseInt(text(row(page, i), R.id.tv_item_shop_cart_count));
        }
        assertEquals("Goods 2", text(row(page, 1), R.id.tv_item_shop_cart_title));
        assertEquals("19.8", text(row(page, 1), R.id.tv_item_shop_cart_price));
        assertEquals(sum, total(page), 0.001);

        final View goods = row(page, 1);
        final int count = Integer.parseInt(text(goods, R.id.tv_item_shop_cart_count));
        // Plus on row 1, whose title is Goods 2 and price 19.8.
        goods.findViewById(R.id.icon_item_plus).performClick();
        // The loading dialog appears at once, before the server replies.
        final Dialog loader = ShadowDialog.getLatestDialog();
        assertNotNull("no loading dialog", loader);
        // Waits until the row's count text reads one more than before, i.e. the server round trip
        // is done.
        TestServer.await(() -> text(goods, R.id.tv_item_shop_cart_count).equals(String.valueOf(count + 1)));
        assertEquals(String.valueOf(count + 1), text(goods, R.id.tv_item_shop_cart_count));
        assertFalse(loader.isShowing());
        // One more unit at 19.8 raises the total by exactly 19.8, and the loader has been
        // dismissed.
        assertEquals(sum + 19.8, total(page), 0.001);
        // The first report the listener got carries the same new total.
        assertEquals(sum + 19.8, told.get(0), 0.001);
        // Row position 1 is the server's id 2, so the server now holds the raised count as well.
        assertEquals(count + 1, serverCount(2));

        // Minus undoes the plus: count, total and server count return to their starting values,
        // and the listener's second report is the old sum.
        goods.findViewById(R.id.icon_item_minus).performClick();
        TestServer.await(() -> text(goods, R.id.tv_item_shop_cart_count).equals(String.valueOf(count)));
        assertEquals(String.valueOf(count), text(goods, R.id.tv_item_shop_cart_count));
        assertEquals(sum, total(page), 0.001);
        assertEquals(sum, told.get(1), 0.001);
        assertEquals(count, serverCount(2));
    }

    @Test
    public void selectingRowsThenRemovingThemEmptiesTheCart() throws Exception {
        final View page = openCart().getView();
        final RecyclerView list = page.findViewById(R.id.rv_shop_cart);
        // Selected rows draw their icon in app_main; unselected ones draw it in Color.GRAY.
        final int selected = ContextCompat.getColor(page.getContext(), R.color.app_main);
        // Cost of the first row, price times count, which removing it should take off the total.
        final double first = Double.parseDouble(text(row(page, 0), R.id.tv_item_shop_cart_price))
                * Integer.parseInt(text(row(page, 0), R.id.tv_item_shop_cart_count));
        final double before = total(page);

        // Tapping the row's icon selects it, and its colour changes at once.
        row(page, 0).findViewById(R.id.icon_item_shop_cart).performClick();
        assertEquals(selected, ((TextView) row(page, 0).findViewById(R.id.icon_item_shop_cart)).getCurrentTextColor());
        // Removing the selected row leaves three, with Goods 2 moved up to position 0.
        tap(page, R.id.tv_top_shop_cart_remove_selected);
        layout(list);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Goods 2", text(row(page, 0), R.id.tv_item_shop_cart_title));
        assertEquals(before - first, total(page), 0.001);

        // Select all, then select none: no row is removed.
        tap(page, R.id.icon_shop_cart_select_all);
        layout(list);
        assertEquals(selected, ((TextView) row(page, 2).findViewById(R.id.icon_item_shop_cart)).getCurrentTextColor());
        tap(page, R.id.icon_shop_cart_select_all);
        layout(list);
        assertEquals(Color.GRAY, ((TextView) row(page, 2).findViewById(R.id.icon_item_shop_cart)).getCurrentTextColor());
        // With nothing selected, remove leaves all three rows in place.
        tap(page, R.id.tv_top_shop_cart_remove_selected);
        assertEquals(3, list.getAdapter().getItemCount());

        // Select all then remove empties the list and brings the total to 0.
        tap(page, R.id.icon_shop_cart_select_all);
        tap(page, R.id.tv_top_shop_cart_remove_selected);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(0, total(page), 0.001);
        // The empty-cart hint shows only now; tapping it raises a toast.
        final View hint = page.findViewById(R.id.tv_shop_cart_no_item);
        assertTrue(hint.isShown());
        hint.performClick();
        assertEquals("你该购物啦！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void clearEmptiesTheCartAndPayOrdersTheTotal() throws Exception {
        final View page = openCart().getView();
        final double total = total(page);
        // Order count before paying, so the new order sits at index orders in the server's list.
        final int orders = TestServer.server().orders.size();
        tap(page, R.id.tv_shop_cart_pay);
        TestServer.await(() -> TestServer.server().orders.size() > orders);
        // The order's amount equals the total the page displayed.
        assertEquals(total, TestServer.server().orders.get(orders).get("amount").getAsDouble(), 0.001);
        // The app logs the server's reply under the ORDER tag. Its result equals the order count
        // after paying; with no earlier orders it is 1.
        TestServer.await(() -> ShadowLog.getLogsForTag("ORDER").size() > 0);
        assertTrue(ShadowLog.getLogsForTag("ORDER").get(0).msg.contains("\"result\":" + (orders + 1)));

        // Clear empties the list without any selection, zeroes the total and shows the empty hint.
        tap(page, R.id.tv_top_shop_cart_clear);
        assertEquals(0, ((RecyclerView) page.findViewById(R.id.rv_shop_cart)).getAdapter().getItemCount());
        assertEquals(0, total(page), 0.001);
        assertTrue(page.findViewById(R.id.tv_shop_cart_no_item).isShown());
    }

    @Test
    public void minusAtOneSendsNothing() throws Exception {
        final View page = openCart().getView();
        // Row 3 starts with count 1.
        final View goods = row(page, 3);
        assertEquals("1", text(goods, R.id.tv_item_shop_cart_count));
        final Dialog before = ShadowDialog.getLatestDialog();
        // Minus at count 1 puts up no new dialog, so no request goes out, and the count stays 1.
        goods.findViewById(R.id.icon_item_minus).performClick();
        idle();
        assertEquals(before, ShadowDialog.getLatestDialog());
        assertEquals("1", text(goods, R.id.tv_item_shop_cart_count));
    }
}
