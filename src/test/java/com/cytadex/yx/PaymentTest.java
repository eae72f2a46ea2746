/*
 * Tests of paying liqiang's unpaid seeded order through PayMethodActivity and of the screens each
 * way of paying leads to. The server is restarted before each test. Most tests start from
 * payMethod(): it logs in, opens the order list on tab 1, taps 去付款 and waits until the amount
 * shows 430. A method row is then picked and pay_tv tapped, and the screen that starts is opened
 * from its intent. Results between screens are handed back by hand through Robolectric's shadows.
 * Some tests place a fresh order through OrderConfirmTest.buyNow instead, and the result screens
 * are also opened directly with an order number.
 */
package com.cytadex.yx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cytadex.yx.mvp.ui.activity.CreditResultActivity;
import com.cytadex.yx.mvp.ui.activity.MyOrderActivity;
import com.cytadex.yx.mvp.ui.activity.OffLinePayActivity;
import com.cytadex.yx.mvp.ui.activity.OnLineLaragePayResultActivity;
import com.cytadex.yx.mvp.ui.activity.OfflinePaymentActivity;
import com.cytadex.yx.mvp.ui.activity.OrderDetailsActivity;
import com.cytadex.yx.mvp.ui.activity.OrderActivity;
import com.cytadex.yx.mvp.ui.activity.OtherPaySuccessActivity;
import com.cytadex.yx.mvp.ui.activity.PayAccountPeriodActivity;
import com.cytadex.yx.mvp.ui.activity.PayMethodActivity;
import com.cytadex.yx.mvp.ui.activity.PaymentInforActivity;
import com.cytadex.yx.mvp.ui.activity.PaymentQRCodeActivity;
import com.cytadex.yx.mvp.ui.activity.RechargeRemittanceActivity;
import com.cytadex.yx.mvp.ui.activity.ResultAccoPeriodPayActivity;
import com.cytadex.yx.mvp.ui.activity.SplitShipmentActivity;
import com.cytadex.yx.mvp.ui.activity.UpLoadProofActivity;
import com.cytadex.yx.mvp.ui.activity.UploadSuccessActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import stubserver.StubServer;

/** Paying a pending order and the payment screens, on liqiang's unpaid seeded order. */
public class PaymentTest extends AppTest {

    @Before
    public void freshServer() throws Exception {
        restartServer();
    }

    @Test
    public void payAPendingOrderOnlineByQrCode() {
        PayMethodActivity pay = payMethod();
        // The online row, then pay_tv, starts the QR code screen, which shows the same 430 as the
        // pay screen.
        OrderManageTest.click(pay.findViewById(R.id.online_pay_rl));
        OrderManageTest.click(pay.findViewById(R.id.pay_tv));
        PaymentQRCodeActivity qr = open(PaymentQRCodeActivity.class, waitForStart(PaymentQRCodeActivity.class));
        assertTrue(OrderManageTest.text(qr, R.id.tv_pay_money).contains("430"));
    }

