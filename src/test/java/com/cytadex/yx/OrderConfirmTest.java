/*
 * Robolectric tests of the order confirmation opened as a direct purchase. buyNowIntent builds the
 * extras the details' buy-now passes, and buyNow opens OrderActivity and waits until submit is
 * enabled and labelled 提交订单. The tests then set a remark, a gift group or an address, or trigger
 * the minimum and out-of-stock rules. Submitting leads to PayMethodActivity, whose orderSn extra
 * opens OrderDetailsActivity to check what the server kept. Sub-screens are opened from the
 * intents that waitForStart returns, and their results are fed back with receiveResult; find
 * locates views inside the order's RecyclerView.
 */
package com.cytadex.yx;

import static com.cytadex.yx.OrderSubmitTest.loginAs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.cytadex.yx.mvp.ui.activity.GiftGoodsActivity;
import com.cytadex.yx.mvp.ui.activity.OrderActivity;
import com.cytadex.yx.mvp.ui.activity.OrderAddressActivity;
import com.cytadex.yx.mvp.ui.activity.OrderDetailsActivity;
import com.cytadex.yx.mvp.ui.activity.OrderRemarkActivity;
import com.cytadex.yx.mvp.ui.activity.PayMethodActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.pedant.SweetAlert.SweetAlertDialog;


/** Address, order remark and gift groups on the order confirmation of a "buy now". */
public class OrderConfirmTest extends AppTest {

