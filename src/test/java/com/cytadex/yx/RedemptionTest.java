/*
 * Tests the redemption goods offered while an order is confirmed. buyNow opens the order
 * confirmation for one unit of SKU1004, as a box or as a bottle. The tests open the redemption
 * screen from the order's row, pick goods up to the cap of one, and deliver the screen's result
 * back to the order by hand. They then check the goods money and, after submitting, the amount to
 * pay. One test rebuilds the redemption screen from its written-out intent before confirming, and
 * one checks that the bottle order, below the activity's threshold, shows no redemption entry.
 * Every test starts from a restarted server and a fresh login, so the seeded stock and coupon are
 * the same each time.
 */
package com.cytadex.yx;

import static com.cytadex.yx.CarSaleTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cytadex.yx.mvp.ui.activity.OrderActivity;
import com.cytadex.yx.mvp.ui.activity.PayMethodActivity;
import com.cytadex.yx.mvp.ui.activity.RedemptionActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Redemption goods during ordering: the order's pre-check offers the activities of the stand-in's data. */
public class RedemptionTest extends AppTest {

    @Before
    public void logIn() throws Exception {
        // Restarting the server restores its seeded stock and the buyer's unused coupon, which the
        // amounts below rely on.
        restartServer();
        CarSaleTest.logInAs("liqiang", "abc12345");
    }

    /** The order confirmation of buyer 1001 for one unit of SKU1004 bought now: a box is 1788, a bottle 298; its activity starts at 500. */
    static OrderActivity buyNow(boolean box) {
        // tempPack picks a box when true and a bottle when false; buyerId goes in as an int extra
        // and immediate marks a buy-now order.
        OrderActivity order = open(OrderActivity.class, intent(OrderActivity.class).putExtra("skuNo", "SKU1004")
                .putExtra("num", "1").putExtra("tempPack", box).putExtra("buyerId", 1001).putExtra("immediate", true));
        // The shop name is looked up in the order list before returning, so callers start from an
        // order whose first row is already there.
        row(order, R.id.rv_order, R.id.tv_shop_name);
        return order;
    }

    @Test
    public void redemptionGoodsArePickedUpToTheCapAndOrdered() {
        OrderActivity order = buyNow(true);
        // endsWith("788.00") matches "1788.00" whatever precedes it, such as a currency sign.
        waitFor("the goods money", () -> text(order, R.id.goods_money_value_tv).endsWith("788.00"));
        click(row(order, R.id.rv_order, R.id.ctl_item_affirm1_redemption));
        Intent asked = waitForStart(RedemptionActivity.class);
        RedemptionActivity screen = open(RedemptionActivity.class, asked);
        // The paging row of the redemption screen stays hidden for this activity's goods.
        assertEquals(View.GONE, screen.findViewById(R.id.ll_ac_rg_page).getVisibility());
        RecyclerView goods = screen.findViewById(R.id.rv_fmt_redemption);
        // SKU2002 of the activity has no stock, so two goods are offered
        waitFor("the goods", () -> goods.getChildCount() == 2);
        // After one goods is ticked the counter reads one picked out of a cap of one.
        click(goods.getChildAt(1));
        assertEquals("已选1件，最多选择1件", text(screen, R.id.tv_ac_rg_num));
        // A second pick past the cap is refused with a toast and leaves the first pick in place.
        click(goods.getChildAt(0));
        assertEquals("您已到达选择上限", ShadowToast.getTextOfLatestToast());
        click(screen.findViewById(R.id.btn_ac_rg_confirm));
        assertTrue(screen.isFinishing());
        // Robolectric does not route results between activities, so the screen's code and intent
        // are handed to the order by hand.
        shadowOf(order).receiveResult(asked, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        // 1788 for the box plus 10 for SKU2001 gives 1798.00.
        waitFor("the goods money with SKU2001 at 10", () -> text(order, R.id.goods_money_value_tv).endsWith("798.00"));
        click(order.findViewById(R.id.tv_submit));
        PayMethodActivity pay = open(PayMethodActivity.class, waitForStart(PayMethodActivity.class));
        // 1788 and the redemption's 10, less the buyer's coupon of 50 that the order takes
        waitFor("the order's money as the server holds it", () -> text(pay, R.id.pay_money_tv).endsWith("748.00"));
    }

    /** A goods ticked stays ticked, counted and ordered when the user comes back to the screen after its process ended. */
    @Test
    public void aTickedGoodsStaysWhenTheUserComesBack() {
        OrderActivity order = buyNow(true);
        waitFor("the goods money", () -> text(order, R.id.goods_money_value_tv).endsWith("788.00"));
        click(row(order, R.id.rv_order, R.id.ctl_item_affirm1_redemption));
        // Keeps sent, the intent as it comes back once written out, so comeBack can rebuild the
        // screen the way a user returning to it would see it.
        Intent asked = waitForStart(RedemptionActivity.class), sent = writtenOut(asked);
        RedemptionActivity first = open(RedemptionActivity.class, asked);
        RecyclerView goods = first.findViewById(R.id.rv_fmt_redemption);
        waitFor("the goods", () -> goods.getChildCount() == 2);
        click(goods.getChildAt(1));
        // The pick made on first has to survive into the rebuilt screen; nothing is ticked again
        // here.
        RedemptionActivity screen = comeBack(first, sent);
        // Layout is waited for as well, because the rebuilt screen fills its counter only once it
        // is laid out.
        waitFor("the count", () -> layout(screen.findViewById(R.id.tv_ac_rg_num)) && "已选1件，最多选择1件".equals(text(screen, R.id.tv_ac_rg_num)));
        click(screen.findViewById(R.id.btn_ac_rg_confirm));
        // The rebuilt screen's result, not the first screen's, goes back to the order.
        shadowOf(order).receiveResult(asked, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        waitFor("the goods money with SKU2001 at 10", () -> text(order, R.id.goods_money_value_tv).endsWith("798.00"));
    }

    @Test
    public void orderBelowTheThresholdOffersNoRedemption() {
        OrderActivity order = buyNow(false);
        // A bottle at 298 is below the activity's start at 500, so the row's redemption entry is
        // hidden.
        assertEquals(View.GONE, row(order, R.id.rv_order, R.id.ctl_item_affirm1_redemption).getVisibility());
    }
}
