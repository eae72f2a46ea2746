/*
 * Robolectric tests that drive the customer screens as a user would: each logs in, opens an
 * activity from an intent, then polls with waitFor until the map overlays, list rows, dialogs,
 * toasts or started intents loaded in the background show the expected result. Private fields such
 * as fragList, recyclerView, popupWindow and the filter dialogs are read through ClockInTest.field
 * to reach views that no id exposes. Map tests set the map status directly to bring a district or
 * a store into view, and tap the markers that marked picks by the markType kept in their extra
 * info. The names, ids and counts asserted come from the data the app loads after login.
 */
package com.cytadex.yx;

import static com.cytadex.yx.ClockInTest.field;
import static com.cytadex.yx.ClockInTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cytadex.yx.mvp.ui.activity.BaiFangActivity;
import com.cytadex.yx.mvp.ui.activity.BusinessManageActivity;
import com.cytadex.yx.mvp.ui.activity.EventReportActivity;
import com.cytadex.yx.mvp.ui.activity.GoodsListActivity;
import com.cytadex.yx.mvp.ui.activity.MerchantManageAct;
import com.cytadex.yx.mvp.ui.activity.OptionMerchantActivity;
import com.cytadex.yx.mvp.ui.activity.OtherPaySuccessActivity;
import com.cytadex.yx.mvp.ui.activity.SubmitSelect2Activity;
import com.cytadex.yx.mvp.ui.activity.WorkRouteActivity;
import com.cytadex.yx.mvp.ui.activity.WorkRouteListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/** Merchant maps, choosing a customer, work routes, paying by another, visits and reports. */
public class CustomerMapTest extends AppTest {

    @Test
    public void merchantManagementMapCountsAndListFiltersByType() {
        ClockInTest.login("zhangwei", "abc12345");
        MerchantManageAct manage = open(MerchantManageAct.class, intent(MerchantManageAct.class));
        // The map draws its overlays in the background, so the test polls for at least one overlay
        // instead of asserting at once.
        waitFor("the merchant counts on the map", () -> ClockInTest.map(manage).getOverlays().size() > 0);

        // With tabIndex 1 the screen opens on its list, held by the second fragment of fragList,
        // whose private recyclerView holds the customer rows.
        MerchantManageAct listed = open(MerchantManageAct.class, intent(MerchantManageAct.class).putExtra("tabIndex", 1));
        List<Fragment> frags = field(listed, "fragList");
        RecyclerView rows = field(frags.get(1), "recyclerView");
        // scrolledTo searches the list for a row whose tv_item_ml_cname holds the name, and a null
        // result stands for no such row; the platform customer must show first so that its later
        // absence proves the filter and not an empty load.
        waitFor("the platform customers", () -> scrolledTo(rows, R.id.tv_item_ml_cname, "西湖名酒行") != null);
        click(listed.findViewById(R.id.rl_merchant_type_title));
        // The type chooser is a PopupWindow kept in a private field, so its choices are clicked on
        // its content view; the choice takes effect only on the affirm click.
        PopupWindow types = field(listed, "popupWindow");
        click(types.getContentView().findViewById(R.id.tv_prospects));
        click(types.getContentView().findViewById(R.id.tv_merchant_affirm));
        // Both halves are checked, the intention customer present and the platform one gone, so a
        // list that kept every row would fail.
        waitFor("the intention customers only", () -> scrolledTo(rows, R.id.tv_item_ml_cname, "拱墅便利超市") != null && scrolledTo(rows, R.id.tv_item_ml_cname, "西湖名酒行") == null);
    }

