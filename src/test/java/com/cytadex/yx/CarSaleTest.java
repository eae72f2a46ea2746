/*
 * Drives the car-sale screens under Robolectric as a salesman, against a server restarted before
 * each test: the sales menu, the goods list and details, the buyer's cart, and order submission
 * with its refusals. Each test opens an activity with an intent that carries a buyer id or a SKU
 * number, taps views, and then checks one of three things: the next started activity's extras, the
 * latest toast or dialog, or a list's row count. The static helpers build on each other so that
 * later steps start from a loaded screen. cartOf adds SKU1001 through the details screen and then
 * opens the cart. orderFromCart checks that cart out. buyNow and submit place a direct order that
 * is paid offline.
 */
package com.cytadex.yx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytadex.yx.mvp.ui.activity.CartCartSellActivity;
import com.cytadex.yx.mvp.ui.activity.CartSellActivity;
import com.cytadex.yx.mvp.ui.activity.CartSellOrderSuccessActivity;
import com.cytadex.yx.mvp.ui.activity.GoodsDetailsCartSellActivity;
import com.cytadex.yx.mvp.ui.activity.GoodsListCartSellActivity;
import com.cytadex.yx.mvp.ui.activity.MainActivity;
import com.cytadex.yx.mvp.ui.activity.OrderCartSellActivity;
import com.cytadex.yx.mvp.ui.activity.PhoneLoginActivity;
import com.cytadex.yx.mvp.ui.activity.WebViewActivity;
import com.cytadex.yx.mvp.ui.fragment.PayDetailFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import cn.pedant.SweetAlert.SweetAlertDialog;


/** Car sales. */
public class CarSaleTest extends AppTest {

    /**
     * Runs before every test, so each test starts with fresh server data and a logged-in session;
     * the tests that use up stock below depend on that fresh stock.
     */
    @Before
    public void logIn() throws Exception {
        restartServer();
        logInAs("liqiang", "abc12345");
    }


    /**
     * Logs in through the phone login screen and returns once MainActivity has been started, which
     * is how a successful login shows.
     */
    static void logInAs(String name, String password) {
        PhoneLoginActivity login = open(PhoneLoginActivity.class, intent(PhoneLoginActivity.class));
        LaunchTest.login(login, name, password);
        waitForStart(MainActivity.class);
    }

    /** The row's view of the given id, once the list shows a row. */
    static View row(Activity screen, int list, int id) {
        // The code waits first and then searches again: the condition only reports whether some
        // child holds the id, so the view itself is fetched in a second pass over the same
        // children.
        RecyclerView rv = screen.findViewById(list);
        waitFor("rows", () -> {
            for (int i = 0; rv.isShown() && i < rv.getChildCount(); i++) { // not while a loading view stands in its place
                if (rv.getChildAt(i).findViewById(id) != null) {
                    return true;
                }
            }
            return false;
        });
        for (int i = 0; i < rv.getChildCount(); i++) {
            View v = rv.getChildAt(i).findViewById(id);
            if (v != null) {
                return v;
            }
        }
        // Reached only when no current child holds the id.
        return null;
    }

    /**
     * Scrolls the list to its last row, as a user does (a paged list loads its next page when its last row shows);
     * whether that row is one of the list's own, with a view of this id, and not the row a paged list shows while it loads.
     */
    static boolean scrolledToEnd(RecyclerView list, int id) {
        // Lays the list out first so that its children reflect the latest adapter data before the
        // count is read.
        layout(list);
        // An unbound or empty list counts as not at its end, so a waiting condition keeps trying
        // until rows arrive.
        if (list.getAdapter() == null || list.getAdapter().getItemCount() == 0) {
            return false;
        }
        int last = list.getAdapter().getItemCount() - 1;
        list.scrollToPosition(last);
        // A second layout binds the row at the new position; without it,
        // findViewHolderForAdapterPosition can return null for a row that is not yet attached.
        layout(list);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(last);
        return row != null && row.itemView.findViewById(id) != null;
    }