    @Test
    public void offlinePayProofIsSubmittedWithAPhoto() throws Exception {
        PayMethodActivity pay = payMethod();
        OrderManageTest.click(pay.findViewById(R.id.offline_pay_rl));
        OrderManageTest.click(pay.findViewById(R.id.pay_tv));
        // Offline payment goes to the proof upload. The seller's accounts must load before the
        // proof can be sent.
        UpLoadProofActivity proof = open(UpLoadProofActivity.class, waitForStart(UpLoadProofActivity.class));
        RecyclerView banks = proof.findViewById(R.id.rv_ac_up_bank);
        waitFor("the seller's accounts", () -> banks.getAdapter() != null && banks.getAdapter().getItemCount() > 0);
        // Without a photo of the remittance the server refuses the proof.
        OrderManageTest.click(proof.findViewById(R.id.btn));
        waitFor("the refusal", () -> "请上传汇款凭证".equals(ShadowToast.getTextOfLatestToast()));

        // The picker is a gallery on a device: here it hands back one picture, as the library does.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        RecyclerView photos = proof.findViewById(R.id.rv_ac_up_picture);
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "proof.jpg");
        // A small file in the cache directory serves as the picked photo.
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        // Both the path and the compressed path point at the same file, so either one the screen
        // reads finds the picture.
        media.setCompressPath(picture.getPath());
        // Each round taps the add tile, takes the request it started for a result and answers
        // RESULT_OK with the one picture. It then waits for the counter. For example, after the
        // second round the counter reads 2/3.
        for (int taken = 1; taken <= 3; taken++) {
            Thread.sleep(800); // the gallery opens once in 800 ms of real time
            OrderManageTest.click(addTile(photos));
            ShadowActivity.IntentForResult picker = shadowOf(proof).getNextStartedActivityForResult();
            // The result is built with PictureSelector.putIntentResult, the same way the picture
            // library packs its result.
            shadowOf(proof).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
            String count = taken + "/3";
            waitFor("photo " + count, () -> count.equals(OrderManageTest.text(proof, R.id.tv_ac_up_number)));
        }
        View fourth = addTile(photos);
        // After three photos the grid must offer no further add tile: either none is laid out or
        // it is hidden.
        assertTrue("a fourth photo offered", fourth == null || !fourth.isShown());
        Thread.sleep(600); // the button takes one tap in 500 ms of real time
        OrderManageTest.click(proof.findViewById(R.id.btn));
        waitFor("the proof taken", () -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        // The upload success screen must carry the same orderSn the pay screen was started with.
        assertEquals(pay.getIntent().getStringExtra("orderSn"), waitForStart(UploadSuccessActivity.class).getStringExtra("orderSn"));
    }

    /** The grid's last tile, which takes a photo. */
    private static View addTile(RecyclerView photos) {
        // The add tile is the adapter's last position, so it moves as photos are added.
        int last = photos.getAdapter().getItemCount() - 1;
        // The list is scrolled and laid out first, since a holder exists only for a position that
        // has been laid out.
        photos.scrollToPosition(last);
        layout(photos);
        RecyclerView.ViewHolder tile = photos.findViewHolderForAdapterPosition(last);
        return tile == null ? null : tile.itemView.findViewById(R.id.iv_photo); // a tile of no height is not laid out
    }

    @Test
    public void accountPeriodIsRefusedWhereTheBuyerHasNone() {
        PayMethodActivity pay = payMethod();
        // This buyer's order offers no account period, so the row stays hidden.
        assertFalse(pay.findViewById(R.id.rl_ac_pm_payment).isShown());
    }

    @Test
    public void largeTransferTakesTheChosenPayingAccount() {
        PayMethodActivity pay = payMethod();
        OrderManageTest.click(pay.findViewById(R.id.large_pay_rl));
        OrderManageTest.click(pay.findViewById(R.id.online_pay_rl));
        // Picking another method after the large transfer hides the large transfer's add link.
        assertFalse(pay.findViewById(R.id.tv_large_pay_info_add).isShown());
        OrderManageTest.click(pay.findViewById(R.id.large_pay_rl));
        OrderManageTest.click(pay.findViewById(R.id.tv_large_pay_info_add));
        // The account list is started for a result, and the intent is kept to hand that result
        // back.
        Intent asked = waitForStart(PaymentInforActivity.class);
        PaymentInforActivity accounts = open(PaymentInforActivity.class, asked);
        RecyclerView rows = accounts.findViewById(R.id.rv_fmt_cg);
        waitFor("the buyer's account", () -> rows.findViewById(R.id.id_item_pay_infor_public) != null); // rows come before the load-more footer
        OrderManageTest.click(rows.findViewById(R.id.id_item_pay_infor_public));
        // Tapping the 对公 row ends the account list at once. Its result code and intent are then
        // delivered to the pay screen by hand.
        assertTrue(accounts.isFinishing());
        shadowOf(pay).receiveResult(asked, shadowOf(accounts).getResultCode(), shadowOf(accounts).getResultIntent());
        assertEquals("银行账号：3301000000001003", OrderManageTest.text(pay, R.id.tv_pay_bank_number));
        assertEquals("银行类型：对公账户", OrderManageTest.text(pay, R.id.tv_pay_bank_type)); // as the list's 对公 row
        // another way of paying takes the account's details off, as it does the add link
        OrderManageTest.click(pay.findViewById(R.id.offline_pay_rl));
        // Switching to offline payment hides the chosen account's details block.
        assertFalse(pay.findViewById(R.id.rl_large_pay_info_details).isShown());
    }