    @Test
    public void filterDialogNarrowsTheListAndAStoreOnTheMapOpensItsDetails() {
        ClockInTest.login("zhangwei", "abc12345");
        MerchantManageAct listed = open(MerchantManageAct.class, intent(MerchantManageAct.class).putExtra("tabIndex", 1));
        List<Fragment> frags = field(listed, "fragList");
        RecyclerView rows = field(frags.get(1), "recyclerView");
        waitFor("the platform customers", () -> scrolledTo(rows, R.id.tv_item_ml_cname, "西湖名酒行") != null && scrolledTo(rows, R.id.tv_item_ml_cname, "湖滨大酒店") != null);
        // The title bar's right button opens the filter dialog kept in merchantDialogFiltrate,
        // whose grade rows load into the dialog's own recycler_view.
        click(listed.findViewById(R.id.global2_right));
        android.app.Dialog filter = field(listed, "merchantDialogFiltrate");
        RecyclerView grades = filter.findViewById(R.id.recycler_view);
        waitFor("the grades", () -> row(grades, "B级") != null);
        // row finds the grade by its text; the grade is applied only when tv_affirm is clicked.
        ClockInTest.tap(row(grades, "B级"));
        click(filter.findViewById(R.id.tv_affirm));
        waitFor("the B grade customers only", () -> scrolledTo(rows, R.id.tv_item_ml_cname, "湖滨大酒店") != null && scrolledTo(rows, R.id.tv_item_ml_cname, "西湖名酒行") == null);

        // The merchant map: here the stores of the district show; a district's count zooms in on its stores, and a store's popup opens its details.
        MerchantManageAct manage = open(MerchantManageAct.class, intent(MerchantManageAct.class));
        waitFor("the counts", () -> ClockInTest.map(manage).getOverlays().size() > 0);
        // The locate button must leave the map at zoom 13 before the drag, since at that level the
        // markers of type 1 are the district counts.
        click(manage.findViewById(R.id.loc_btn));
        waitFor("the map at the district level", () -> ClockInTest.map(manage).getMapStatus().zoom == 13);
        // a drag west of the lake brings the West Lake district's count alone into view (the Shangcheng and Gongshu counts lie east of it)
        ClockInTest.map(manage).setMapStatus(com.baidu.mapapi.map.MapStatusUpdateFactory.newLatLngZoom(new com.baidu.mapapi.model.LatLng(30.2600, 120.1200), 13));
        // Both conditions must hold together so that exactly one count is in view and index 0 is
        // the West Lake district's.
        waitFor("the district's count", () -> ClockInTest.map(manage).getMapStatus().zoom == 13 && marked(manage, 1).size() == 1);
        // Tapping the count must take the zoom from 13 to 15, the level where the store markers of
        // type 2 are drawn.
        WorkTrackTest.tapMarker(manage, marked(manage, 1).get(0));
        waitFor("the zoom in", () -> ClockInTest.map(manage).getMapStatus().zoom == 15);
        // a drag brings the store into view
        ClockInTest.map(manage).setMapStatus(com.baidu.mapapi.map.MapStatusUpdateFactory.newLatLngZoom(new com.baidu.mapapi.model.LatLng(30.2600, 120.1480), 15));
        waitFor("the stores", () -> marked(manage, 2).size() > 0);
        WorkTrackTest.tapMarker(manage, marked(manage, 2).get(0));
        // The store popup belongs to the map fragment, the first entry of fragList, and is read
        // from its popStoreBottom field.
        razerdp.basepopup.BasePopupWindow pop = field(((List<Fragment>) field(manage, "fragList")).get(0), "popStoreBottom");
        click(pop.findViewById(R.id.shop_tv));
        // The details screen receives the store's id as a String extra; 1001 is the store that the
        // drag brings into view.
        assertEquals("1001", waitForStart(com.cytadex.yx.mvp.ui.activity.BusinessDetailsActivity.class).getStringExtra("id"));
    }

    /** The markers of a kind (1 counts, 2 stores) that the map shows. */
    private static List<com.baidu.mapapi.map.Marker> marked(android.app.Activity screen, int markType) {
        List<com.baidu.mapapi.map.Marker> found = new java.util.ArrayList<>();
        for (com.baidu.mapapi.map.Marker m : WorkTrackTest.markers(screen)) {
            // A marker with no extra info is skipped rather than dereferenced; a bundle lacking
            // markType reads as 0 through Bundle.getInt, which matches neither 1 nor 2.
            if (m.getExtraInfo() != null && m.getExtraInfo().getInt("markType") == markType) {
                found.add(m);
            }
        }
        return found;
    }