    /** The list row that holds the view. */
    static View item(View view) {
        // Climbs through the parents until it reaches the direct child of a RecyclerView. The view
        // must lie inside one, or the cast fails once the walk leaves the views.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void menuOpensThePagesWithTheSalesmansRights() {
        CartSellActivity menu = open(CartSellActivity.class, intent(CartSellActivity.class));
        // The tap sits inside the condition, so each evaluation taps rl1 again until the started
        // web page carries cartSales set to true.
        waitFor("the functions", () -> {
            click(menu.findViewById(R.id.rl1));
            Intent web = waitForStart(WebViewActivity.class);
            return web.getBooleanExtra("cartSales", false);
        });
        click(menu.findViewById(R.id.rl3));
        // rl3 opens the car-order web page, which is recognized by the end of its url.
        assertTrue(waitForStart(WebViewActivity.class).getStringExtra("url").endsWith("carOrder"));
    }

    @Test
    public void goodsListAddsToTheBuyersCartAndGoesToOrder() {
        Intent in = intent(GoodsListCartSellActivity.class).putExtra("buyerId", 1001);
        GoodsListCartSellActivity list = open(GoodsListCartSellActivity.class, in);
        // rl_add on the first loaded goods row opens the add dialog, and btn_sure confirms the
        // line for buyer 1001.
        click(row(list, R.id.rv_goods_list, R.id.rl_add));
        Dialog add = ShadowDialog.getLatestDialog();
        click(add.findViewById(R.id.btn_sure));
        // Both checks are needed: the text alone would also pass while the badge is still hidden.
        waitFor("the badge", () -> "1".equals(text(list, R.id.tv_cart_count)) && list.findViewById(R.id.tv_cart_count).getVisibility() == View.VISIBLE);
        click(list.findViewById(R.id.tv_to_buy));
        Intent order = waitForStart(OrderCartSellActivity.class);
        // One line was added, so the order gets exactly one cart id along with the same buyer id.
        assertEquals(1, order.getIntegerArrayListExtra("cartIds").size());
        assertEquals(1001, order.getIntExtra("buyerId", 0));
    }