    @Test
    public void largeTransferShowsTheReceivingAccount() {
        PayMethodActivity pay = payMethod();
        OrderManageTest.click(pay.findViewById(R.id.large_pay_rl));
        OrderManageTest.click(pay.findViewById(R.id.pay_tv));
        RechargeRemittanceActivity large = open(RechargeRemittanceActivity.class, waitForStart(RechargeRemittanceActivity.class));
        // The receiving account counts as loaded once the bank name holds more than two
        // characters.
        waitFor("the receiving account", () -> OrderManageTest.text(large, R.id.tv_receive_bank_name).length() > 2);
        OrderManageTest.click(large.findViewById(R.id.tv_receive_user_copy));
        // The copy button answers only with the 复制成功 toast, which is checked right away.
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        // 去付款 again: the transfer started, with the buyer's paying account.
        MyOrderActivity list = OrderManageTest.orders("liqiang", 1);
        // Once the transfer has been started, 去付款 on the same order opens the large-transfer
        // result screen instead of the payment methods.
        OrderManageTest.click(OrderManageTest.waitForButton(list, R.id.tv_upload, "去付款"));
        OnLineLaragePayResultActivity result = open(OnLineLaragePayResultActivity.class, waitForStart(OnLineLaragePayResultActivity.class));
        // The three fields are joined by single spaces and compared as one string.
        assertEquals("付款渠道:示例银行 汇款户名:拱墅便利超市 银行账号:3301000000001003", text(result, R.id.tv_pay_result_bank_name)
                + " " + text(result, R.id.tv_pay_result_bank_user_name) + " " + text(result, R.id.tv_pay_result_bank_no));
    }

    @Test
    public void largeTransferOffersTheBuyersDefaultAccount() {
        OrderSubmitTest.loginAs("liqiang");
        OrderManageTest.click(OrderConfirmTest.buyNow("SKU1001").findViewById(R.id.tv_submit)); // 西湖名酒行
        PayMethodActivity pay = open(PayMethodActivity.class, waitForStart(PayMethodActivity.class));
        // The new order's amount contains 718, which tells this loaded screen apart from the
        // seeded order's 430.
        waitFor("the payment info", () -> OrderManageTest.text(pay, R.id.pay_money_tv).contains("718"));
        // The tap sits inside the condition, so the large-transfer row is tapped again on every
        // check until the bank number view has text.
        waitFor("the default account", () -> {
            OrderManageTest.click(pay.findViewById(R.id.large_pay_rl));
            return text(pay, R.id.tv_pay_bank_number).length() > 0;
        });
        assertEquals("银行账号：6222000000001001 支持方式：提现转账", text(pay, R.id.tv_pay_bank_number) + " " + text(pay, R.id.tv_pay_support_methods));
    }

