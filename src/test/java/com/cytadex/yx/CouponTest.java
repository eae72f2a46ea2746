/*
 * Checks the coupon line on the order confirmation for a direct purchase. An order that reaches
 * the threshold gets the buyer's coupon taken off, and one below it gets nothing off. Amounts on
 * screen are compared against CountPriceFormater's format of the expected number with a minus
 * sign, so the checks follow the app's own formatting.
 */
package com.cytadex.yx;

import static com.cytadex.yx.OrderConfirmTest.buyNow;
import static com.cytadex.yx.OrderConfirmTest.find;
import static com.cytadex.yx.OrderSubmitTest.loginAs;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytadex.yx.mvp.ui.activity.OrderActivity;
import com.cytadex.yx.utils.CountPriceFormater;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The coupon on the order confirmation (its own class: a submitted order uses the buyer's one coupon up). */
public class CouponTest extends AppTest {

    @Test
    public void choosingTheCouponTakesItsMoneyOff() {
        loginAs("liqiang");
        OrderActivity order = buyNow("SKU1001");
        TextView coupon = order.findViewById(R.id.coupon_value_tv);
        RecyclerView rv = order.findViewById(R.id.rv_order);
        layout(rv);
        // The coupon row lives in the order list, so the list is laid out before find looks for
        // it; tapping the row opens a popup window.
        click(find(rv, R.id.coupon_rl));
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ViewGroup rows = pop.findViewById(R.id.content_ll);
        // The first coupon offered needs an order of 500 and takes 50 off.
        assertEquals("满500.0减50.0", ((TextView) rows.getChildAt(0).findViewById(R.id.condition_tv)).getText().toString());
        click(rows.getChildAt(0).findViewById(R.id.item_rl));
        click(pop.findViewById(R.id.close_tv));
        // After the row is chosen and the popup closed, the order shows 50 taken off in the app's
        // price format.
        assertEquals("-" + CountPriceFormater.format(50.0), coupon.getText().toString());
    }

    /** A box of twelve at 35 (420) stays below the coupon's 500, so none is taken off. */
    @Test
    public void theCouponIsNotOfferedBelowItsThreshold() {
        loginAs("liqiang");
        OrderActivity order = buyNow("SKU2001");
        // Nothing taken off shows as minus zero in the same format.
        assertEquals("-" + CountPriceFormater.format(0.0), text(order, R.id.coupon_value_tv));
    }
}
