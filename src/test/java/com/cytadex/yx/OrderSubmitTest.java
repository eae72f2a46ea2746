package com.cytadex.yx;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cytadex.yx.mvp.ui.activity.CartActivity;
import com.cytadex.yx.mvp.ui.activity.GoodsListActivity;
import com.cytadex.yx.mvp.ui.activity.MainActivity;
import com.cytadex.yx.mvp.ui.activity.MyOrderActivity;
import com.cytadex.yx.mvp.ui.activity.PayMethodActivity;
import com.cytadex.yx.mvp.ui.activity.OrderActivity;
import com.cytadex.yx.mvp.ui.activity.OrderDetailsActivity;
import com.cytadex.yx.mvp.ui.activity.PhoneLoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Goods list of a buyer, cart, order confirmation, submit, order list; gifts. */
public class OrderSubmitTest extends AppTest {

    @Test
    public void addFromListThenCartThenSubmit() {
        loginAs("liqiang");
        GoodsListActivity list = openGoods(1001);
        RecyclerView rv = list.findViewById(R.id.rv_goods_list);
        waitFor("goods", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        layout(rv);
        click(rv.getChildAt(0).findViewById(R.id.rl_add));
        Dialog d = ShadowDialog.getLatestDialog();
        click(d.findViewById(R.id.btn_sure));
        TextView count = list.findViewById(R.id.tv_cart_count);
        waitFor("cart count", () -> "1".equals(count.getText().toString()));

        click(list.findViewById(R.id.iv_cart));
        CartActivity cart = openLoaded(CartActivity.class, waitForStart(CartActivity.class), 2);
        RecyclerView lines = cart.findViewById(R.id.rv_cart);
        waitFor("cart lines", () -> lines.getAdapter() != null && lines.getAdapter().getItemCount() > 0);
        // the button shows its label once the server has checked the chosen lines
        TextView toBuy = cart.findViewById(R.id.tv_to_buy);
        waitFor("the order button", () -> toBuy.isEnabled() && "代下单".equals(toBuy.getText().toString()));
        click(toBuy);
        OrderActivity order = open(OrderActivity.class, waitForStart(OrderActivity.class));
        String sn = submit(order);

        Intent i = new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class);
        MyOrderActivity orders = open(MyOrderActivity.class, i);
        // The newest order heads the first tab (全部); its row opens the details of that order.
        Fragment all = orders.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":0");
        waitFor("the order list", () -> all.getView() != null && all.getView().findViewById(R.id.rl_itme) != null);
        click(all.getView().findViewById(R.id.rl_itme));
        assertEquals(sn, waitForStart(OrderDetailsActivity.class).getStringExtra("parentOrderSn"));
    }

    /** A gift picked by the box counts in the cart and goes with the goods into the order, saved in pieces (ten 套). */
    @Test
    public void pickedGiftCountsInTheCartAndIsOrderedByTheBox() {
        loginAs("liqiang");
        GoodsListActivity list = openGoods(1001);
        click(list.findViewById(R.id.tv_gift));
        RecyclerView gifts = list.findViewById(R.id.rv_ac_gl_gift);
        waitFor("gifts", () -> gifts.getAdapter() != null && gifts.getAdapter().getItemCount() > 0);
        layout(gifts);
        click(gifts.getChildAt(0));
        Dialog gift = ShadowDialog.getLatestDialog(); // opens on 整箱: the box's price, 200 for ten 套 of 20
        assertEquals("¥200.00/箱", ((TextView) gift.findViewById(R.id.tv_price2)).getText() + "" + ((TextView) gift.findViewById(R.id.tv_price3)).getText());
        click(gift.findViewById(R.id.btn_sure));
        waitFor("the gift counted", () -> "1".equals(text(list, R.id.tv_cart_count)));
        click(list.findViewById(R.id.tv_goods));
        click(scrollTo(list.findViewById(R.id.rv_goods_list), R.id.rl_add, null));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure));
        waitFor("the goods counted", () -> "2".equals(text(list, R.id.tv_cart_count)));
        click(list.findViewById(R.id.tv_to_buy));
        OrderActivity order = open(OrderActivity.class, waitForStart(OrderActivity.class));
        Intent saved = intent(OrderDetailsActivity.class).putExtra("parentOrderSn", submit(order));
        OrderDetailsActivity details = open(OrderDetailsActivity.class, saved);
        waitFor("the gift in pieces", () -> holds(details.getWindow().getDecorView(), "✖10套"));
    }

    /** Submits the order once the server has checked it; returns the new order's number, which the pay screen gets. */
    static String submit(OrderActivity order) {
        TextView submit = order.findViewById(R.id.tv_submit);
        waitFor("submit enabled", () -> submit.isEnabled() && "提交订单".equals(submit.getText().toString()));
        click(submit);
        return waitForStart(PayMethodActivity.class).getStringExtra("orderSn");
    }

    static void loginAs(String name) {
        PhoneLoginActivity login = open(PhoneLoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), PhoneLoginActivity.class));
        LaunchTest.login(login, name, "abc12345");
        waitForStart(MainActivity.class);
    }

    static GoodsListActivity openGoods(int buyerId) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), GoodsListActivity.class);
        i.putExtra("buyerId", buyerId);
        i.putExtra("isHotel", 0);
        i.putExtra("visitId", -1);
        GoodsListActivity list = open(GoodsListActivity.class, i);
        // taps wait for the cart's first load, which empties the cart of another buyer first: one that ends later undoes them
        waitFor("the cart", () -> text(list, R.id.tv_cart_count).length() > 0);
        return list;
    }
}
