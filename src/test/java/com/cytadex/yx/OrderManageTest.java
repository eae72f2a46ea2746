/*
 * Tests that act on the server's seeded orders from the order list: cancelling, confirming
 * receipt, buying again, returning goods, the order details and a visit's order list. Each test
 * restarts the server first and then calls orders(). That method logs in through the phone login
 * screen and opens MyOrderActivity on a tab index. waitForButton then scrolls the shown page's
 * list to a view with the given id and text. The tests check outcomes through toasts and through
 * buttons(), which collects only visible views. orders, login, page, waitForButton and buttons are
 * also used by OrderListTest and PaymentTest.
 */
package com.cytadex.yx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cytadex.yx.mvp.ui.activity.CartActivity;
import com.cytadex.yx.mvp.ui.activity.GoodsListActivity;
import com.cytadex.yx.mvp.ui.activity.MainActivity;
import com.cytadex.yx.mvp.ui.activity.OrderDetailsActivity;
import com.cytadex.yx.mvp.ui.activity.ReplaceOrderListActivity;
import com.cytadex.yx.mvp.ui.activity.SalesReturnGoodsUnrelatedActivity;
import com.cytadex.yx.mvp.ui.activity.MyOrderActivity;
import com.cytadex.yx.mvp.ui.activity.PhoneLoginActivity;
import com.cytadex.yx.mvp.ui.activity.WebViewActivity;
import com.cytadex.yx.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;


/** Acting on the seeded orders from the order list (a tall screen shows whole orders). */
public class OrderManageTest extends AppTest {

    /**
     * Each test starts from the seeded orders: the stand-in starts again on the port the app knows.
     */
    @Before
    public void freshServer() throws Exception {
        restartServer();
    }

    @Test
    public void cancelAnUnpaidOrder() {
        // On tab 1, liqiang has an unpaid order, the same one whose 去付款 PaymentTest.payMethod
        // taps.
        MyOrderActivity list = orders("liqiang", 1);
        // The cancel button's id is spelled tv_cancle. Its text must also read 取消订单 for it to be
        // picked.
        View cancel = waitForButton(list, R.id.tv_cancle, "取消订单");
        click(cancel);
        // Cancelling first shows an AlertDialog asking for a reason. The positive button accepts
        // it without changing the choice.
        AlertDialog reasons = (AlertDialog) ShadowDialog.getLatestDialog();
        click(reasons.getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor("the cancel", () -> "取消订单成功".equals(ShadowToast.getTextOfLatestToast()));
        // The cancelled order must leave this tab, so no visible tv_cancle may remain on the page.
        waitFor("the list without it", () -> buttons(page(list), R.id.tv_cancle).isEmpty());
    }

    @Test
    public void confirmReceiptOfAShippedOrder() {
        MyOrderActivity list = orders("zhangwei", 4);
        // On tab 4, zhangwei's shipped order has its 确认收货 on tv_upload, the same id that carries
        // 去付款 on unpaid orders. The text is what tells them apart.
        View confirm = waitForButton(list, R.id.tv_upload, "确认收货");
        assertEquals("确认收货", ((TextView) confirm).getText().toString());
        click(confirm);
        // Receipt is confirmed in a SweetAlert dialog rather than an AlertDialog, so the button is
        // found by that library's confirm_button id.
        click(ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button));
        waitFor("the receipt", () -> "确认收货成功".equals(ShadowToast.getTextOfLatestToast()));
        waitFor("the list without it", () -> buttons(page(list), R.id.tv_upload).isEmpty());
    }