    @Test
    public void olderBusinessMapMarksTheMerchants() {
        ClockInTest.login("zhangwei", "abc12345");
        BusinessManageActivity business = open(BusinessManageActivity.class, intent(BusinessManageActivity.class));
        // At least five overlays must be drawn before filtering, so that the later count of two
        // shows a narrowing.
        waitFor("the merchants on the map", () -> ClockInTest.map(business).getOverlays().size() >= 5);
        // The grade popup: the server answers the B grade merchants only.
        click(business.findViewById(R.id.shaixuan_rl));
        // storeDegreePop is read only after the click that shows it; its recyclerView can still be
        // null while the popup builds, hence the null check inside the wait.
        Object degrees = field(business, "storeDegreePop");
        waitFor("the grades", () -> field(degrees, "recyclerView") != null && row(field(degrees, "recyclerView"), "B级") != null);
        ClockInTest.tap(row(field(degrees, "recyclerView"), "B级"));
        // The filter is checked on businessBeanList, the list behind the map, which must hold the
        // two B grade merchants.
        waitFor("the B grade merchants only", () -> ((List<?>) field(business, "businessBeanList")).size() == 2);
    }

    @Test
    public void olderBusinessMapSearchMarksOnlyTheStoresFound() {
        ClockInTest.login("zhangwei", "abc12345");
        BusinessManageActivity business = open(BusinessManageActivity.class, intent(BusinessManageActivity.class));
        waitFor("the merchants on the map", () -> WorkTrackTest.markers(business).size() >= 5);
        ((android.widget.EditText) business.findViewById(R.id.sousuo_et)).setText("湖滨");
        // The search runs on the sousuo_rl click, not while typing.
        click(business.findViewById(R.id.sousuo_rl));
        waitFor("the store found", () -> ((List<?>) field(business, "businessBeanList")).size() == 1);
        // Only one marker may remain, so the map must have been redrawn from the found list rather
        // than added to.
        assertEquals(1, WorkTrackTest.markers(business).size());
        WorkTrackTest.tapMarker(business, WorkTrackTest.markers(business).get(0));
        // topWindow gives the newest window, the marker's popup, so holds can check the store's
        // name in it.
        assertTrue(holds(WorkTrackTest.topWindow(), "湖滨大酒店"));
    }

    @Test
    public void chooseACustomerThenOrderForIt() {
        ClockInTest.login("zhangwei", "abc12345");
        OptionMerchantActivity choose = open(OptionMerchantActivity.class, intent(OptionMerchantActivity.class));
        RecyclerView rows = field(choose, "recyclerView");
        waitFor("the customers", () -> scrolledTo(rows, R.id.tv_name, "西湖名酒行") != null && scrolledTo(rows, R.id.tv_name, "滨江意向客户") != null);
        // A customer whose agreement has run out is not taken: a dialog says why.
        ClockInTest.tap(CarSaleTest.item(scrollTo(rows, R.id.tv_name, "滨江意向客户")));
        assertTrue(ClockInTest.holds(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "该客户协议已过期，请先续签"));
        ShadowDialog.getLatestDialog().dismiss();
        ClockInTest.tap(CarSaleTest.item(scrollTo(rows, R.id.tv_name, "西湖名酒行")));
        // tv_affirm confirms the tapped customer, and the goods list must start with that
        // customer's id as the int extra buyerId.
        click(choose.findViewById(R.id.tv_affirm));
        Intent order = waitForStart(GoodsListActivity.class);
        assertEquals(1001, order.getIntExtra("buyerId", -1));
    }

    @Test
    public void workRouteMapAndListSwitch() {
        ClockInTest.login("liqiang", "abc12345");
        WorkRouteActivity route = open(WorkRouteActivity.class, intent(WorkRouteActivity.class));
        // The date label fills once the route has loaded, so an empty text means the load is still
        // running.
        waitFor("the route loaded", () -> !((android.widget.TextView) route.findViewById(R.id.date_tv)).getText().toString().isEmpty());
        click(route.findViewById(R.id.map_list_bt));
        Intent toList = waitForStart(WorkRouteListActivity.class);
        // The list screen must receive today's date as yyyy-MM-dd in trackDate.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), toList.getStringExtra("trackDate"));
        WorkRouteListActivity list = open(WorkRouteListActivity.class, toList);
        click(list.findViewById(R.id.map_list_bt));
        // On the list the same toggle answers with RESULT_OK instead of starting another list.
        assertEquals(android.app.Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(list).getResultCode());
    }