    @Test
    public void detailsAddToCartAndBuyNow() {
        Intent in = intent(GoodsDetailsCartSellActivity.class).putExtra("skuNo", "SKU1001")
                .putExtra("buyerId", 1001).putExtra("CartIDs", new ArrayList<Integer>());
        GoodsDetailsCartSellActivity details = open(GoodsDetailsCartSellActivity.class, in);
        waitFor("the goods", () -> text(details, R.id.tv_goods_name).length() > 0);
        click(details.findViewById(R.id.tv_ac_gd_single));
        click(details.findViewById(R.id.tv_ac_gd_pack)); // bottles and boxes are both offered
        // The pack option was tapped last, so it must hold the selection.
        assertTrue(details.findViewById(R.id.tv_ac_gd_pack).isSelected());
        click(details.findViewById(R.id.tv_add_cart));
        waitFor("the insert", () -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        click(details.findViewById(R.id.tv_to_buy));
        Intent buy = waitForStart(OrderCartSellActivity.class);
        // Buying from the details screen skips the cart: the order intent is flagged immediate and
        // carries the SKU instead of cart ids.
        assertTrue(buy.getBooleanExtra("immediate", false));
        assertEquals("SKU1001", buy.getStringExtra("skuNo"));
    }

    @Test
    public void detailsListTheGoodsPromotions() {
        Intent in = intent(GoodsDetailsCartSellActivity.class).putExtra("skuNo", "SKU1004")
                .putExtra("buyerId", 1001).putExtra("CartIDs", new ArrayList<Integer>());
        GoodsDetailsCartSellActivity details = open(GoodsDetailsCartSellActivity.class, in);
        RecyclerView rows = details.findViewById(R.id.rv_ac_gd_acts);
        // SKU1004 shows one promotion row. layout(rows) runs inside the condition so that each
        // check sees freshly bound children.
        waitFor("the promotions", () -> layout(rows) && rows.getChildCount() == 1);
        click(rows.getChildAt(0));
        // Idling the main looper runs the pending main-thread work, so the fragment can be looked
        // up by its tag afterwards.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog promotions = ((PayDetailFragment) details.getSupportFragmentManager().findFragmentByTag("PayDetailFragment")).getDialog();
        RecyclerView acts = promotions.findViewById(R.id.rv_act_acts);
        // The dialog's list is laid out by hand so that getChildAt(0) has a row to tap.
        layout(acts);
        click(acts.getChildAt(0));
        // Tapping the first promotion shows its name in the dialog's title view.
        assertEquals("换购活动", ((TextView) promotions.findViewById(R.id.tv_act_title)).getText().toString());
    }

    @Test
    public void stoppedGoodsCannotBeAdded() {
        Intent in = intent(GoodsDetailsCartSellActivity.class).putExtra("skuNo", "SKU3002")
                .putExtra("buyerId", 1001).putExtra("CartIDs", new ArrayList<Integer>());
        GoodsDetailsCartSellActivity details = open(GoodsDetailsCartSellActivity.class, in);
        waitFor("the goods", () -> text(details, R.id.tv_goods_name).length() > 0);
        // The stopped SKU3002 shows tv_to_buy_unable once its details have loaded.
        assertEquals(View.VISIBLE, details.findViewById(R.id.tv_to_buy_unable).getVisibility());
    }

    @Test
    public void cartChangesACountAndChecksOut() {
        CartCartSellActivity cart = cartOf(1001);
        // The add view is found before the total is read, so the price is that of the loaded cart.
        View add = row(cart, R.id.rv_cart, R.id.rl_add);
        String before = text(cart, R.id.tv_price);
        click(add);
        // Any change counts, because the test compares against the text read before the tap rather
        // than against a fixed sum.
        waitFor("the new total", () -> !before.equals(text(cart, R.id.tv_price)));
        click(cart.findViewById(R.id.tv_to_buy));
        assertEquals(1, waitForStart(OrderCartSellActivity.class).getIntegerArrayListExtra("cartIds").size());
    }

    @Test
    public void orderForTheBuyerSucceedsAndOpensItsPage() {
        OrderCartSellActivity order = orderFromCart(1001);
        click(order.findViewById(R.id.tv_submit));
        // tv_dialog_ocs_offline picks offline payment in the dialog that the submit tap opens.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_ocs_offline));
        Intent done = waitForStart(CartSellOrderSuccessActivity.class);
        int id = done.getIntExtra("id", 0);
        // A positive id shows that the server created the order.
        assertTrue(id > 0);

        // The success screen is opened with the very intent that was started, so it sees the same
        // id.
        CartSellOrderSuccessActivity success = open(CartSellOrderSuccessActivity.class, done);
        click(success.findViewById(R.id.btn_ac_nps_order));
        // Its order button must open the detail page for that same id and finish the success
        // screen.
        assertTrue(waitForStart(WebViewActivity.class).getStringExtra("url").endsWith("carOrderDetail?id=" + id));
        assertTrue(success.isFinishing());
    }

    @Test
    public void orderOfGoodsNoLongerOnSaleIsClosed() {
        // SKU3002 is no longer on sale, so a direct order for one unit makes the order screen warn
        // that the cart changed; confirming the warning closes the order.
        OrderCartSellActivity order = open(OrderCartSellActivity.class, intent(OrderCartSellActivity.class).putExtra("immediate", true)
                .putExtra("skuNo", "SKU3002").putExtra("num", "1").putExtra("buyerId", 1001));
        waitFor("the warning", () -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog
                && "购物车商品发送变化".equals(((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText()));
        // confirm_button is an id of the SweetAlert library, not of the app.
        click(ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button));
        assertTrue(order.isFinishing());
    }

    @Test
    public void orderWithoutAnAddressIsRefused() {
        // Buyer 1005 has no delivery address, so the submit tap is refused with a toast.
        OrderCartSellActivity order = orderFromCart(1005);
        click(order.findViewById(R.id.tv_submit));
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void priceFilterNeedsARisingRangeAndNarrowsTheList() {
        GoodsListCartSellActivity list = open(GoodsListCartSellActivity.class, intent(GoodsListCartSellActivity.class).putExtra("buyerId", 1001));
        RecyclerView goods = list.findViewById(R.id.rv_goods_list);
        // the stand-in's eleven goods on two pages
        waitFor("all the goods", () -> scrolledToEnd(goods, R.id.tv_name) && goods.getAdapter().getItemCount() == 11);
        // A minimum of 200 above a maximum of 100 must be refused with a toast.
        GoodsTest.openFilter(list);
        ((EditText) list.findViewById(R.id.ed_text1)).setText("200");
        ((EditText) list.findViewById(R.id.ed_text2)).setText("100");
        click(list.findViewById(R.id.tv_affirm));
        assertEquals("最高价不能低于最低价", ShadowToast.getTextOfLatestToast());
        ((EditText) list.findViewById(R.id.ed_text1)).setText("100");
        ((EditText) list.findViewById(R.id.ed_text2)).setText("130");
        click(list.findViewById(R.id.tv_affirm));
        // SKU1001 at 128 and SKU2003 at 120 of the stand-in's bottle prices
        waitFor("the goods from 100 to 130", () -> scrolledToEnd(goods, R.id.tv_name) && goods.getAdapter().getItemCount() == 2);
    }

    @Test
    public void cartLineBelowItsMinimumIsDeletedAfterAsking() {
        CartCartSellActivity cart = cartOf(1001);
        RecyclerView lines = cart.findViewById(R.id.rv_cart); // a loading view takes its place while the cart reloads
        // cartOf left a single unit on the line, so a reduce tap asks whether to delete the line.
        click(row(cart, R.id.rv_cart, R.id.rl_reduce));
        SweetAlertDialog ask = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        click(ask.findViewById(cn.pedant.SweetAlert.R.id.confirm_button));
        // The RecyclerView held from before is read directly, because a loading view covers it on
        // screen and row() would wait for it to show.
        waitFor("only the seller's head left", () -> lines.getAdapter().getItemCount() == 1);
    }

    @Test
    public void dealerGoodsAreNotSoldBySalesmen() {
        // DSKU01 is dealer goods, so the add-to-cart tap is refused with a toast.
        Intent in = intent(GoodsDetailsCartSellActivity.class).putExtra("skuNo", "DSKU01")
                .putExtra("buyerId", 1001).putExtra("CartIDs", new ArrayList<Integer>());
        GoodsDetailsCartSellActivity details = open(GoodsDetailsCartSellActivity.class, in);
        waitFor("the goods", () -> text(details, R.id.tv_goods_name).length() > 0);
        click(details.findViewById(R.id.tv_add_cart));
        assertEquals("暂不支持对经销商的商品进行购买", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void giftsTakenMeanwhileAreDroppedFromTheOrder() {
        OrderCartSellActivity order = buyNow("SKU1004", "1"); // one box: the first group's one cup of the ten in stock
        // A second order for ten boxes is submitted and completed first and takes all ten cups, so
        // the order opened earlier now asks for a gift that has none left.
        submit(buyNow("SKU1004", "10"));
        waitForStart(CartSellOrderSuccessActivity.class);
        submit(order);
        // Both checks are needed: the latest dialog could be an older SweetAlertDialog that is no
        // longer showing.
        waitFor("the refusal", () -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog && ShadowDialog.getLatestDialog().isShowing());
        SweetAlertDialog failed = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("下单失败", failed.getTitleText());
        assertEquals("赠品库存不足，请重新选择赠品", failed.getContentText());
        click(failed.findViewById(cn.pedant.SweetAlert.R.id.confirm_button));
        RecyclerView rows = order.findViewById(R.id.rv_order); // the gift row is below the goods' rows
        assertNotNull(scrolledTo(rows, R.id.tv_num, "暂无库存")); // scrolledTo finds only a row that shows it
        // Once the gift row is marked as out of stock, the same order is accepted when it is
        // submitted again.
        submit(order);
        waitForStart(CartSellOrderSuccessActivity.class);
    }

    @Test
    public void goodsTakenMeanwhileFailTheOrderAndARetryGetsTheSameAnswer() {
        OrderCartSellActivity order = buyNow("SKU2003", "1");
        // Twenty boxes of four bottles take all 80, so the first order's one box no longer fits.
        submit(buyNow("SKU2003", "20")); // all 80 bottles
        waitForStart(CartSellOrderSuccessActivity.class);
        for (int i = 0; i < 2; i++) { // the retry goes with the xToken of the failure, not the spent one
            submit(order);
            waitFor("the refusal", () -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog && ShadowDialog.getLatestDialog().isShowing());
            SweetAlertDialog failed = (SweetAlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("下单失败", failed.getTitleText());
            // The refusal names the goods whose stock ran out; the second pass checks that the
            // retry fails for the same reason.
            assertEquals("商品西湖醇 手工冬酿 黄酒 2.5L库存不足", failed.getContentText());
            click(failed.findViewById(cn.pedant.SweetAlert.R.id.confirm_button));
        }
    }

    /** Opens the order of a "buy now" of boxes for buyer 1001. */
    static OrderCartSellActivity buyNow(String skuNo, String boxes) {
        // The intent sets immediate and tempPack to true. num is the box count as a string, for
        // example "10".
        OrderCartSellActivity order = open(OrderCartSellActivity.class, intent(OrderCartSellActivity.class).putExtra("immediate", true)
                .putExtra("skuNo", skuNo).putExtra("num", boxes).putExtra("tempPack", true).putExtra("buyerId", 1001));
        // A shown buyer name means the order screen has loaded, so submit can be tapped.
        waitFor("the buyer", () -> text(order, R.id.tv_buyer_name).length() > 0);
        return order;
    }

    /** Submits the order, paid offline. */
    static void submit(OrderCartSellActivity order) {
        // The two taps must run back to back, because the second one looks up the payment dialog
        // as the latest dialog.
        click(order.findViewById(R.id.tv_submit));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_ocs_offline));
    }

    /** Adds one unit of SKU1001 to the buyer's car-sale cart through the details screen, then opens the cart. */
    static CartCartSellActivity cartOf(int buyerId) {
        Intent in = intent(GoodsDetailsCartSellActivity.class).putExtra("skuNo", "SKU1001")
                .putExtra("buyerId", buyerId).putExtra("CartIDs", new ArrayList<Integer>());
        GoodsDetailsCartSellActivity details = open(GoodsDetailsCartSellActivity.class, in);
        waitFor("the goods", () -> text(details, R.id.tv_goods_name).length() > 0);
        click(details.findViewById(R.id.tv_add_cart));
        waitFor("the insert", () -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        // the cart asks for its lines in initData and again in onResume
        CartCartSellActivity cart = openLoaded(CartCartSellActivity.class, intent(CartCartSellActivity.class).putExtra("buyerId", buyerId), 2);
        // Waiting for a row with an add view returns the cart with its line bound.
        row(cart, R.id.rv_cart, R.id.rl_add);
        return cart;
    }

    /** Adds one unit to the buyer's car-sale cart, then opens the order from the cart. */
    static OrderCartSellActivity orderFromCart(int buyerId) {
        CartCartSellActivity cart = cartOf(buyerId);
        click(cart.findViewById(R.id.tv_to_buy));
        // Opens the order screen with the intent that the cart started, which carries its cart ids
        // and buyer.
        OrderCartSellActivity order = open(OrderCartSellActivity.class, waitForStart(OrderCartSellActivity.class));
        waitFor("the buyer", () -> text(order, R.id.tv_buyer_name).length() > 0);
        return order;
    }
}
