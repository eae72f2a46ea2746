/*
 * Checks that quantity changes made on a cart line reach the server, by reopening the cart and
 * reading the line's count from a fresh load. Each test first adds the first goods of buyer 1001's
 * list through the goods list screen and then changes the cart line. Because the row sends its
 * change after a delay, the main looper is idled past that delay before any check.
 * StubServer.setStock lowers the stock between loads to test a reduce on a line above the
 * remaining stock.
 */
package com.cytadex.yx;

import static com.cytadex.yx.OrderConfirmTest.find;
import static com.cytadex.yx.OrderSubmitTest.loginAs;
import static com.cytadex.yx.OrderSubmitTest.openGoods;
import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytadex.yx.mvp.ui.activity.CartActivity;
import com.cytadex.yx.mvp.ui.activity.GoodsListActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;

import stubserver.StubServer;

/** Changing a line's quantity in the cart. */
public class CartTest extends AppTest {

    @Before
    public void freshServer() throws Exception {
        restartServer(); // each test starts with an empty cart and the data's stock
    }

    @Test
    public void quantityChangeIsKeptByTheServer() {
        addFirstGoods();
        CartActivity cart = openCart();
        RecyclerView lines = cart.findViewById(R.id.rv_cart);
        // One add tap on the one-box line should make it two.
        click(find(lines, R.id.rl_add));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // the row sends after 500 ms
        // Reopening the cart on each check reads the count the server kept, not the one the row
        // shows locally.
        waitFor("the new quantity in the cart", () -> "2".equals(countIn(openCart())));
    }

    /** Another order took the stock but one box: 减 on the line of three boxes brings it down to that one. */
    @Test
    public void reduceAboveTheStockBringsTheLineDownToIt() {
        addFirstGoods();
        CartActivity cart = openCart();
        // Two add taps on the one-box line give three boxes.
        click(find(cart.findViewById(R.id.rv_cart), R.id.rl_add));
        click(find(cart.findViewById(R.id.rv_cart), R.id.rl_add));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        waitFor("three in the cart", () -> "3".equals(countIn(openCart())));

        StubServer.setStock("SKU1001", 6); // one box of six bottles left
        CartActivity later = openCart();
        // Reopening still shows three, so the lower stock alone does not change the line.
        assertEquals("3", countIn(later));
        click(find(later.findViewById(R.id.rv_cart), R.id.rl_reduce));
        // Checked right after the tap, without waiting: the row drops to the one box the stock
        // allows, not to two.
        assertEquals("1", countIn(later));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        waitFor("the stock's count in the cart", () -> "1".equals(countIn(openCart())));
    }

    /** Adds the first goods of buyer 1001's list to liqiang's cart, one box. */
    static void addFirstGoods() {
        loginAs("liqiang");
        GoodsListActivity list = openGoods(1001);
        RecyclerView goods = list.findViewById(R.id.rv_goods_list);
        waitFor("goods", () -> goods.getAdapter() != null && goods.getAdapter().getItemCount() > 0);
        layout(goods);
        click(goods.getChildAt(0).findViewById(R.id.rl_add));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure));
        waitFor("cart count", () -> "1".equals(((TextView) list.findViewById(R.id.tv_cart_count)).getText().toString()));
    }

    static CartActivity openCart() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CartActivity.class);
        i.putExtra("buyerId", 1001);
        // The cart screen also gets an empty chooseGiftList along with the buyer.
        i.putExtra("chooseGiftList", new ArrayList<>());
        CartActivity cart = openLoaded(CartActivity.class, i, 2);
        RecyclerView lines = cart.findViewById(R.id.rv_cart);
        waitFor("cart lines", () -> {
            // Layout is redone inside the condition so that newly loaded rows are bound before
            // find looks for a count.
            layout(lines);
            return find(lines, R.id.tv_count) != null;
        });
        return cart;
    }

    static String countIn(CartActivity cart) {
        // Reads the count of the first line that find returns, so it suits a cart with one line.
        return ((TextView) find(cart.findViewById(R.id.rv_cart), R.id.tv_count)).getText().toString();
    }
}
