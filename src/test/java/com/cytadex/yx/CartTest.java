package com.cytadex.yx;

import static com.cytadex.yx.OrderConfirmTest.find;
import static com.cytadex.yx.OrderSubmitTest.loginAs;
import static com.cytadex.yx.OrderSubmitTest.openGoods;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytadex.yx.mvp.ui.activity.CartActivity;
import com.cytadex.yx.mvp.ui.activity.GoodsListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;

/** Changing a line's quantity in the cart. */
public class CartTest extends AppTest {

    @Test
    public void quantityChangeIsKeptByTheServer() {
        loginAs("liqiang");
        GoodsListActivity list = openGoods(1001);
        RecyclerView goods = list.findViewById(R.id.rv_goods_list);
        waitFor("goods", () -> goods.getAdapter() != null && goods.getAdapter().getItemCount() > 0);
        layout(goods);
        click(goods.getChildAt(0).findViewById(R.id.rl_add));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure));
        waitFor("cart count", () -> "1".equals(((TextView) list.findViewById(R.id.tv_cart_count)).getText().toString()));

        CartActivity cart = openCart();
        RecyclerView lines = cart.findViewById(R.id.rv_cart);
        click(find(lines, R.id.rl_add));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // the row sends after 500 ms
        waitFor("the new quantity in the cart", () -> "2".equals(countIn(openCart())));
    }

    static CartActivity openCart() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CartActivity.class);
        i.putExtra("buyerId", 1001);
        i.putExtra("chooseGiftList", new ArrayList<>());
        CartActivity cart = openLoaded(CartActivity.class, i, 2);
        RecyclerView lines = cart.findViewById(R.id.rv_cart);
        waitFor("cart lines", () -> {
            layout(lines);
            return find(lines, R.id.tv_count) != null;
        });
        return cart;
    }

    static String countIn(CartActivity cart) {
        return ((TextView) find(cart.findViewById(R.id.rv_cart), R.id.tv_count)).getText().toString();
    }
}
