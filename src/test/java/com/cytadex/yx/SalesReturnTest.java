/*
 * Walks the app's after-sales flows against a restarted server. A return picked from an original
 * order (pickFromOrder) and one for a client with no original order (clientReturn) both pass
 * through the same pick screen, request screen and result screen, driven by pickFirst, fill and
 * submit. The tests check which screens close on each way out of the result screen, and the limits
 * on address, count and stock. They also cover a photo upload, a request's list row and details,
 * its cancelling with a reason, and the bank details a bank-transfer order asks for. Order numbers
 * are built from today's date so they match orders seeded relative to the current day.
 */
package com.cytadex.yx;

import static com.cytadex.yx.CarSaleTest.item;
import static com.cytadex.yx.CarSaleTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.cytadex.yx.mvp.model.entity.SalesReturnGoodsUnrelated;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** Sales returns / after-sales. */
public class SalesReturnTest extends AppTest {

    /** The first seeded order of the stand-in: buyer 1001, done 20 days ago, paid on account. */
    static final String DONE_ORDER = sn(20, 1);
    /** The last one: buyer 1004, done 10 days ago, paid by bank transfer (payType 12) with no bank given. */
    static final String BANK_ORDER = sn(10, 6);

    /**
     * Formats the day daysAgo days back as yyyyMMdd and appends the id padded to six digits;
     * sn(20, 1) is that date followed by "000001". The product is computed in int until the final
     * 1000L, which fits up to 24855 days. The date follows the JVM's default time zone.
     */
    static String sn(int daysAgo, int id) {
        return new SimpleDateFormat("yyyyMMdd").format(new Date(System.currentTimeMillis() - daysAgo * 24 * 3600 * 1000L)) + String.format("%06d", id);
    }

    @Before
    public void logIn() throws Exception {
        // Each test gets a fresh server, so requests made by one test never appear in another's
        // list.
        restartServer();
        CarSaleTest.logInAs("liqiang", "abc12345");
    }

    /** From the order list's "原单退货", picks one unit of the first goods; returns the pick screen. */
    static SalesReturnGoodsUnrelatedActivity pickFromOrder(String sn, String payTypeName, int buyerId) {
        MyOrderActivity orders = open(MyOrderActivity.class, intent(MyOrderActivity.class));
        // Calls the list's original-order return action directly with the order number, its pay
        // type name and the buyer, without going through a row's button.
        orders.originalOrderReturn(sn, payTypeName, buyerId);
        Intent start = waitForStart(SalesReturnGoodsUnrelatedActivity.class);
        // The pick screen must be started with type 2 here, while the address test below builds
        // its request with type 1.
        assertEquals(2, start.getIntExtra("type", 0));
        return pickFirst(start);
    }

    /** On the pick screen the intent opens: nothing picked goes nowhere; then one unit of the first goods. */
    static SalesReturnGoodsUnrelatedActivity pickFirst(Intent start) {
        SalesReturnGoodsUnrelatedActivity pick = open(SalesReturnGoodsUnrelatedActivity.class, start);
        click(pick.findViewById(R.id.tv_affirm));
        // getNextStartedActivity returns null when the confirm started no screen.
        assertNull("nothing picked goes nowhere", shadowOf(pick).getNextStartedActivity());
        click(row(pick, R.id.recycler_view, R.id.rl_select));
        // The add dialog comes with one unit preselected, so accepting it picks exactly one.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure));
        // The counter is updated asynchronously, so it is polled rather than read once.
        waitFor("the count", () -> "1".equals(text(pick, R.id.tv_num)));
        return pick;
    }

    /** The request filled in: the request screen with its address and remark. */
    static SalesReturnRequestActivity fill(SalesReturnGoodsUnrelatedActivity pick) {
        click(pick.findViewById(R.id.tv_affirm));
        SalesReturnRequestActivity request = open(SalesReturnRequestActivity.class, waitForStart(SalesReturnRequestActivity.class));
        // The address arrives from the server after the screen opens; filling and confirming
        // before it shows would meet the address check.
        waitFor("the address", () -> text(request, R.id.tv_name).length() > 0);
        ((EditText) request.findViewById(R.id.ed_remark)).setText("破损");
        return request;
    }

    /** The request up to its result: returns the request screen after the confirm. */
    static SalesReturnRequestActivity submit(SalesReturnGoodsUnrelatedActivity pick) {
        SalesReturnRequestActivity request = fill(pick);
        // Only the confirm is tapped; the caller waits for whatever screen follows, which is the
        // result screen, or the bank details for a bank-transfer order.
        click(request.findViewById(R.id.rl_affirm));
        return request;
    }

