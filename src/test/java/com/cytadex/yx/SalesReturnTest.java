package com.cytadex.yx;

import static com.cytadex.yx.CarSaleTest.click;
import static com.cytadex.yx.CarSaleTest.intent;
import static com.cytadex.yx.CarSaleTest.item;
import static com.cytadex.yx.CarSaleTest.row;
import static com.cytadex.yx.CarSaleTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.cytadex.yx.mvp.ui.activity.ConfirmRefundInformationActivity;
import com.cytadex.yx.mvp.ui.activity.MyOrderActivity;
import com.cytadex.yx.mvp.ui.activity.SalesReturnCancel;
import com.cytadex.yx.mvp.ui.activity.SalesReturnDetailsActivity;
import com.cytadex.yx.mvp.ui.activity.SalesReturnGoodsUnrelatedActivity;
import com.cytadex.yx.mvp.ui.activity.SalesReturnListActivity;
import com.cytadex.yx.mvp.ui.activity.SalesReturnRequestActivity;
import com.cytadex.yx.mvp.ui.activity.SalesReturnResultActivity;
import com.cytadex.yx.mvp.ui.activity.SalesReturnSelectActivity;
import com.cytadex.yx.mvp.ui.activity.SalesReturnSelectClientActivity;
import com.cytadex.yx.mvp.ui.widget.BankInfoSelectDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

/** B1-B8 sales returns / after-sales (area 4). */
public class SalesReturnTest extends AppTest {

    /** The first seeded order of the stand-in: buyer 1001, done 20 days ago, paid on account. */
    static final String DONE_ORDER = sn(20, 1);
    /** The last one: buyer 1004, done 10 days ago, paid by bank transfer (payType 12) with no bank given. */
    static final String BANK_ORDER = sn(10, 6);

    static String sn(int daysAgo, int id) {
        return new SimpleDateFormat("yyyyMMdd").format(new Date(System.currentTimeMillis() - daysAgo * 24 * 3600 * 1000L)) + String.format("%06d", id);
    }

    @Before
    public void logIn() throws Exception {
        restartServer();
        CarSaleTest.logInAs("liqiang", "abc12345");
    }