    @Test
    public void codPayWithTheSmsCode() {
        PayMethodActivity pay = payMethod();
        // Cash on delivery also leads to PayAccountPeriodActivity, which asks for an SMS code.
        OrderManageTest.click(pay.findViewById(R.id.rl_ac_pm_cod));
        OrderManageTest.click(pay.findViewById(R.id.pay_tv));
        PayAccountPeriodActivity cod = open(PayAccountPeriodActivity.class, waitForStart(PayAccountPeriodActivity.class));
        EditText code = cod.findViewById(R.id.verify_code_tv);
        waitFor("the order", () -> OrderManageTest.text(cod, R.id.pay_money_tv).contains("430"));
        OrderManageTest.click(cod.findViewById(R.id.get_code_bt));
        waitFor("the code", () -> "获取验证码成功".equals(ShadowToast.getTextOfLatestToast()));
        code.setText("12");
        OrderManageTest.click(cod.findViewById(R.id.confirm_tv));
        // A code of "12" is refused with the 请输入正确的验证码 toast.
        assertEquals("请输入正确的验证码", ShadowToast.getTextOfLatestToast());
        // The correct code is the one StubServer issued for that number when get_code_bt was
        // tapped.
        code.setText(StubServer.smsCode("13900000003"));
        OrderManageTest.click(cod.findViewById(R.id.confirm_tv));
        Intent result = waitForStart(ResultAccoPeriodPayActivity.class);
        // The result screen is started with payResult 1. On it, result_des_tv must be GONE.
        assertEquals(1, result.getIntExtra("payResult", 0));
        ResultAccoPeriodPayActivity done = open(ResultAccoPeriodPayActivity.class, result);
        assertEquals(View.GONE, done.findViewById(R.id.result_des_tv).getVisibility());
        OrderManageTest.click(done.findViewById(R.id.confirm_tv));
        waitForStart(MyOrderActivity.class);
        // Here the details are opened with the orderSn extra, not parentOrderSn. Cash on delivery
        // must then show as the pay way 货到付款.
        OrderDetailsActivity details = open(OrderDetailsActivity.class, intent(OrderDetailsActivity.class).putExtra("orderSn", pay.getIntent().getStringExtra("orderSn")));
        waitFor("cash on delivery", () -> "货到付款".equals(text(details, R.id.tv_pay_way)));
    }