    @Test
    public void remarkIsSentWithTheOrder() throws Exception {
        loginAs("liqiang");
        OrderActivity order = buyNow("SKU1001");
        RecyclerView rv = order.findViewById(R.id.rv_order);
        // The order RecyclerView has no children until it is laid out, so find would return null
        // without this.
        layout(rv);
        click(find(rv, R.id.rl_order_remark));
        OrderRemarkActivity remark = open(OrderRemarkActivity.class, waitForStart(OrderRemarkActivity.class));
        ((EditText) remark.findViewById(R.id.et_remark)).setText("请下午送货");
        SalesReturnTest.addPhoto(remark);
        click(remark.findViewById(R.id.tv_sure));
        // The list is laid out again on each poll, so that the rebound remark row is seen.
        waitFor("the remark shown", () -> {
            layout(rv);
            return "请下午送货".equals(((TextView) find(rv, R.id.tv_remark)).getText().toString());
        });
        click(order.findViewById(R.id.tv_submit));
        // The payment screen receives the new order's number, and the details screen below is
        // opened with it.
        String sn = waitForStart(PayMethodActivity.class).getStringExtra("orderSn");

        Intent i = new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class);
        i.putExtra("parentOrderSn", sn);
        OrderDetailsActivity details = open(OrderDetailsActivity.class, i);
        waitFor("the remark in the order", () -> holds(details.getWindow().getDecorView(), "请下午送货"));
        List<?> photos = ((BaseQuickAdapter<?, ?>) ((RecyclerView) details.findViewById(R.id.rv_picture)).getAdapter()).getData();
        // The picture list holds one entry for the uploaded photo.
        assertEquals(1, photos.size()); // the one address that the upload gave, no brackets or quotes
        String url = photos.get(0).toString();
        // The photo address must begin with the API domain from the yx.api.domain system property
        // followed by files/, and end in .jpg.
        assertTrue(url, url.startsWith(System.getProperty("yx.api.domain") + "files/") && url.endsWith(".jpg"));
        assertEquals("0.00", text(details, R.id.tv_integral)); // the points foreseen, as the confirmation had them
    }

    @Test
    public void chosenGiftGroupIsSentWithTheOrder() {
        loginAs("liqiang");
        OrderActivity order = buyNow("SKU1004"); // a box reaches the seller's gift activity: two groups to pick from
        RecyclerView rv = order.findViewById(R.id.rv_order);
        layout(rv);
        click(find(rv, R.id.ctl_item_affirm1_gift));
        Intent asked = waitForStart(GiftGoodsActivity.class);
        // The gift screen's result is handed back to the order with the same intent that started
        // it.
        GiftGoodsActivity gifts = chooseTheSecondGroup(open(GiftGoodsActivity.class, asked));
        click(gifts.findViewById(R.id.btn_ac_gg_confirm));
        shadowOf(order).receiveResult(asked, shadowOf(gifts).getResultCode(), shadowOf(gifts).getResultIntent());
        click(order.findViewById(R.id.tv_submit));
        String sn = waitForStart(PayMethodActivity.class).getStringExtra("orderSn");

        Intent i = new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class);
        i.putExtra("parentOrderSn", sn);
        OrderDetailsActivity details = open(OrderDetailsActivity.class, i);
        waitFor("the gift in the order", () -> holds(details.getWindow().getDecorView(), "手提礼袋"));
        // The first group's cup must not be in the order, because only the second group was
        // chosen.
        assertFalse(holds(details.getWindow().getDecorView(), "品鉴杯"));
    }

    /** The group chosen stays chosen when the user comes back to the gifts after the app's process ended. */
    @Test
    public void aChosenGiftGroupStaysWhenTheUserComesBack() {
        loginAs("liqiang");
        OrderActivity order = buyNow("SKU1004");
        RecyclerView rv = order.findViewById(R.id.rv_order);
        layout(rv);
        click(find(rv, R.id.ctl_item_affirm1_gift));
        // A written-out copy of the start intent is kept, so comeBack can restore the gift screen
        // from it after the group is chosen.
        Intent asked = waitForStart(GiftGoodsActivity.class), sent = writtenOut(asked);
        GiftGoodsActivity gifts = comeBack(chooseTheSecondGroup(open(GiftGoodsActivity.class, asked)), sent);
        View page = gifts.getWindow().getDecorView();
        // layout returns a boolean so it can run inside the condition, and the groups list must
        // exist again after the restore.
        waitFor("the groups", () -> layout(page) && page.findViewById(R.id.rv_fmt_gift) != null);
        click(gifts.findViewById(R.id.btn_ac_gg_confirm));
        shadowOf(order).receiveResult(asked, shadowOf(gifts).getResultCode(), shadowOf(gifts).getResultIntent());
        waitFor("the gift in the order", () -> layout(rv) && holds(rv, "手提礼袋"));
        assertFalse(holds(rv, "品鉴杯"));
    }

    /** Ticks 手提礼袋, the second group, instead of the first group's cups. */
    static GiftGoodsActivity chooseTheSecondGroup(GiftGoodsActivity gifts) {
        View page = gifts.getWindow().getDecorView();
        waitFor("the groups", () -> {
            layout(page);
            RecyclerView groups = page.findViewById(R.id.rv_fmt_gift);
            // Two child rows means both gift groups are bound.
            return groups != null && groups.getChildCount() == 2;
        });
        // The second group row holds its own list of gifts, and its first item is ticked.
        RecyclerView second = ((RecyclerView) page.findViewById(R.id.rv_fmt_gift)).getChildAt(1).findViewById(R.id.rv_item_gift_group);
        click(second.getChildAt(0));
        return gifts;
    }

    @Test
    public void anotherAddressIsTakenForTheOrder() {
        loginAs("liqiang");
        // Buyer 1004 is used here, whose address list has an approved second entry.
        OrderActivity order = buyNow("SKU1001", 1004);
        click(order.findViewById(R.id.rl_ac_order_address));
        OrderAddressActivity addresses = open(OrderAddressActivity.class, waitForStart(OrderAddressActivity.class));
        RecyclerView rv = addresses.findViewById(R.id.rv_ac_ao_address);
        layout(rv);
        // An approved address hides its review-note view.
        assertFalse(rv.getChildAt(1).findViewById(R.id.tv_item_oa_reason).isShown()); // approved: no review note
        click(rv.getChildAt(1)); // 药行街20号, approved and not chosen yet
        waitFor("the new address shown", () -> holds(order.getWindow().getDecorView(), "药行街20号"));
    }

    @Test
    public void orderBelowTheSellersMinimumCannotBeSubmitted() {
        loginAs("liqiang");
        Intent i = buyNowIntent("SKU1005", 1001);
        i.putExtra("tempPack", false); // one bottle at 66, the seller takes orders from 100
        OrderActivity order = open(OrderActivity.class, i);
        TextView submit = order.findViewById(R.id.tv_submit);
        // With a bottle of 66 against the seller's minimum of 100, the submit button shows a tip
        // that starts with the minimum instead of 提交订单.
        waitFor("the minimum's tip", () -> submit.getText().toString().startsWith("满100"));
        assertFalse(submit.isEnabled());
    }

    /** The cups of the default gift group went to another order meanwhile: 0S1077 marks the group, the retry goes without it. */
    @Test
    public void giftGroupTakenMeanwhileIsLeftOutOfTheRetry() throws Exception {
        // A fresh server means the ten cups in stock have not been used by earlier tests.
        restartServer();
        loginAs("liqiang");
        OrderActivity order = buyNow("SKU1004"); // one box: the first group's one cup of the ten in stock
        Intent ten = buyNowIntent("SKU1004", 1001);
        // Ten boxes take all ten cups of the default group, leaving none for the first order.
        ten.putExtra("num", "10");
        OrderActivity other = open(OrderActivity.class, ten);
        OrderSubmitTest.submit(other);
        click(order.findViewById(R.id.tv_submit));
        // The refusal is a SweetAlertDialog whose content text reports that the gift is out of
        // stock.
        waitFor("the refusal", () -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog
                && "赠品库存不足,无法赠送,请确认订单或重新选择赠品".equals(((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText()));
        SweetAlertDialog refused = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        // Confirming the refusal leaves the order screen, with the group marked, ready for the
        // retry.
        click(refused.findViewById(cn.pedant.SweetAlert.R.id.confirm_button));
        Thread.sleep(1100); // the submit button takes one tap a second
        click(order.findViewById(R.id.tv_submit));
        String sn = waitForStart(PayMethodActivity.class).getStringExtra("orderSn");

        Intent i = new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class);
        i.putExtra("parentOrderSn", sn);
        OrderDetailsActivity details = open(OrderDetailsActivity.class, i);
        waitFor("the order", () -> holds(details.getWindow().getDecorView(), "江南春"));
        assertFalse(holds(details.getWindow().getDecorView(), "品鉴杯"));
    }

    static OrderActivity buyNow(String skuNo) {
        // Buyer 1001 is the default buyer.
        return buyNow(skuNo, 1001);
    }

    /** Opens the order confirmation as the details' "buy now" does, for one box. */
    static OrderActivity buyNow(String skuNo, int buyerId) {
        OrderActivity order = open(OrderActivity.class, buyNowIntent(skuNo, buyerId));
        TextView submit = order.findViewById(R.id.tv_submit);
        // Waiting for both the enabled state and the label makes sure the confirmation has loaded
        // and passed its minimum check.
        waitFor("submit enabled", () -> submit.isEnabled() && "提交订单".equals(submit.getText().toString()));
        return order;
    }

    /**
     * The intent asks for one box (num "1" with tempPack true) from the 杭州总仓 stock, as an
     * immediate purchase of type 1.
     */
    static Intent buyNowIntent(String skuNo, int buyerId) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class);
        i.putExtra("skuNo", skuNo);
        i.putExtra("num", "1");
        i.putExtra("tempPack", true);
        i.putExtra("type", 1);
        i.putExtra("k3StockName", "杭州总仓");
        i.putExtra("k3StockNo", "WH01");
        i.putExtra("buyerId", buyerId);
        i.putExtra("immediate", true);
        return i;
    }

    /**
     * Searches each direct child's subtree in order and returns the first view with the id; v
     * itself is not checked, and null comes back when no child holds the id.
     */
    static View find(ViewGroup v, int id) {
        for (int i = 0; i < v.getChildCount(); i++) {
            View found = v.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