    /** B5: from the order list's "原单退货", picks one unit of the first goods; returns the pick screen. */
    static SalesReturnGoodsUnrelatedActivity pickFromOrder(String sn, String payTypeName, int buyerId) {
        MyOrderActivity orders = open(MyOrderActivity.class, intent(MyOrderActivity.class));
        orders.originalOrderReturn(sn, payTypeName, buyerId);
        Intent start = waitForStart(SalesReturnGoodsUnrelatedActivity.class);
        assertEquals(2, start.getIntExtra("type", 0));
        SalesReturnGoodsUnrelatedActivity pick = open(SalesReturnGoodsUnrelatedActivity.class, start);
        click(pick.findViewById(R.id.tv_affirm));
        assertNull("nothing picked goes nowhere", shadowOf(pick).getNextStartedActivity());
        click(row(pick, R.id.recycler_view, R.id.rl_select));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure));
        waitFor("the count", () -> "1".equals(text(pick, R.id.tv_num)));
        return pick;
    }

    /** B6 up to its result: returns the request screen after the confirm. */
    static SalesReturnRequestActivity submit(SalesReturnGoodsUnrelatedActivity pick) {
        click(pick.findViewById(R.id.tv_affirm));
        SalesReturnRequestActivity request = open(SalesReturnRequestActivity.class, waitForStart(SalesReturnRequestActivity.class));
        waitFor("the address", () -> text(request, R.id.tv_name).length() > 0);
        ((EditText) request.findViewById(R.id.ed_remark)).setText("破损");
        click(request.findViewById(R.id.rl_affirm));
        return request;
    }

    @Test
    public void returnFromAnOriginalOrderIsSubmitted() {
        SalesReturnRequestActivity request = submit(pickFromOrder(DONE_ORDER, "账期支付", 1001));
        SalesReturnResultActivity result = open(SalesReturnResultActivity.class, waitForStart(SalesReturnResultActivity.class));
        assertTrue(request.isFinishing());
        click(result.findViewById(R.id.tv_to_details));
        assertTrue(result.isFinishing());
    }

    @Test
    public void listShowsTheRequestAndItsDetails() {
        submit(pickFromOrder(DONE_ORDER, "账期支付", 1001));
        waitForStart(SalesReturnResultActivity.class);
        SalesReturnListActivity list = open(SalesReturnListActivity.class, intent(SalesReturnListActivity.class));
        click(item(row(list, R.id.recycler_view, R.id.tv_no)));
        SalesReturnDetailsActivity details = open(SalesReturnDetailsActivity.class, waitForStart(SalesReturnDetailsActivity.class));
        waitFor("the record", () -> "待处理".equals(text(details, R.id.tv_state)));
        assertEquals("破损", text(details, R.id.tv_remark));
    }

    @Test
    public void cancelNeedsAReasonAndClosesTheRequest() {
        submit(pickFromOrder(DONE_ORDER, "账期支付", 1001));
        waitForStart(SalesReturnResultActivity.class);
        SalesReturnListActivity list = open(SalesReturnListActivity.class, intent(SalesReturnListActivity.class));
        click(row(list, R.id.recycler_view, R.id.tv_cancel));
        Intent asked = waitForStart(SalesReturnCancel.class);
        SalesReturnCancel cancel = open(SalesReturnCancel.class, asked);
        click(cancel.findViewById(R.id.btn_ok));
        assertEquals("请输入取消理由", ShadowToast.getTextOfLatestToast());
        ((EditText) cancel.findViewById(R.id.et_cancel)).setText("客户不退了");
        click(cancel.findViewById(R.id.btn_ok));
        assertEquals(222, shadowOf(cancel).getResultCode());
        shadowOf(list).receiveResult(asked, 222, shadowOf(cancel).getResultIntent());
        waitFor("the closed row", () -> "已关闭".equals(((TextView) row(list, R.id.recycler_view, R.id.tv_state)).getText().toString()));
        click(item(row(list, R.id.recycler_view, R.id.tv_no)));
        SalesReturnDetailsActivity details = open(SalesReturnDetailsActivity.class, waitForStart(SalesReturnDetailsActivity.class));
        waitFor("the closed record", () -> "已关闭".equals(text(details, R.id.tv_state)));
    }

    @Test
    public void returnForAClientStartsWithTheServiceType() {
        SalesReturnListActivity list = open(SalesReturnListActivity.class, intent(SalesReturnListActivity.class));
        click(list.findViewById(R.id.toolbar_right));
        SalesReturnSelectClientActivity clients = open(SalesReturnSelectClientActivity.class, waitForStart(SalesReturnSelectClientActivity.class));
        click(item(row(clients, R.id.recycler_view, R.id.tv_name)));
        SalesReturnSelectActivity type = open(SalesReturnSelectActivity.class, waitForStart(SalesReturnSelectActivity.class));
        click(type.findViewById(R.id.lr_1));
        Intent pick = waitForStart(SalesReturnGoodsUnrelatedActivity.class);
        assertEquals(1, pick.getIntExtra("type", 0));
        assertTrue(pick.getIntExtra("buyerId", 0) > 0);
    }

    @Test
    public void bankTransferRefundAsksForTheBankFirst() {
        SalesReturnRequestActivity request = submit(pickFromOrder(BANK_ORDER, "大额支付", 1004));
        Intent asked = waitForStart(ConfirmRefundInformationActivity.class);
        ConfirmRefundInformationActivity confirm = open(ConfirmRefundInformationActivity.class, asked);
        click(confirm.findViewById(R.id.bt_pay_info_confirm));
        assertEquals("请选择银行类型", ShadowToast.getTextOfLatestToast());
        click(confirm.findViewById(R.id.iv_bank_type_public));
        click(confirm.findViewById(R.id.bt_pay_info_confirm));
        assertEquals("请选择付款银行", ShadowToast.getTextOfLatestToast());
        click(confirm.findViewById(R.id.tv_select_refund_bank));
        waitFor("the banks", () -> ShadowDialog.getLatestDialog() instanceof BankInfoSelectDialog);
        ListView banks = ShadowDialog.getLatestDialog().findViewById(R.id.lv_dialog_bis_list);
        banks.performItemClick(null, 0, 0);
        click(confirm.findViewById(R.id.bt_pay_info_confirm));
        waitFor("the saved bank", confirm::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).getResultCode());
        shadowOf(request).receiveResult(asked, Activity.RESULT_OK, shadowOf(confirm).getResultIntent());
        waitForStart(SalesReturnResultActivity.class);
    }
}