    @Test
    public void accountPeriodPayWithTheSmsCode() {
        OrderSubmitTest.loginAs("liqiang");
        OrderActivity order = OrderConfirmTest.buyNow("SKU1004"); // 西湖名酒行 has an account period; a box comes with a cup (品鉴杯)
        // Choosing this row before submitting makes the order one shipped in parts, which 通知发货
        // later relies on.
        OrderManageTest.click(order.findViewById(R.id.rl_ac_order_cod)); // 分批发货
        OrderManageTest.click(order.findViewById(R.id.tv_submit));
        PayMethodActivity pay = open(PayMethodActivity.class, waitForStart(PayMethodActivity.class));
        waitFor("the payment info", () -> OrderManageTest.text(pay, R.id.pay_money_tv).contains("1,738")); // the buyer's coupon: 50 off
        // This buyer has an account period, so the row is shown here, unlike for the seeded order.
        OrderManageTest.click(pay.findViewById(R.id.rl_ac_pm_payment));
        OrderManageTest.click(pay.findViewById(R.id.pay_tv));
        Intent started = waitForStart(PayAccountPeriodActivity.class);
        PayAccountPeriodActivity period = open(PayAccountPeriodActivity.class, started);
        waitFor("the order", () -> OrderManageTest.text(period, R.id.pay_money_tv).contains("1,738"));
        OrderManageTest.click(period.findViewById(R.id.get_code_bt));
        waitFor("the code", () -> "获取验证码成功".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) period.findViewById(R.id.verify_code_tv)).setText(StubServer.smsCode("13900000001"));
        OrderManageTest.click(period.findViewById(R.id.confirm_tv));
        Intent result = waitForStart(ResultAccoPeriodPayActivity.class);
        assertEquals(1, result.getIntExtra("payResult", 0));
        // The money extra is the amount as a double turned into text. 1,738 shown on screen
        // becomes "1738.0".
        assertEquals("1738.0", result.getStringExtra("money"));
        // paid, the order shipped in parts waits on 待发货, first there, for its shipment to be asked for: its cup is shipped
        MyOrderActivity orders = open(MyOrderActivity.class, intent(MyOrderActivity.class).putExtra("type", 2));
        click(OrderManageTest.waitForButton(orders, R.id.tv_item_cod, "通知发货"));
        Intent shipment = waitForStart(SplitShipmentActivity.class);
        assertEquals(pay.getIntent().getStringExtra("orderSn"), shipment.getStringExtra("orderSn"));
        SplitShipmentActivity ship = open(SplitShipmentActivity.class, shipment);
        View gift = scrollTo(ship.findViewById(R.id.rv_ac_ss_goods), R.id.iv_item_ss_name, "品鉴杯");
        // The add button sits in the same row as the gift's name, so it is looked up through the
        // name view's parent.
        click(((View) gift.getParent()).findViewById(R.id.iv_item_ss_add));
        RecyclerView shipped = ShipmentTest.confirm(ship);
        // The shipped list is laid out on each check until it holds 品鉴杯 with 提货 1套.
        waitFor("the cup shipped", () -> layout(shipped) && holds(shipped, "品鉴杯") && holds(shipped, "提货 1套"));
    }

    @Test
    public void offlineAccountsLeadToTheProof() {
        OrderManageTest.login("liqiang");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OffLinePayActivity.class);
        intent.putExtra("traderId", 100L);
        // The screen is opened directly with traderId 100 and the order number "x", without going
        // through the pay screen.
        intent.putExtra("orderSn", "x");
        OffLinePayActivity offline = open(OffLinePayActivity.class, intent);
        RecyclerView banks = offline.findViewById(R.id.rv_ac_olp_bank);
        waitFor("the accounts", () -> banks.getAdapter() != null && banks.getAdapter().getItemCount() > 0);
        OrderManageTest.click(offline.findViewById(R.id.btn_ac_olp_next));
        // Next, once the accounts have loaded, starts the proof upload with type 1.
        assertEquals(1, waitForStart(UpLoadProofActivity.class).getIntExtra("type", 0));
    }

    @Test
    public void creditResultShowsTheOrder() {
        // The seeded order's number is taken from the intent that started the pay screen.
        String sn = payMethod().getIntent().getStringExtra("orderSn");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreditResultActivity.class);
        intent.putExtra("orderSn", sn);
        CreditResultActivity credit = open(CreditResultActivity.class, intent);
        waitFor("the order", () -> OrderManageTest.text(credit, R.id.tv_sn).equals(sn));
        OrderManageTest.click(credit.findViewById(R.id.btn_ac_cr_see_sn));
        // The button passes the order number on as parentOrderSn, while OtherPaySuccessActivity
        // below passes it as orderSn.
        assertEquals(sn, waitForStart(OrderDetailsActivity.class).getStringExtra("parentOrderSn"));
    }

    @Test
    public void otherPaySuccessOpensTheOrder() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OtherPaySuccessActivity.class);
        intent.putExtra("orderSn", "1");
        OtherPaySuccessActivity done = open(OtherPaySuccessActivity.class, intent);
        OrderManageTest.click(done.findViewById(R.id.btn_ac_ucs_order));
        assertEquals("1", waitForStart(OrderDetailsActivity.class).getStringExtra("orderSn"));
    }

    @Test
    public void offlinePaymentUploadOnlyTells() {
        OfflinePaymentActivity offline = open(OfflinePaymentActivity.class, new Intent(RuntimeEnvironment.getApplication(), OfflinePaymentActivity.class));
        OrderManageTest.click(offline.findViewById(R.id.tv_ac_op_upload_file));
        // Tapping upload shows the toast 上传凭证. The test checks only that toast.
        assertEquals("上传凭证", ShadowToast.getTextOfLatestToast());
    }

    /** liqiang's unpaid order: 去付款 in the list opens the payment methods, loaded. */
    static PayMethodActivity payMethod() {
        // Tab 1 holds liqiang's unpaid order, whose tv_upload reads 去付款.
        MyOrderActivity list = OrderManageTest.orders("liqiang", 1);
        OrderManageTest.click(OrderManageTest.waitForButton(list, R.id.tv_upload, "去付款"));
        PayMethodActivity pay = open(PayMethodActivity.class, waitForStart(PayMethodActivity.class));
        // Callers get the screen only once its amount shows 430, so the method rows are ready to
        // tap.
        waitFor("the payment info", () -> OrderManageTest.text(pay, R.id.pay_money_tv).contains("430"));
        return pay;
    }
}
