/*
 * Tests that drive the order screens under Robolectric for three cases: two orders placed one
 * after the other and paid one at a time, the screen shown after an order placed without payment,
 * and searching the order list by store name. Orders are created through OrderConfirmTest.buyNow
 * after OrderSubmitTest.loginAs, and later steps read the order numbers from the intents that
 * start the pay screen. Row and button lookups reuse OrderConfirmTest.find and
 * OrderManageTest.buttons. tab() gives the view of the order list's first page, which the search
 * test reads before and after the search.
 */
package com.cytadex.yx;

import static com.cytadex.yx.OrderConfirmTest.buyNow;
import static com.cytadex.yx.OrderConfirmTest.find;
import static com.cytadex.yx.OrderSubmitTest.loginAs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cytadex.yx.mvp.model.entity.NewOrderInfo;
import com.cytadex.yx.mvp.ui.activity.MyOrderActivity;
import com.cytadex.yx.mvp.ui.activity.NoPaySuccessActivity;
import com.cytadex.yx.mvp.ui.activity.OrderDetailsActivity;
import com.cytadex.yx.mvp.ui.activity.OrderSearchActivity;
import com.cytadex.yx.mvp.ui.activity.OrderSubmitSuccActivity;
import com.cytadex.yx.mvp.ui.activity.PayMethodActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** Several orders to pay and their states, an order placed without pay, order search. */
public class OrderListTest extends AppTest {

    @Test
    public void splitOrdersEachOpenTheirPayment() {
        // Places two orders in turn and keeps each one's number. It then cancels the second in its
        // details and checks that the submit-success screen offers payment only for the first,
        // still unpaid, order.
        loginAs("liqiang");
        ArrayList<NewOrderInfo.DataBean.OrdersBean> orders = new ArrayList<>();
        for (String sku : new String[]{"SKU1001", "SKU1002"}) {
            click(buyNow(sku).findViewById(R.id.tv_submit));
            // The orderSn the pay screen was started with becomes this order's number, read back
            // below as parentOrderSn. The amount is 0.0 because the success screen is checked here
            // only for pay state.
            orders.add(new NewOrderInfo.DataBean.OrdersBean(waitForStart(PayMethodActivity.class).getStringExtra("orderSn"), 0.0, false));
        }
        // Index 1 is the second order placed (SKU1002), opened straight from its number rather
        // than from the list.
        OrderDetailsActivity details = open(OrderDetailsActivity.class, intent(OrderDetailsActivity.class).putExtra("parentOrderSn", orders.get(1).parentOrderSn));
        waitFor("the second order", () -> details.findViewById(R.id.tv_cancel).isShown());
        click(details.findViewById(R.id.tv_cancel));
        // Cancelling asks first in an AlertDialog. Its positive button confirms, and only then is
        // the 取消订单成功 toast awaited.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor("the cancel", () -> "取消订单成功".equals(ShadowToast.getTextOfLatestToast()));
        Intent i = new Intent(RuntimeEnvironment.getApplication(), OrderSubmitSuccActivity.class);
        i.putExtra("orders", orders);
        i.putExtra("traderId", 100L);
        OrderSubmitSuccActivity succ = open(OrderSubmitSuccActivity.class, i);
        RecyclerView rv = succ.findViewById(R.id.rv_ac_oss_order);
        // The RecyclerView is laid out again on each check so its rows exist to be searched. The
        // wait ends only when a pay button is present and a row reads 已取消, so the count below sees
        // both orders' states.
        waitFor("the orders' pay state", () -> {
            layout(rv);
            return find(rv, R.id.tv_item_oss_order_pay) != null && holds(rv, "已取消");
        });
        assertEquals(1, OrderManageTest.buttons(rv, R.id.tv_item_oss_order_pay).size()); // only the order still to pay offers it
        click(find(rv, R.id.tv_item_oss_order_pay));
        // Tapping the single pay button must start payment for index 0, the order that was not
        // cancelled.
        assertEquals(orders.get(0).parentOrderSn, waitForStart(PayMethodActivity.class).getStringExtra("orderSn"));
    }

    @Test
    public void orderPlacedWithoutPayOpensItsDetails() {
        // The screen is opened directly with an order number, so this test does not log in or
        // place an order.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), NoPaySuccessActivity.class);
        i.putExtra("orderSn", "20261216000001");
        NoPaySuccessActivity done = open(NoPaySuccessActivity.class, i);
        click(done.findViewById(R.id.btn_ac_nps_order));
        // The button passes the same number on, as parentOrderSn, to the order details.
        assertEquals("20261216000001", waitForStart(OrderDetailsActivity.class).getStringExtra("parentOrderSn"));
    }

    @Test
    public void searchByStoreNameFiltersTheOrders() {
        loginAs("liqiang");
        ActivityController<MyOrderActivity> c = openController(MyOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class));
        MyOrderActivity orders = c.get();
        // The 全部 page is read before and after the search, so the same view must still hold the
        // filtered rows at the end.
        View all = tab(orders);
        waitFor("the orders", () -> {
            layout(all);
            return holds(all, "西湖名酒行");
        });
        click(orders.findViewById(R.id.toolbar_right));
        // The search entry sits in a popup window opened from the toolbar's right button, so it is
        // found through the latest popup's content view.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_search));
        // This intent is kept so the search result can be handed back at the end paired with the
        // request that started it.
        Intent started = waitForStart(OrderSearchActivity.class);
        OrderSearchActivity search = open(OrderSearchActivity.class, started);
        EditText input = search.findViewById(R.id.et_ac_os_search);
        input.setText("湖滨");
        shadowOf(search).setCurrentFocus(input); // Robolectric's activity keeps its own focus
        // Sending the search action with "湖滨" typed must end the search screen with result code
        // 123. That code and the result intent are handed back below.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(123, shadowOf(search).getResultCode());

        // The search screen's result is delivered to the order list by hand, using the intent that
        // started the search.
        shadowOf(orders).receiveResult(started, 123, shadowOf(search).getResultIntent());
        // The order list is then taken through pause and resume, as when coming back from another
        // screen, before the filtered rows are awaited.
        c.pause().resume();
        waitFor("only that buyer's orders", () -> {
            layout(all);
            // Filtering works when the 湖滨大酒店 rows show and every 西湖名酒行 row seen before the search
            // is gone.
            return holds(all, "湖滨大酒店") && !holds(all, "西湖名酒行");
        });
    }

    static View tab(MyOrderActivity orders) {
        // The tag "android:switcher:<pager id>:0" is the one FragmentPagerAdapter gives the page
        // at position 0. The lookup needs that page to exist already, or f is null.
        Fragment f = orders.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":0");
        return f.getView();
    }
}