    /** The add tile opens the picture picker, which hands back one photo as the library does; the screen uploads it. */
    static void addPhoto(Activity request) throws Exception {
        // Granting the permissions lets the add tile start the picker directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A temporary file with a few bytes is enough; only the uploaded photo's URL is checked
        // later.
        File photo = File.createTempFile("proof", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        Thread.sleep(1000); // the picker opens once a second at most
        RecyclerView tiles = request.findViewById(R.id.rv_ac_up_picture);
        // the add tile, the grid's last tile, is scrolled to as a user does; the tap brings the page onto it
        click(scrollTo(tiles, R.id.iv_photo, null));
        ShadowActivity.IntentForResult[] picker = new ShadowActivity.IntentForResult[1];
        // The one-element array carries the start found inside the lambda out of it. Starts with a
        // request code other than 188 are skipped until the picker's arrives.
        waitFor("the picker", () -> (picker[0] = shadowOf(request).getNextStartedActivityForResult()) != null && picker[0].requestCode == 188);
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setCompressPath(photo.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // The picked list goes back in the library's result extras, which makes the screen upload
        // the file.
        shadowOf(request).receiveResult(picker[0].intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        // Two items mean the uploaded photo plus the add tile.
        waitFor("the uploaded photo", () -> tiles.getAdapter().getItemCount() == 2);
    }

    @Test
    public void returnFromAnOriginalOrderIsSubmitted() {
        SalesReturnGoodsUnrelatedActivity pick = pickFromOrder(DONE_ORDER, "账期支付", 1001);
        // The pick list shows the goods' suggested retail price per bottle.
        assertTrue(holds(pick.findViewById(R.id.recycler_view), "建议零售价¥168.00/瓶"));
        SalesReturnRequestActivity request = submit(pick);
        SalesReturnResultActivity result = open(SalesReturnResultActivity.class, waitForStart(SalesReturnResultActivity.class));
        // Opening the result screen finishes the request screen behind it.
        assertTrue(request.isFinishing());
        click(result.findViewById(R.id.tv_to_details));
        assertTrue(result.isFinishing());
        // Going to the details closes both the result screen and the pick screen.
        assertTrue(pick.isFinishing());
    }

    /** "Back home" closes the return lists too, which "details" keeps. */
    @Test
    public void backHomeClosesTheListsToo() {
        // The list is opened first, so the test can check that "back home" finishes it as well.
        SalesReturnListActivity list = open(SalesReturnListActivity.class, intent(SalesReturnListActivity.class));
        SalesReturnGoodsUnrelatedActivity pick = pickFromOrder(DONE_ORDER, "账期支付", 1001);
        submit(pick);
        SalesReturnResultActivity result = open(SalesReturnResultActivity.class, waitForStart(SalesReturnResultActivity.class));
        click(result.findViewById(R.id.tv_back_home));
        assertTrue(result.isFinishing());
        assertTrue(pick.isFinishing());
        assertTrue(list.isFinishing());
    }

    /** A client with no approved address is asked for one before anything is sent. */
    @Test
    public void requestWithoutAnAddressAsksForOne() {
        // Buyer 1005 has no approved address and the goods list is empty, so the address check is
        // the first one the confirm meets.
        Intent in = intent(SalesReturnRequestActivity.class).putExtra("type", 1).putExtra("buyerId", 1005)
                .putExtra("mReturnGoodsList", new ArrayList<SalesReturnGoodsUnrelated>());
        // Nothing is awaited after opening, so the confirm runs while no address is chosen.
        SalesReturnRequestActivity request = open(SalesReturnRequestActivity.class, in);
        click(request.findViewById(R.id.rl_affirm));
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
    }

    /** The original order's count caps the return; the review takes a pick back. */
    @Test
    public void returnIsCappedByTheOrderAndReviewedBeforeGoingOn() {
        SalesReturnGoodsUnrelatedActivity pick = pickFromOrder(BANK_ORDER, "大额支付", 1004);
        // The single unit of this order is already picked, so asking for one more goes past the
        // order's count.
        click(row(pick, R.id.recycler_view, R.id.rl_select));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.rl_add));
        assertEquals("原单商品数量不足，无法进行退货", ShadowToast.getTextOfLatestToast());
        // The refused add dialog is closed before the cart dialog opens, so getLatestDialog then
        // returns the cart.
        ShadowDialog.getLatestDialog().dismiss();
        click(pick.findViewById(R.id.iv_cart));
        RecyclerView picked = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        // The cart's list has to be laid out before its first row exists to be tapped.
        CarSaleTest.layout(picked);
        click(picked.getChildAt(0).findViewById(R.id.iv_reduce));
        // Reducing the only picked unit brings the total back to zero.
        assertEquals("0", text(pick, R.id.tv_num));
        ShadowDialog.getLatestDialog().dismiss();
        click(pick.findViewById(R.id.tv_affirm));
        // With nothing left picked, the confirm starts no screen.
        assertNull(shadowOf(pick).getNextStartedActivity());
    }

    @Test
    public void listShowsTheRequestAndItsDetails() throws Exception {
        SalesReturnRequestActivity request = fill(pickFromOrder(DONE_ORDER, "账期支付", 1001));
        // The photo is added after fill and before the confirm, so it is sent with the request.
        addPhoto(request);
        click(request.findViewById(R.id.rl_affirm));
        // The result screen's start shows the request was sent, so the list opened next can show
        // it.
        waitForStart(SalesReturnResultActivity.class);
        SalesReturnListActivity list = open(SalesReturnListActivity.class, intent(SalesReturnListActivity.class));
        // item finds the list entry that holds the row's order number and taps it to open the
        // details.
        click(item(row(list, R.id.recycler_view, R.id.tv_no)));
        SalesReturnDetailsActivity details = open(SalesReturnDetailsActivity.class, waitForStart(SalesReturnDetailsActivity.class));
        // The details load asynchronously; the pending state shows the record has arrived.
        waitFor("the record", () -> "待处理".equals(text(details, R.id.tv_state)));
        assertEquals("破损", text(details, R.id.tv_remark));
        List<?> photos = ((BaseQuickAdapter<?, ?>) ((RecyclerView) details.findViewById(R.id.rv_picture)).getAdapter()).getData();
        assertEquals(1, photos.size());
        // The stored photo is reported as the API domain from the yx.api.domain property followed
        // by "files/".
        assertTrue(photos.get(0).toString().startsWith(System.getProperty("yx.api.domain") + "files/"));
    }

    @Test
    public void cancelNeedsAReasonAndClosesTheRequest() {
        submit(pickFromOrder(DONE_ORDER, "账期支付", 1001));
        waitForStart(SalesReturnResultActivity.class);
        SalesReturnListActivity list = open(SalesReturnListActivity.class, intent(SalesReturnListActivity.class));
        click(row(list, R.id.recycler_view, R.id.tv_cancel));
        Intent asked = waitForStart(SalesReturnCancel.class);
        SalesReturnCancel cancel = open(SalesReturnCancel.class, asked);
        // Confirming with an empty reason is refused with a toast, and the screen stays open.
        click(cancel.findViewById(R.id.btn_ok));
        assertEquals("请输入取消理由", ShadowToast.getTextOfLatestToast());
        ((EditText) cancel.findViewById(R.id.et_cancel)).setText("客户不退了");
        click(cancel.findViewById(R.id.btn_ok));
        // The cancel screen finishes with code 222, which the list has to receive with the same
        // code to refresh its row.
        assertEquals(222, shadowOf(cancel).getResultCode());
        shadowOf(list).receiveResult(asked, 222, shadowOf(cancel).getResultIntent());
        // After the refresh the row's state reads closed.
        waitFor("the closed row", () -> "已关闭".equals(((TextView) row(list, R.id.recycler_view, R.id.tv_state)).getText().toString()));
        // The closed row still shows its one box.
        assertTrue(holds(list.findViewById(R.id.recycler_view), "X1箱"));
        click(item(row(list, R.id.recycler_view, R.id.tv_no)));
        SalesReturnDetailsActivity details = open(SalesReturnDetailsActivity.class, waitForStart(SalesReturnDetailsActivity.class));
        waitFor("the closed record", () -> "已关闭".equals(text(details, R.id.tv_state)));
        // Tapping the log row reveals the log, which then has to be laid out before its text can
        // be found.
        click(details.findViewById(R.id.rl_log));
        View goods = details.findViewById(R.id.rv_goods_list), log = details.findViewById(R.id.recycler_view_log);
        // Both lists are laid out before their texts are looked for; the log records the cancel
        // reason typed above.
        waitFor("the goods and the log", () -> layout(goods) && layout(log) && holds(goods, "X1箱") && holds(log, "取消原因:客户不退了"));
    }

    /** The list's button, a client and a kind of return (its row) lead to the goods of a return with no original order. */
    static SalesReturnGoodsUnrelatedActivity clientReturn(int kind) {
        SalesReturnListActivity list = open(SalesReturnListActivity.class, intent(SalesReturnListActivity.class));
        // The list's toolbar button only shows its label once the list is ready, so it is waited
        // for before the tap.
        waitFor("the button", () -> holds(list.findViewById(R.id.toolbar_right), "添加服务单"));
        click(list.findViewById(R.id.toolbar_right));
        SalesReturnSelectClientActivity clients = open(SalesReturnSelectClientActivity.class, waitForStart(SalesReturnSelectClientActivity.class));
        // Picks the first client in the list.
        click(item(row(clients, R.id.recycler_view, R.id.tv_name)));
        SalesReturnSelectActivity type = open(SalesReturnSelectActivity.class, waitForStart(SalesReturnSelectActivity.class));
        // kind is the view id of a row on the type screen: lr_1 leads to a refund-only return and
        // rl_2 to one with the goods sent back, as the tests below use them.
        click(type.findViewById(kind));
        return open(SalesReturnGoodsUnrelatedActivity.class, waitForStart(SalesReturnGoodsUnrelatedActivity.class));
    }

    /** A refund for a client takes goods from the server, by the bottle, and is listed. */
    @Test
    public void returnForAClientIsSubmittedAndListed() {
        SalesReturnGoodsUnrelatedActivity pick = clientReturn(R.id.lr_1);
        // The client return's goods come from the server, and the first row's add dialog opens
        // with a box preselected.
        click(row(pick, R.id.recycler_view, R.id.rl_select));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_single)); // one bottle, not the preselected box
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure));
        // submit sends the request; the result screen started next shows it was accepted.
        submit(pick);
        waitForStart(SalesReturnResultActivity.class);
        SalesReturnListActivity after = open(SalesReturnListActivity.class, intent(SalesReturnListActivity.class));
        // The newest request is listed first, with the refund-only type.
        assertEquals("仅退款", ((TextView) row(after, R.id.recycler_view, R.id.tv_type)).getText().toString());
        // The list shows the one bottle picked above.
        assertTrue(holds(after.findViewById(R.id.recycler_view), "X1瓶"));
    }

    /** With the goods sent back (退款退货): what may be returned is the goods' and the gifts' stock, and each count starts at one. */
    @Test
    public void goodsSentBackByAClientAreCountedUpToTheirStock() {
        SalesReturnGoodsUnrelatedActivity pick = clientReturn(R.id.rl_2);
        click(row(pick, R.id.recycler_view, R.id.rl_select));
        // The dialog shows the goods' stock of 100 boxes as the limit.
        assertEquals("库存100箱", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_repertoy)).getText().toString());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure));
        // Accepting the dialog picks one, the count each pick starts at.
        waitFor("the count", () -> "1".equals(text(pick, R.id.tv_num)));
        click(((ViewGroup) ((ViewGroup) pick.findViewById(R.id.tl_goods)).getChildAt(0)).getChildAt(1)); // the tab 赠品
        ViewPager pages = pick.findViewById(R.id.view_pager);
        // The gifts list is taken from the pager adapter's second page.
        RecyclerView gifts = ((FragmentPagerAdapter) pages.getAdapter()).getItem(1).getView().findViewById(R.id.recycler_view);
        View frame = pick.getWindow().getDecorView();
        waitFor("the gifts' page", () -> { // frames are drawn, in which the pager slides onto the page
            frame.draw(new Canvas());
            return gifts.getGlobalVisibleRect(new Rect()) && holds(gifts, "品鉴杯 6只装");
        });
        // Only after the page has slid fully into view is its first gift tapped.
        click(gifts.getChildAt(0).findViewById(R.id.rl_select));
        // The gift's own stock of one box limits its count.
        assertEquals("库存1箱", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_repertoy)).getText().toString());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure));
        // The goods and the gift are counted together: one plus one makes 2.
        waitFor("the gift's count", () -> "2".equals(text(pick, R.id.tv_num)));
        submit(pick);
        waitForStart(SalesReturnResultActivity.class);
        SalesReturnListActivity list = open(SalesReturnListActivity.class, intent(SalesReturnListActivity.class));
        // scrollTo brings the list row whose name holds "品鉴杯" into view before its count is read.
        View gift = scrollTo(list.findViewById(R.id.recycler_view), R.id.tv_name, "品鉴杯");
        // The count lies in the same row as the name, so it is found through the name's parent.
        assertEquals("X1箱", ((TextView) ((View) gift.getParent()).findViewById(R.id.tv_num)).getText().toString());
    }

    /** Turned and turned back while picking for a client, the screen keeps its gifts' page. */
    @Test
    public void theGiftsPageStaysWhenThePhoneTurns() {
        // Each turn recreates the screen, and two turns bring it back upright with state restored
        // twice.
        SalesReturnGoodsUnrelatedActivity pick = turn(turn(clientReturn(R.id.rl_2)));
        click(((ViewGroup) ((ViewGroup) pick.findViewById(R.id.tl_goods)).getChildAt(0)).getChildAt(1)); // the tab 赠品
        // After recreation the pages are the fragments the fragment manager restored, so the gifts
        // list is taken from the manager's second fragment.
        RecyclerView gifts = pick.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.recycler_view);
        View frame = pick.getWindow().getDecorView();
        waitFor("the gifts' page", () -> {
            frame.draw(new Canvas());
            return gifts.getGlobalVisibleRect(new Rect()) && holds(gifts, "品鉴杯 6只装");
        });
    }

    /** A count typed past the stock that a client's return offers is refused, as an order's count is. */
    @Test
    public void returnForAClientPastTheStockIsRefused() {
        SalesReturnGoodsUnrelatedActivity pick = clientReturn(R.id.rl_2);
        View none = scrollTo(pick.findViewById(R.id.recycler_view), R.id.tv_name, "十年陈"); // 库存0箱
        // The select control lies in the same row as the name, so it is reached through the name's
        // parent.
        click(((View) none.getParent()).findViewById(R.id.rl_select));
        Dialog add = ShadowDialog.getLatestDialog();
        // The count row opens a second dialog for typing a number, stacked on top of the add
        // dialog.
        click(add.findViewById(R.id.rl_count));
        Dialog count = ShadowDialog.getLatestDialog();
        ((EditText) count.findViewById(R.id.ed_number)).setText("5");
        // A count of 5 is typed and committed although the goods show no stock.
        click(count.findViewById(R.id.tv_commit));
        // The add dialog accepts the typed count, so the refusal comes only after the request is
        // submitted.
        click(add.findViewById(R.id.btn_sure));
        submit(pick);
        // The toast names the goods whose returnable count is too low.
        waitFor("the refusal", () -> "可退数量不足，无法进行退货：西湖醇 十年陈 黄酒 500ml".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void bankTransferRefundAsksForTheBankFirst() {
        SalesReturnRequestActivity request = submit(pickFromOrder(BANK_ORDER, "大额支付", 1004));
        Intent asked = waitForStart(ConfirmRefundInformationActivity.class);
        ConfirmRefundInformationActivity confirm = open(ConfirmRefundInformationActivity.class, asked);
        // Confirming at once is refused for the missing bank type.
        click(confirm.findViewById(R.id.bt_pay_info_confirm));
        assertEquals("请选择银行类型", ShadowToast.getTextOfLatestToast());
        // With the public bank type chosen, the next confirm is refused for the missing paying
        // bank instead.
        click(confirm.findViewById(R.id.iv_bank_type_public));
        click(confirm.findViewById(R.id.bt_pay_info_confirm));
        assertEquals("请选择付款银行", ShadowToast.getTextOfLatestToast());
        click(confirm.findViewById(R.id.tv_select_refund_bank));
        // The bank list opens in a dialog once its data arrives, so the test waits for that
        // dialog.
        waitFor("the banks", () -> ShadowDialog.getLatestDialog() instanceof BankInfoSelectDialog);
        ListView banks = ShadowDialog.getLatestDialog().findViewById(R.id.lv_dialog_bis_list);
        // The list's rows appear after the dialog, so the first row is waited for too.
        waitFor("the first bank's row", () -> banks.getChildCount() > 0);
        click(banks.getChildAt(0));
        click(confirm.findViewById(R.id.bt_pay_info_confirm));
        // The confirm saves the bank asynchronously and finishes the screen only after that.
        waitFor("the saved bank", confirm::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).getResultCode());
        // The confirm screen's result goes back to the request by hand; the request then carries
        // on to the result screen.
        shadowOf(request).receiveResult(asked, Activity.RESULT_OK, shadowOf(confirm).getResultIntent());
        waitForStart(SalesReturnResultActivity.class);
    }
}