    @Test
    public void aCustomersOrderIsHandedToAnotherPayer() {
        ClockInTest.login("liqiang", "abc12345");
        // The order that liqiang placed today for customer 1003 and that is still to pay (the fourth order of the data).
        String sn = new SimpleDateFormat("yyyyMMdd").format(new Date()) + "000004";
        Intent select = intent(SubmitSelect2Activity.class).putExtra("orderSn", sn).putExtra("buyerId", 1003)
                .putExtra("traderId", 100L).putExtra("amount", 100.0).putExtra("show", "1");
        SubmitSelect2Activity pay = open(SubmitSelect2Activity.class, select);
        // btn_ac_ss_other hands the order to another payer; success starts
        // OtherPaySuccessActivity.
        click(pay.findViewById(R.id.btn_ac_ss_other));
        waitForStart(OtherPaySuccessActivity.class);

        // The same intent with sequence 000001 keeps today's date part but points at an order this
        // request does not find, which must end in the 订单不存在 toast.
        SubmitSelect2Activity again = open(SubmitSelect2Activity.class, select.putExtra("orderSn", sn.substring(0, 8) + "000001"));
        click(again.findViewById(R.id.btn_ac_ss_other));
        waitFor("the refusal", () -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void visitsAndEventReportsShowTheirRows() {
        ClockInTest.login("liqiang", "abc12345");
        BaiFangActivity visits = open(BaiFangActivity.class, intent(BaiFangActivity.class));
        RecyclerView rows = visits.findViewById(R.id.rv_ac_bf_show);
        // The assertion runs without waiting, so the visit rows must already be there once the
        // screen has opened.
        assertTrue(rows.getAdapter().getItemCount() > 0);
        EventReportActivity reports = open(EventReportActivity.class, intent(EventReportActivity.class));
        click(reports.findViewById(R.id.btn_ac_er_add));
        // The add button must answer with a toast of its label.
        assertEquals("发起报备", ShadowToast.getTextOfLatestToast());

        // The visits' date range: the picker hands back the first day on both wheels.
        click(visits.findViewById(R.id.toolbar_right));
        // tv_finish confirms the picker untouched, and the visits screen echoes the chosen range
        // as start至end in a toast.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish));
        assertEquals("2017-01-14至2017-01-14", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anOrderForACustomerIsPaidByTheSalesmanOrOffline() {
        ClockInTest.login("liqiang", "abc12345");
        String sn = new SimpleDateFormat("yyyyMMdd").format(new Date()) + "000004";
        // buyerId is a long here, where the other-payer screen above was given an int.
        Intent select = intent(com.cytadex.yx.mvp.ui.activity.SubmitSelectActivity.class).putExtra("orderSn", sn).putExtra("buyerId", 1003L)
                .putExtra("traderId", 100L).putExtra("amount", 100.0).putExtra("name", "拱墅便利超市");
        com.cytadex.yx.mvp.ui.activity.SubmitSelectActivity pay = open(com.cytadex.yx.mvp.ui.activity.SubmitSelectActivity.class, select);
        // This pay screen hides the other-payer button, leaving the salesman's own payment and
        // offline payment.
        assertEquals(android.view.View.GONE, pay.findViewById(R.id.btn_ac_ss_other).getVisibility());
        click(pay.findViewById(R.id.btn_ac_ss_own));
        Intent success = waitForStart(com.cytadex.yx.mvp.ui.activity.SubmitSuccessActivity.class);
        com.cytadex.yx.mvp.ui.activity.SubmitSuccessActivity done = open(com.cytadex.yx.mvp.ui.activity.SubmitSuccessActivity.class, success);
        // The success screen's order button must open the order details with the same order
        // number.
        click(done.findViewById(R.id.btn_ac_ss_order));
        assertEquals(sn, waitForStart(com.cytadex.yx.mvp.ui.activity.OrderDetailsActivity.class).getStringExtra("orderSn"));

        // A second screen from the same intent takes the offline path.
        com.cytadex.yx.mvp.ui.activity.SubmitSelectActivity again = open(com.cytadex.yx.mvp.ui.activity.SubmitSelectActivity.class, select);
        click(again.findViewById(R.id.btn_ac_ss_offline));
        Intent offline = waitForStart(com.cytadex.yx.mvp.ui.activity.OffLinePayActivity.class);
        // The offline screen must receive type 1 and the trader id passed in.
        assertEquals(1, offline.getIntExtra("type", 0));
        assertEquals(100L, offline.getLongExtra("traderId", 0));
    }
}
