/*
 * Robolectric tests that drive the merchant screens end to end: registering a merchant, placing it
 * on the map, picking customer areas, filtering the merchant list, editing details and shop
 * photos, opening an account for a merchant, and viewing contracts. Each test logs in through
 * ClockInTest.login, opens a screen with an Intent, fills views and clicks. It then polls with
 * waitFor, because data arrives asynchronously, before asserting on views, toasts or private
 * fields read through ClockInTest.field. When one screen starts another, the test takes the
 * started intent with waitForStart and opens the target itself. It later feeds the target's result
 * back into the caller with shadowOf(...).receiveResult, passing the same intent so the caller
 * matches it to its request. The static helpers below bundle the recurring multi-screen steps, and
 * confirmPicker accepts whichever picker dialog is showing.
 */
package com.cytadex.yx;

import static com.cytadex.yx.ClockInTest.field;
import static com.cytadex.yx.ClockInTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytadex.yx.mvp.ui.activity.AgencyOpenActivity;
import com.cytadex.yx.mvp.ui.activity.AgencyOpenGuideActivity;
import com.cytadex.yx.mvp.ui.activity.AgencyOpenMessageActivity;
import com.cytadex.yx.mvp.ui.activity.AgencyOpenPwdActivity;
import com.cytadex.yx.mvp.ui.activity.BusinessDetailModiAct;
import com.cytadex.yx.mvp.ui.activity.BusinessDetailsActivity;
import com.cytadex.yx.mvp.ui.activity.ClientAreaActivity;
import com.cytadex.yx.mvp.ui.activity.ManageLocationAct;
import com.cytadex.yx.mvp.ui.activity.MapLookAct;
import com.cytadex.yx.mvp.ui.activity.MerchantInsertSuccessActivity;
import com.cytadex.yx.mvp.ui.activity.MerchantInsertActivity;
import com.cytadex.yx.mvp.ui.activity.MerchantInsertSucAct;
import com.cytadex.yx.mvp.ui.activity.MerchantListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** Registering, locating, listing, viewing and editing merchants. */
public class MerchantTest extends AppTest {