    @Test
    public void confirmReceiptOnTheAllTabReloadsIt() {
        MyOrderActivity list = orders("zhangwei", 0);
        click(waitForButton(list, R.id.tv_upload, "确认收货"));
        click(ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button));
        waitFor("the receipt", () -> "确认收货成功".equals(ShadowToast.getTextOfLatestToast()));
        // Other orders stay on the 全部 tab, so the check is that scrolling its list finds no
        // tv_upload reading 确认收货.
        waitFor("the 全部 list without it", () -> scrolledTo(page(list).findViewById(R.id.rv_fmt_mo_body), R.id.tv_upload, "确认收货") == null);
    }

    @Test
    public void buyAgainFillsTheCartAndOpensTheGoods() {
        MyOrderActivity list = orders("zhangwei", 0);
        waitForButton(list, R.id.tv_count, "数量:2箱"); // 湖滨大酒店's order of 2 boxes of SKU3001
        click(waitForButton(list, R.id.tv_again, "再来一单"));
        Intent goods = waitForStart(GoodsListActivity.class);
        // Buying again starts the goods list flagged isAgain, for the old order's buyer 1002.
        assertEquals(true, goods.getBooleanExtra("isAgain", false));
        assertEquals(1002, goods.getIntExtra("buyerId", 0));
        click(open(GoodsListActivity.class, goods).findViewById(R.id.iv_cart));
        CartActivity cart = open(CartActivity.class, waitForStart(CartActivity.class));
        RecyclerView lines = cart.findViewById(R.id.rv_cart);
        // The cart must hold the old order's quantity: its count reads 2, matching 数量:2箱.
        waitFor("the 2 boxes in the cart", () -> layout(lines) && OrderConfirmTest.find(lines, R.id.tv_count) != null && "2".equals(CartTest.countIn(cart)));
    }

    @Test
    public void originalRouteReturnOpensTheReturnScreen() {
        MyOrderActivity list = orders("zhangwei", 0);
        click(waitForButton(list, R.id.tv_original_order_return, "原单退货"));
        Intent ret = waitForStart(SalesReturnGoodsUnrelatedActivity.class);
        // Returning against the original order starts the return screen with type 2 and the
        // order's return info attached.
        assertEquals(2, ret.getIntExtra("type", 0));
        assertNotNull(ret.getSerializableExtra("originalOrderReturnInfo"));
    }

    @Test
    public void orderDetailsShowTheOrderAndCancelIt() {
        MyOrderActivity list = orders("liqiang", 1);
        // A null text matches any row. Tapping the row rl_itme opens that order's details.
        click(waitForButton(list, R.id.rl_itme, null));
        OrderDetailsActivity details = open(OrderDetailsActivity.class, waitForStart(OrderDetailsActivity.class));
        // The details count as loaded once the buyer name reads 拱墅便利超市.
        waitFor("the details", () -> "拱墅便利超市".equals(text(details, R.id.tv_buyer_name)));
        click(details.findViewById(R.id.tv_cancel));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor("the cancel", () -> "取消订单成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void visitOrderListFromThePageShowsTheVisitsOrders() {
        MyOrderActivity list = orders("liqiang", 1);
        click(waitForButton(list, R.id.rl_itme, null));
        String sn = waitForStart(OrderDetailsActivity.class).getStringExtra("parentOrderSn");
        WebViewActivity web = open(WebViewActivity.class, intent(WebViewActivity.class).putExtra("url", WebBridgeTest.page("h5/visit")));
        // The prompt's orderList joins the list's first order and this one with a comma. signId
        // and buyerId are sent as plain numbers in the JSON.
        String shippedInParts = SalesReturnTest.sn(2, 3); // the stand-in's third seed order, 待发货 and shipped in parts
        WebBridgeTest.prompt(web, "subOrder@{\"orderList\":\"" + sn + "," + shippedInParts + "\",\"signId\":1,\"buyerId\":1003}");
        ReplaceOrderListActivity visit = open(ReplaceOrderListActivity.class, waitForStart(ReplaceOrderListActivity.class));
        // The visit's list is ready once any visible cancel button appears under the content view.
        waitFor("the visit's order", () -> !buttons(visit.findViewById(android.R.id.content), R.id.tv_cancle).isEmpty());
        for (int served : new int[]{R.id.tv_upload, R.id.tv_again, R.id.tv_original_order_return}) {
            assertTrue(buttons(visit.findViewById(android.R.id.content), served).isEmpty()); // 去付款, 再次购买, 原单退货 are the order list's
        }
        RecyclerView rows = visit.findViewById(R.id.recycler_view);
        scrollTo(rows, R.id.tv_status, "待发货");
        assertNull(scrolledTo(rows, R.id.tv_item_cod, null)); // nor is 通知发货 of the order shipped in parts
        click(visit.findViewById(R.id.tv_ac_rl_add));
        // Adding to the visit opens the goods for buyerId 1003, the value sent in the prompt.
        assertEquals(1003, waitForStart(GoodsListActivity.class).getIntExtra("buyerId", 0));
    }

    /** Logs in through the login screen and opens the order list on the given tab. */
    static MyOrderActivity orders(String name, int tab) {
        login(name);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class);
        // The tab index goes in as the "type" extra. For example, 1 opens the tab with liqiang's
        // unpaid order and 4 the one with zhangwei's shipped order.
        intent.putExtra("type", tab);
        return open(MyOrderActivity.class, intent);
    }

    static void login(String name) {
        // Stores first=false in the shared preferences before the login screen opens, unlike
        // OrderSubmitTest.loginAs, which skips this.
        SPUtils.put(RuntimeEnvironment.getApplication(), "first", false);
        PhoneLoginActivity login = open(PhoneLoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), PhoneLoginActivity.class));
        LaunchTest.login(login, name, "abc12345");
        // Login counts as done once MainActivity is started.
        waitForStart(MainActivity.class);
    }

    /** The shown tab's page. */
    static View page(MyOrderActivity screen) {
        ViewPager pager = screen.findViewById(R.id.viewPager);
        // The view read is that of the fragment getItem returns for the current position. This
        // needs that call to give back the page already shown, with its view, for the current tab.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    static View waitForButton(MyOrderActivity screen, int id, String what) {
        // Scrolls the current page's list until a view with this id shows the text what. A null
        // what matches any text.
        return scrollTo(page(screen).findViewById(R.id.rv_fmt_mo_body), id, what);
    }

    /** The visible views with this id under root. */
    static List<View> buttons(View root, int id) {
        List<View> found = new ArrayList<>();
        collect(root, id, found);
        return found;
    }

    /**
     * Depth-first walk from v. A view that is not VISIBLE (INVISIBLE or GONE) ends the walk there,
     * so its whole subtree is skipped. For example, a row whose tv_cancle is GONE adds nothing,
     * and a hidden row hides every button inside it.
     */
    private static void collect(View v, int id, List<View> found) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v.getId() == id) {
            found.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), id, found);
            }
        }
    }
}
