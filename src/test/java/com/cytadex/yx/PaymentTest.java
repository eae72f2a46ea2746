package com.cytadex.yx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cytadex.yx.mvp.ui.activity.CreditResultActivity;
import com.cytadex.yx.mvp.ui.activity.MyOrderActivity;
import com.cytadex.yx.mvp.ui.activity.OffLinePayActivity;
import com.cytadex.yx.mvp.ui.activity.OfflinePaymentActivity;
import com.cytadex.yx.mvp.ui.activity.OrderDetailsActivity;
import com.cytadex.yx.mvp.ui.activity.OtherPaySuccessActivity;
import com.cytadex.yx.mvp.ui.activity.PayAccountPeriodActivity;
import com.cytadex.yx.mvp.ui.activity.PayMethodActivity;
import com.cytadex.yx.mvp.ui.activity.PaymentQRCodeActivity;
import com.cytadex.yx.mvp.ui.activity.RechargeRemittanceActivity;
import com.cytadex.yx.mvp.ui.activity.ResultAccoPeriodPayActivity;
import com.cytadex.yx.mvp.ui.activity.UpLoadProofActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** J20 pay a pending order, J26-J33 the payment screens, on liqiang's unpaid seeded order. */
@Config(qualifiers = "h6000dp")
public class PaymentTest extends AppTest {

    @Before
    public void freshServer() throws Exception {
        restartServer();
    }

    @Test
    public void payAPendingOrderOnlineByQrCode() {
        PayMethodActivity pay = payMethod();
        OrderManageTest.click(pay.findViewById(R.id.online_pay_rl));
        OrderManageTest.click(pay.findViewById(R.id.pay_tv));
        PaymentQRCodeActivity qr = open(PaymentQRCodeActivity.class, waitForStart(PaymentQRCodeActivity.class));
        assertTrue(OrderManageTest.text(qr, R.id.tv_pay_money).contains("430"));
    }

    @Test
    public void offlinePayShowsTheAccountsForTheProof() {
        PayMethodActivity pay = payMethod();
        OrderManageTest.click(pay.findViewById(R.id.offline_pay_rl));
        OrderManageTest.click(pay.findViewById(R.id.pay_tv));
        UpLoadProofActivity proof = open(UpLoadProofActivity.class, waitForStart(UpLoadProofActivity.class));
        RecyclerView banks = proof.findViewById(R.id.rv_ac_up_bank);
        waitFor("the seller's accounts", () -> banks.getAdapter() != null && banks.getAdapter().getItemCount() > 0);
        // Without a photo of the remittance the server refuses the proof.
        OrderManageTest.click(proof.findViewById(R.id.btn));
        waitFor("the refusal", () -> "请上传汇款凭证".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void accountPeriodIsRefusedWhereTheBuyerHasNone() {
        PayMethodActivity pay = payMethod();
        OrderManageTest.click(pay.findViewById(R.id.rl_ac_pm_payment));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void largeTransferShowsTheReceivingAccount() {
        PayMethodActivity pay = payMethod();
        OrderManageTest.click(pay.findViewById(R.id.large_pay_rl));
        OrderManageTest.click(pay.findViewById(R.id.pay_tv));
        RechargeRemittanceActivity large = open(RechargeRemittanceActivity.class, waitForStart(RechargeRemittanceActivity.class));
        waitFor("the receiving account", () -> OrderManageTest.text(large, R.id.tv_receive_bank_name).length() > 2);
        OrderManageTest.click(large.findViewById(R.id.tv_receive_user_copy));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void codPayWithTheSmsCode() {
        String sn = payMethod().getIntent().getStringExtra("orderSn");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayAccountPeriodActivity.class);
        intent.putExtra("orderSn", sn);
        intent.putExtra("cod", true);
        PayAccountPeriodActivity cod = open(PayAccountPeriodActivity.class, intent);
        EditText code = cod.findViewById(R.id.verify_code_tv);
        waitFor("the order", () -> OrderManageTest.text(cod, R.id.pay_money_tv).contains("430"));
        OrderManageTest.click(cod.findViewById(R.id.get_code_bt));
        waitFor("the code", () -> "获取验证码成功".equals(ShadowToast.getTextOfLatestToast()));
        code.setText("12");
        OrderManageTest.click(cod.findViewById(R.id.confirm_tv));
        assertEquals("请输入正确的验证码", ShadowToast.getTextOfLatestToast());
        code.setText(StubServer.smsCode("13900000003"));
        OrderManageTest.click(cod.findViewById(R.id.confirm_tv));
        Intent result = waitForStart(ResultAccoPeriodPayActivity.class);
        assertEquals(1, result.getIntExtra("payResult", 0));
        ResultAccoPeriodPayActivity done = open(ResultAccoPeriodPayActivity.class, result);
        OrderManageTest.click(done.findViewById(R.id.confirm_tv));
        waitForStart(MyOrderActivity.class);
    }

    @Test
    public void offlineAccountsLeadToTheProof() {
        OrderManageTest.login("liqiang");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OffLinePayActivity.class);
        intent.putExtra("traderId", 100L);
        intent.putExtra("orderSn", "x");
        OffLinePayActivity offline = open(OffLinePayActivity.class, intent);
        RecyclerView banks = offline.findViewById(R.id.rv_ac_olp_bank);
        waitFor("the accounts", () -> banks.getAdapter() != null && banks.getAdapter().getItemCount() > 0);
        OrderManageTest.click(offline.findViewById(R.id.btn_ac_olp_next));
        assertEquals(1, waitForStart(UpLoadProofActivity.class).getIntExtra("type", 0));
    }

    @Test
    public void creditResultShowsTheOrder() {
        String sn = payMethod().getIntent().getStringExtra("orderSn");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreditResultActivity.class);
        intent.putExtra("orderSn", sn);
        CreditResultActivity credit = open(CreditResultActivity.class, intent);
        waitFor("the order", () -> OrderManageTest.text(credit, R.id.tv_sn).equals(sn));
        OrderManageTest.click(credit.findViewById(R.id.btn_ac_cr_see_sn));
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
        assertEquals("上传凭证", ShadowToast.getTextOfLatestToast());
    }

    /** liqiang's unpaid order: 去付款 in the list opens the payment methods (J20), loaded (J26). */
    static PayMethodActivity payMethod() {
        MyOrderActivity list = OrderManageTest.orders("liqiang", 1);
        OrderManageTest.click(OrderManageTest.waitForButton(list, R.id.tv_upload, "去付款"));
        PayMethodActivity pay = open(PayMethodActivity.class, waitForStart(PayMethodActivity.class));
        waitFor("the payment info", () -> OrderManageTest.text(pay, R.id.pay_money_tv).contains("430"));
        return pay;
    }
}