    @Test
    public void registerANewMerchantPlacedOnTheMap() throws Exception {
        ClockInTest.login("liqiang", "abc12345");
        MerchantInsertActivity insert = open(MerchantInsertActivity.class, new Intent(RuntimeEnvironment.getApplication(), MerchantInsertActivity.class));
        ((EditText) insert.findViewById(R.id.et_ac_mi_phone)).setText("13900000099");
        // Polls until both private lists, data and data_client, are non-null and the store-name
        // field is enabled, so the channel and grade pickers confirmed later have entries to
        // choose.
        waitFor("the channels and grades", () -> field(insert, "data") != null && field(insert, "data_client") != null && ((View) insert.findViewById(R.id.et_ac_mi_store_name)).isEnabled());
        ((EditText) insert.findViewById(R.id.et_ac_mi_store_name)).setText("城西新酒行");
        ((EditText) insert.findViewById(R.id.et_ac_mi_name)).setText("王五");

        // J3a: the place comes from the map screen, which hands back the nearby shop picked.
        locate(insert, insert.findViewById(R.id.rl_map_loc));
        // The location row's label changes to this text only after locate has fed the map screen's
        // result back into the insert screen.
        assertEquals("已定位", ((TextView) insert.findViewById(R.id.tv_maploc_value)).getText().toString());

        ((EditText) insert.findViewById(R.id.et_address)).setText("文三路90号");
        // The wait message appends the latest toast, so a failure shows what the screen reported
        // instead of opening the street dialog.
        click(insert.findViewById(R.id.tv_ac_mi_street));
        waitFor("the streets " + ShadowToast.getTextOfLatestToast(), () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        confirmPicker();
        // Channel type and client grade are each confirmed on the choice the picker opens with.
        click(insert.findViewById(R.id.rl_channel_type));
        confirmPicker();
        click(insert.findViewById(R.id.rl_client_grade));
        confirmPicker();
        // The shop photo: the gallery hands back a picked file, which the preview screen uploads.
        click(insert.findViewById(R.id.rl_ac_mi_mdzp));
        // The intent is kept so that receiveResult below hands the preview screen's result to the
        // request that started it.
        Intent toPick = waitForStart(com.cytadex.yx.utils.pick.PickPreView.class);
        com.cytadex.yx.utils.pick.PickPreView pick = open(com.cytadex.yx.utils.pick.PickPreView.class, toPick);
        // The permissions are granted on the application's shadow so the preview screen can use
        // the camera and storage when a cell is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView grid = pick.findViewById(R.id.recycler);
        row(grid, "");
        UpgradeTest.pickFile(pick, grid.getChildAt(0).findViewById(R.id.iv_photo));
        click(pick.findViewById(R.id.uploading_btn));
        // The preview screen finishes only once the upload has returned, so finishing marks the
        // upload as done.
        waitFor("the photo uploaded", pick::isFinishing);
        // The result intent carries the uploaded addresses under urlList, and the first one must
        // point at the server's upload path.
        ArrayList<String> photos = shadowOf(pick).getResultIntent().getStringArrayListExtra("urlList");
        assertTrue(photos.get(0).contains("/files/upload-"));
        shadowOf(insert).receiveResult(toPick, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());

        View submit = insert.findViewById(R.id.btn_ac_mi_insert);
        // The submit button is enabled only when the form is complete, so this checks that every
        // field and picker above was accepted.
        assertTrue(submit.isEnabled());
        click(submit);
        waitForStart(MerchantInsertSucAct.class);

        // A fresh list screen is opened, and scrolledTo scrolls it until a row's name view shows
        // the new store name.
        MerchantListActivity list = open(MerchantListActivity.class, new Intent(RuntimeEnvironment.getApplication(), MerchantListActivity.class));
        RecyclerView rows = list.findViewById(R.id.rv_ac_ml_list);
        waitFor("the new merchant in the list", () -> scrolledTo(rows, R.id.tv_item_ml_cname, "城西新酒行") != null);
    }

    @Test
    public void uploadTheLocationOfAMerchantLater() {
        ClockInTest.login("liqiang", "abc12345");
        // The merchant id is put as an int here, while the detail tests pass ids as strings.
        Intent entered = new Intent(RuntimeEnvironment.getApplication(), MerchantInsertSuccessActivity.class).putExtra("id", 1003);
        MerchantInsertSuccessActivity success = open(MerchantInsertSuccessActivity.class, entered);
        click(success.findViewById(R.id.btn_ac_aos_upload));
        ManageLocationAct map = open(ManageLocationAct.class, waitForStart(ManageLocationAct.class));
        waitFor("the map centred on this place", () -> ((android.widget.ListView) map.findViewById(R.id.listView)).getCount() > 0);
        // The toolbar's right action submits the place, and the screen that follows must carry the
        // success text.
        click(map.findViewById(R.id.toolbar_right));
        MerchantInsertSucAct done = open(MerchantInsertSucAct.class, waitForStart(MerchantInsertSucAct.class));
        assertTrue(ClockInTest.holds(done.getWindow().getDecorView(), "上传地址成功"));
    }

    @Test
    public void pickACustomerAreaDownToALeaf() {
        ClockInTest.login("liqiang", "abc12345");
        ClientAreaActivity areas = open(ClientAreaActivity.class, new Intent(RuntimeEnvironment.getApplication(), ClientAreaActivity.class));
        RecyclerView left = areas.findViewById(R.id.recyclerView_left);
        RecyclerView right = areas.findViewById(R.id.recyclerView_right);
        // The left column lists top areas; tapping one fills the right column, and tapping a right
        // row either opens its children or, for a leaf, returns it.
        waitFor("the areas", () -> row(left, "全部") != null);
        ClockInTest.tap(row(left, "全部"));
        waitFor("the areas under it", () -> row(right, "杭州片区") != null);
        ClockInTest.tap(row(right, "杭州片区"));
        waitFor("the areas under it", () -> row(right, "西湖片") != null);
        ClockInTest.tap(row(right, "西湖片"));
        // A leaf pick sets result code 100 and puts the chosen area as JSON under clientArea.
        assertEquals(100, shadowOf(areas).getResultCode());
        String picked = shadowOf(areas).getResultIntent().getStringExtra("clientArea");
        // The id may be serialised as a string or a number, so either form passes.
        assertTrue(picked, picked.contains("\"id\":\"11\"") || picked.contains("\"id\":11"));
    }

    @Test
    public void merchantListFiltersByGradeAndRefusesOddSearches() {
        ClockInTest.login("zhangwei", "abc12345");
        MerchantListActivity list = open(MerchantListActivity.class, new Intent(RuntimeEnvironment.getApplication(), MerchantListActivity.class));
        RecyclerView rows = list.findViewById(R.id.rv_ac_ml_list);
        waitFor("the merchants", () -> row(rows, "西湖名酒行") != null && row(rows, "湖滨大酒店") != null);
        // gradeState rises above zero once the grades have loaded; before that, the select row has
        // nothing to show.
        waitFor("the grades", () -> ((Integer) field(list, "gradeState")) > 0);
        click(list.findViewById(R.id.ll_ac_ml_select));
        // The popup is read from the private field popupWindow, and its content view is the
        // RecyclerView of grades.
        android.widget.PopupWindow pop = field(list, "popupWindow");
        RecyclerView grades = (RecyclerView) pop.getContentView();
        ClockInTest.tap(row(grades, "B级"));
        // After the B grade is picked, the list must keep the B-grade merchant and drop the other.
        waitFor("the B grade merchants only", () -> row(rows, "湖滨大酒店") != null && row(rows, "西湖名酒行") == null);

        ((EditText) list.findViewById(R.id.et_ac_ml_search)).setText("酒/行");
        click(list.findViewById(R.id.tv_ac_ml_search));
        assertEquals("您的搜索中包含非法字符", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void merchantDetailsShowOnTheMapAndAnEditIsKept() {
        ClockInTest.login("zhangwei", "abc12345");
        Intent toDetails = new Intent(RuntimeEnvironment.getApplication(), BusinessDetailsActivity.class).putExtra("id", "1001").putExtra("sellerId", "100");
        BusinessDetailsActivity details = open(BusinessDetailsActivity.class, toDetails);
        // configInfo is set once the detail settings have loaded, and the edit action relies on
        // them.
        waitFor("the details and their settings", () -> "西湖名酒行".contentEquals(((TextView) details.findViewById(R.id.tv_buin_name)).getText()) && field(details, "configInfo") != null);
        click(details.findViewById(R.id.iv_buin_location));
        MapLookAct look = open(MapLookAct.class, waitForStart(MapLookAct.class));
        // The map screen shows exactly one overlay, the merchant's marker.
        waitFor("the merchant on the map", () -> ClockInTest.map(look).getOverlays().size() == 1);

        // The remarks are edited and kept.
        click(details.findViewById(R.id.tv_buines_sure));
        Intent toEdit = waitForStart(BusinessDetailModiAct.class);
        BusinessDetailModiAct edit = open(BusinessDetailModiAct.class, toEdit);
        ((EditText) edit.findViewById(R.id.et_remarks)).setText("周末备货加倍");
        click(edit.findViewById(R.id.tv_buines_sure));
        waitFor("the update", edit::isFinishing);
        // The edit result goes back to the details screen, which then reloads and must show the
        // new remark.
        shadowOf(details).receiveResult(toEdit, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        waitFor("the details again", () -> ClockInTest.holds(details.getWindow().getDecorView(), "周末备货加倍"));
        click(details.findViewById(R.id.rl_contract));
        RecyclerView contracts = details.findViewById(R.id.rv_contract_list);
        // Two contracts are expected; a higher count would mean rows were added twice on reload.
        assertEquals("each contract once", 2, contracts.getAdapter().getItemCount());
    }

    @Test
    public void editingAnIntentionCustomerChecksItsName() {
        ClockInTest.login("liqiang", "abc12345");
        Intent toDetails = new Intent(RuntimeEnvironment.getApplication(), BusinessDetailsActivity.class).putExtra("id", "1003").putExtra("sellerId", "100");
        BusinessDetailsActivity details = open(BusinessDetailsActivity.class, toDetails);
        waitFor("the details and their settings", () -> "拱墅便利超市".contentEquals(((TextView) details.findViewById(R.id.tv_buin_name)).getText()) && field(details, "configInfo") != null);
        click(details.findViewById(R.id.tv_buines_sure));
        BusinessDetailModiAct edit = open(BusinessDetailModiAct.class, waitForStart(BusinessDetailModiAct.class));
        ((EditText) edit.findViewById(R.id.et_business_name)).setText("超市");
        click(edit.findViewById(R.id.tv_buines_sure));
        // A two-character name is under the minimum of 3, so saving is refused with the length
        // toast and the screen stays open.
        assertEquals("商户名称需要在3-20个字符之间", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.et_business_name)).setText("拱墅便利超市二店");
        // with no area and no brands yet, both are asked for from their rows
        click(edit.findViewById(R.id.tv_client_areas));
        // Only the start of the area and brand pickers is checked; they are never opened, so the
        // edit screen stays in front.
        waitForStart(com.cytadex.yx.mvp.ui.activity.ClientAreaActivity.class);
        click(edit.findViewById(R.id.tv_sell_brands));
        waitForStart(com.cytadex.yx.mvp.ui.activity.ChooseBrandsActivity.class);
        // it moves from 拱墅区 to the picker's first district and that district's first street
        waitFor("the area tree", () -> field(edit, "addressJson") != null);
        pickFirstArea(edit.findViewById(R.id.tv_address));
        click(edit.findViewById(R.id.tv_ac_bd_details_street));
        confirmPicker();
        click(edit.findViewById(R.id.tv_buines_sure));
        waitFor("the update", edit::isFinishing);
        // Reopening with the same intent reloads the merchant from the server, proving that the
        // edit was saved.
        BusinessDetailsActivity again = open(BusinessDetailsActivity.class, toDetails);
        waitFor("the new name kept", () -> "拱墅便利超市二店".contentEquals(((TextView) again.findViewById(R.id.tv_buin_name)).getText()));
        // The address now begins with the picker's first province, city and district followed by
        // that district's first street.
        assertTrue(text(again, R.id.tv_buin_address).startsWith("浙江省杭州市西湖区北山街道"));
    }

    /** A shop photo added from an editable merchant's edit, then deleted from its grid, is gone from the merchant. */
    @Test
    public void removingEveryShopPhotoTakesThemOffTheMerchant() throws Exception {
        ClockInTest.login("liqiang", "abc12345");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent toDetails = intent(BusinessDetailsActivity.class).putExtra("id", "1003").putExtra("sellerId", "100");
        // The photo count passed to editShop is checked on the details screen each time: 0 at
        // first, 1 after the add, and 0 again after the delete.
        BusinessDetailModiAct edit = editShop(toDetails, 0);
        // The first cell of the edit screen's photo grid is the add cell, through which a file is
        // picked.
        UpgradeTest.pickFile(edit, ((RecyclerView) edit.findViewById(R.id.recyv_shope_photo)).getChildAt(0).findViewById(R.id.iv_photo));
        click(edit.findViewById(R.id.tv_buines_sure));
        waitFor("the photo kept", edit::isFinishing);
        BusinessDetailModiAct again = editShop(toDetails, 1);
        // iv_dle on the first cell deletes the one photo before the edit is saved.
        click(((RecyclerView) again.findViewById(R.id.recyv_shope_photo)).getChildAt(0).findViewById(R.id.iv_dle));
        click(again.findViewById(R.id.tv_buines_sure));
        waitFor("the update", again::isFinishing);
        editShop(toDetails, 0);
    }

    /** Opens 拱墅便利超市's details, which show this many shop photos, and from them its edit screen. */
    static BusinessDetailModiAct editShop(Intent toDetails, int photos) {
        BusinessDetailsActivity details = open(BusinessDetailsActivity.class, toDetails);
        waitFor("the details and their settings", () -> text(details, R.id.tv_buin_name).startsWith("拱墅便利超市") && field(details, "configInfo") != null);
        // Each shop photo is one child of ll_shope_photo, so the child count is the number of
        // photos shown.
        assertEquals("shop photos shown", photos, ((android.view.ViewGroup) details.findViewById(R.id.ll_shope_photo)).getChildCount());
        click(details.findViewById(R.id.tv_buines_sure));
        return open(BusinessDetailModiAct.class, waitForStart(BusinessDetailModiAct.class));
    }

    /** The row opens the map screen, whose 提交 hands the place picked back to the screen; returns the map's intent. */
    static Intent locate(Activity screen, View row) {
        click(row);
        Intent toMap = waitForStart(ManageLocationAct.class);
        ManageLocationAct map = open(ManageLocationAct.class, toMap);
        // The place can be submitted only once the nearby-shop list has entries.
        waitFor("the nearby shops", () -> ((android.widget.ListView) map.findViewById(R.id.listView)).getCount() > 0);
        click(map.findViewById(R.id.toolbar_right));
        // The map screen finishes after 提交, and its result intent then holds the place.
        waitFor("the place picked", map::isFinishing);
        shadowOf(screen).receiveResult(toMap, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        // The map intent is returned so that callers can check the extras the row started it with,
        // as pageType is checked in the account test.
        return toMap;
    }

    /** A merchant with no place yet is located from its edit, which then asks for the located district's street. */
    @Test
    public void locatingAMerchantFromItsEditAsksForTheStreetAgain() {
        ClockInTest.login("liqiang", "abc12345");
        BusinessDetailsActivity details = open(BusinessDetailsActivity.class, intent(BusinessDetailsActivity.class).putExtra("id", "1006").putExtra("sellerId", "100"));
        waitFor("the details and their settings", () -> "运河便利店".contentEquals(((TextView) details.findViewById(R.id.tv_buin_name)).getText()) && field(details, "configInfo") != null);
        click(details.findViewById(R.id.tv_buines_sure));
        BusinessDetailModiAct edit = open(BusinessDetailModiAct.class, waitForStart(BusinessDetailModiAct.class));
        waitFor("the area tree", () -> field(edit, "addressJson") != null);
        // The area and street are chosen first, so that the following location can be shown to
        // clear the street.
        pickFirstArea(edit.findViewById(R.id.tv_address));
        click(edit.findViewById(R.id.tv_ac_bd_details_street));
        confirmPicker();
        locate(edit, edit.findViewById(R.id.tv_maploc_value)); // 去定位
        // After locating, the street label falls back to its placeholder 选择街道地址, and the street
        // must be chosen again.
        waitFor("the located address", () -> "选择街道地址".equals(text(edit, R.id.tv_ac_bd_details_street)));
        click(edit.findViewById(R.id.tv_ac_bd_details_street));
        // With the area also cleared by the location, the street row refuses and asks for
        // province, city and district first.
        assertEquals("请先选择省市区", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pickTheMerchantAddressFromTheAreaTree() {
        ClockInTest.login("liqiang", "abc12345");
        MerchantInsertActivity insert = open(MerchantInsertActivity.class, new Intent(RuntimeEnvironment.getApplication(), MerchantInsertActivity.class));
        ((EditText) insert.findViewById(R.id.et_ac_mi_phone)).setText("13900000077");
        // Both the area tree and an enabled address field are needed before the picker can open.
        waitFor("the area tree", () -> field(insert, "addressJson") != null && ((View) insert.findViewById(R.id.tv_ac_mi_address)).isEnabled());
        pickFirstArea(insert.findViewById(R.id.tv_ac_mi_address));
        // Confirming on the first entries gives a province, city and district, joined without
        // separators.
        assertEquals("浙江省杭州市西湖区", ((TextView) insert.findViewById(R.id.tv_ac_mi_address)).getText().toString());
        click(insert.findViewById(R.id.tv_ac_mi_street));
        // streetId stays -1 until a street is confirmed, and addressList holds the streets loaded
        // for the district.
        waitFor("the streets of that district", () -> ((Long) field(insert, "streetId")) == -1 && field(insert, "addressList") != null);
        confirmPicker();
        // Confirming sets streetId to the id of the first street in the list.
        assertEquals(330106001L, (long) (Long) field(insert, "streetId"));
    }

    @Test
    public void openAnAccountForAMerchant() throws Exception {
        ClockInTest.login("liqiang", "abc12345");
        AgencyOpenGuideActivity guide = open(AgencyOpenGuideActivity.class, new Intent(RuntimeEnvironment.getApplication(), AgencyOpenGuideActivity.class));
        click(guide.findViewById(R.id.btn_ac_aog_skip));
        Intent toAgency = waitForStart(AgencyOpenActivity.class);
        // lookUp opens the agency screen with the guide's intent, verifies the phone and goes on
        // to the password step.
        lookUp(toAgency, "13900000088");
        AgencyOpenPwdActivity pwd = open(AgencyOpenPwdActivity.class, waitForStart(AgencyOpenPwdActivity.class));
        ((EditText) pwd.findViewById(R.id.et_ac_aop_pwd)).setText("abc123");
        ((EditText) pwd.findViewById(R.id.et_ac_aop_sure_pwd)).setText("abc124");
        click(pwd.findViewById(R.id.btn_ac_aop_next));
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        ((EditText) pwd.findViewById(R.id.et_ac_aop_sure_pwd)).setText("abc123");
        click(pwd.findViewById(R.id.btn_ac_aop_next));
        Intent details = waitForStart(AgencyOpenMessageActivity.class);
        // The phone that was looked up travels to the form as the mobile extra.
        assertEquals("13900000088", details.getStringExtra("mobile"));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AgencyOpenMessageActivity form = open(AgencyOpenMessageActivity.class, details);
        waitFor("the area tree", () -> field(form, "addressJson") != null);
        pickFirstArea(form.findViewById(R.id.tv_ac_aom_address));
        click(form.findViewById(R.id.tv_ac_aom_street));
        confirmPicker();
        // choosePhoto fills the licence image and the first shop image and checks the named URL
        // fields.
        UpgradeTest.choosePhoto(form, R.id.iv_ac_rc_yyzz, "yyzzUrl");
        UpgradeTest.choosePhoto(form, R.id.iv_ac_rc_mdzp1, "mdzpUrl1");
        ((EditText) form.findViewById(R.id.et_ac_aom_tel)).setText("13900000066"); // the shop's phone
        ((EditText) form.findViewById(R.id.et_ac_aom_store_name)).setText("城东酒业商行");
        ((EditText) form.findViewById(R.id.et_ac_aom_store_lineman)).setText("钱七");
        ((EditText) form.findViewById(R.id.et_ac_aom_yyzzn)).setText("913301000000000088");
        ((EditText) form.findViewById(R.id.et_ac_aom_address)).setText("凤起路100号");
        click(form.findViewById(R.id.ll_ac_uu_type));
        // The type dialog lists its entries in rv_dialog_content, and tapping the retail entry
        // chooses it.
        RecyclerView types = ShadowDialog.getLatestDialog().findViewById(R.id.rv_dialog_content);
        ClockInTest.tap(row(types, "零售客户"));
        click(form.findViewById(R.id.ll_ac_uu_dealer));
        // The customer groups come from the server into classListInfos before their picker can be
        // confirmed.
        waitFor("the customer groups", () -> field(form, "classListInfos") != null && ShadowDialog.getLatestDialog().isShowing());
        confirmPicker();
        View submit = form.findViewById(R.id.btn_ac_aom_submit);
        assertTrue(submit.isEnabled());
        click(submit);
        waitForStart(MerchantInsertSuccessActivity.class);
        MerchantListActivity list = open(MerchantListActivity.class, new Intent(RuntimeEnvironment.getApplication(), MerchantListActivity.class));
        RecyclerView rows = list.findViewById(R.id.rv_ac_ml_list);
        waitFor("the new merchant", () -> scrolledTo(rows, R.id.tv_item_ml_cname, "城东酒业商行") != null);
        // The list row must show the shop's phone typed into the form, not the looked-up mobile.
        assertTrue(holds(row(rows, "城东酒业商行"), "13900000066"));

        // a second look-up of the phone finds the account, opened with one shop photo
        lookUp(toAgency, "13900000088");
        // The same phone is now refused as already registered.
        assertEquals("已注册过该商户,请勿重复注册", ShadowToast.getTextOfLatestToast());

        // the new merchant has no location yet: its edit screen offers to locate it
        click(row(rows, "城东酒业商行"));
        BusinessDetailsActivity shop = open(BusinessDetailsActivity.class, waitForStart(BusinessDetailsActivity.class));
        waitFor("its details and their settings", () -> "城东酒业商行".contentEquals(((TextView) shop.findViewById(R.id.tv_buin_name)).getText()) && field(shop, "configInfo") != null);
        click(shop.findViewById(R.id.tv_buines_sure));
        BusinessDetailModiAct edit = open(BusinessDetailModiAct.class, waitForStart(BusinessDetailModiAct.class));
        // The edit screen must start the map with pageType BusinessDetailsModiAct, so the map
        // knows which screen to return the place to.
        assertEquals("BusinessDetailsModiAct", locate(edit, edit.findViewById(R.id.tv_maploc_value)).getStringExtra("pageType"));
        click(edit.findViewById(R.id.tv_buines_sure));
        waitFor("the update", edit::isFinishing);
    }

    @Test
    public void moveAMerchantToAPlaceFoundByKeywordInAPickedCity() {
        ClockInTest.login("zhangwei", "abc12345");
        // The map is opened straight from the details flow, with pageType and the merchant id that
        // the chosen place is saved to.
        Intent toMap = new Intent(RuntimeEnvironment.getApplication(), ManageLocationAct.class).putExtra("pageType", "BusinessDetailsActivity").putExtra("id", "1002");
        ManageLocationAct map = open(ManageLocationAct.class, toMap);
        click(map.findViewById(R.id.search_et_input));
        com.cytadex.yx.mvp.ui.activity.BusinessLocationAct search = open(com.cytadex.yx.mvp.ui.activity.BusinessLocationAct.class, waitForStart(com.cytadex.yx.mvp.ui.activity.BusinessLocationAct.class));

        // LocationAct: the pinyin-sorted city list; a tapped city becomes the city searched in.
        click(search.findViewById(R.id.place_select_ll));
        Intent toCities = waitForStart(com.cytadex.yx.mvp.ui.activity.LocationAct.class);
        com.cytadex.yx.mvp.ui.activity.LocationAct cities = open(com.cytadex.yx.mvp.ui.activity.LocationAct.class, toCities);
        android.widget.ListView list = cities.findViewById(R.id.sort_listview);
        // More than 300 entries means the full city list has loaded, and the current city shows
        // above it.
        waitFor("the cities", () -> list.getAdapter() != null && list.getAdapter().getCount() > 300);
        assertEquals("杭州市", ((TextView) cities.findViewById(R.id.place_tv)).getText().toString());
        // The adapter is scanned in order with a fresh view per position until a row holds the
        // city; the index stays -1 if none does.
        int ningbo = -1;
        for (int i = 0; i < list.getAdapter().getCount() && ningbo < 0; i++) {
            if (ClockInTest.holds(list.getAdapter().getView(i, null, list), "宁波市")) {
                ningbo = i;
            }
        }
        click(listRow(list, ningbo));
        // The city screen's result is delivered to the search screen, which must then show the new
        // city.
        shadowOf(search).receiveResult(toCities, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        assertEquals("宁波市", ((TextView) search.findViewById(R.id.place_tv)).getText().toString());

        // The keyword finds places in that city; the one tapped becomes the merchant's place.
        ((EditText) search.findViewById(R.id.search_et_input)).setText("酒行");
        android.widget.ListView found = search.findViewById(R.id.listView);
        // The search must return exactly ten places, the first of them ending in 1.
        waitFor("the places found", () -> found.getAdapter() != null && found.getAdapter().getCount() == 10);
        assertTrue(ClockInTest.holds(found.getAdapter().getView(0, null, found), "酒行1"));
        click(listRow(found, 0));
        // Tapping a place saves it for the merchant, shows the success toast and closes the search
        // screen.
        waitFor("the place kept", () -> "更改位置成功".equals(ShadowToast.getTextOfLatestToast()) && search.isFinishing());
    }

    @Test
    public void merchantDetailsOpenTheirContractsAndPhotos() throws Exception {
        ClockInTest.login("zhangwei", "abc12345");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent toDetails = new Intent(RuntimeEnvironment.getApplication(), BusinessDetailsActivity.class).putExtra("id", "1001").putExtra("sellerId", "100");
        BusinessDetailsActivity details = open(BusinessDetailsActivity.class, toDetails);
        waitFor("the details and their settings", () -> "西湖名酒行".contentEquals(((TextView) details.findViewById(R.id.tv_buin_name)).getText()) && field(details, "configInfo") != null);

        // A photo opens full size over the dimmed screen; a tap on it closes it.
        click(((android.view.ViewGroup) details.findViewById(R.id.ll_shope_photo)).getChildAt(0).findViewById(R.id.iv_business_photo));
        // A full-size photo dims the details window to alpha 0.2; closing it restores 1.
        assertEquals(0.2f, details.getWindow().getAttributes().alpha, 0.01f);
        android.view.View shown = WorkTrackTest.topWindow();
        android.widget.ImageView photo = shown.findViewById(R.id.imageView);
        waitFor("the photo", () -> photo.getDrawable() != null);
        click(photo);
        assertEquals(1f, details.getWindow().getAttributes().alpha, 0.01f);

        // The contracts: a picture is previewed, another file is downloaded and handed to the reader.
        click(details.findViewById(R.id.rl_contract));
        RecyclerView contracts = details.findViewById(R.id.rv_contract_list);
        waitFor("the contracts", () -> row(contracts, "contract-1001.pdf") != null && row(contracts, "contract-1001.jpg") != null);
        click(row(contracts, "contract-1001.jpg").findViewById(R.id.tv_preview));
        // An image contract is opened in the full-screen viewer, and its extra must end with the
        // contract's file path.
        assertTrue(waitForStart(com.cytadex.yx.mvp.ui.activity.AllScreenImageActivity.class).getStringExtra("image").endsWith("files/contract-1001.jpg"));
        click(row(contracts, "contract-1001.pdf").findViewById(R.id.tv_preview));
        // A non-image contract is downloaded to yunxiao/ under external storage instead, and its
        // bytes are read back as UTF-8.
        java.io.File saved = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "yunxiao/contract-1001.pdf");
        waitFor("the contract saved", () -> saved.length() > 0);
        assertEquals("西湖名酒行 经销合同 2026", new String(java.nio.file.Files.readAllBytes(saved.toPath()), "UTF-8"));
    }

    /** Scrolls the list, as a user does, until the row at this position shows, and returns the row's view. */
    static View listRow(android.widget.ListView list, int position) {
        // setSelection scrolls the list, and layout creates the row views so that getChildAt can
        // find them.
        list.setSelection(position);
        layout(list);
        // Children are indexed from the first visible row: position 57 with row 55 first visible
        // gives child 2.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    /** 代开通商户: the phone is looked up with the code the stand-in sent to it, then 下一步. */
    static void lookUp(Intent toAgency, String phone) {
        // Clearing the toasts first makes the wait below see this send's toast, not one left by an
        // earlier look-up.
        ShadowToast.reset();
        AgencyOpenActivity agency = open(AgencyOpenActivity.class, toAgency);
        ((EditText) agency.findViewById(R.id.et_ac_am_phone)).setText(phone);
        click(agency.findViewById(R.id.btn_ac_am_get_vcode));
        waitFor("the code sent", () -> "获取验证码成功".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) agency.findViewById(R.id.et_ac_am_vcode)).setText(stubserver.StubServer.smsCode(phone));
        click(agency.findViewById(R.id.btn_ac_am_next));
    }

    /** Opens the area picker from its field, once the area tree has come, and confirms the areas it opens on. */
    static void pickFirstArea(View field) {
        click(field);
        // ProgressDialog is itself an AlertDialog, so it is excluded; otherwise a loading spinner
        // would count as the picker.
        waitFor("the area picker", () -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog && !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog) && ShadowDialog.getLatestDialog().isShowing());
        confirmPicker();
    }

    /** Confirms the picker dialog that shows, on its current choice. */
    static void confirmPicker() {
        // The confirm button is searched for in three ways: the picker's tv_finish, then an
        // AlertDialog's positive button, then any view reading 确定.
        Dialog picker = ShadowDialog.getLatestDialog();
        View finish = picker.findViewById(R.id.tv_finish);
        if (finish == null && picker instanceof android.app.AlertDialog) {
            finish = ((android.app.AlertDialog) picker).getButton(android.app.AlertDialog.BUTTON_POSITIVE);
        }
        if (finish == null) {
            finish = textView(picker.getWindow().getDecorView(), "确定");
        }
        click(finish);
        // Idling the main looper runs the work posted by the click, so the caller sees the picked
        // values straight away.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search from root that returns the first TextView whose text equals text,
     * checking the root before its children; null when none matches.
     */
    static View textView(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View found = textView(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
