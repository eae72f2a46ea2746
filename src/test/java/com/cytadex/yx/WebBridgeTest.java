/*
 * Checks the bridge between H5 pages and the app's native screens. Each test logs in through the
 * login screen, opens a page in WebViewActivity or the reports tab of MainActivity, and acts as
 * the page by calling the chrome client's onJsPrompt with an action string. It then checks what
 * the app loaded back into the web view, read by lastUrl from Robolectric's shadow, or which
 * activity it started. Gallery, picker and map answers are returned with receiveResult, and
 * uploads are verified by fetching the answered URL from the server at yx.api.domain.
 */
package com.cytadex.yx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytadex.yx.mvp.presenter.HomePresenter;
import com.cytadex.yx.mvp.ui.activity.BusinessDetailsActivity;
import com.cytadex.yx.mvp.ui.activity.GoodsListActivity;
import com.cytadex.yx.mvp.ui.activity.GoodsListCartSellActivity;
import com.cytadex.yx.mvp.ui.activity.MainActivity;
import com.cytadex.yx.mvp.ui.activity.ManageLocationAct;
import com.cytadex.yx.mvp.ui.activity.MapLookAct;
import com.cytadex.yx.mvp.ui.activity.MyOrderActivity;
import com.cytadex.yx.mvp.ui.activity.PhoneLoginActivity;
import com.cytadex.yx.mvp.ui.activity.SelectFileActivity;
import com.cytadex.yx.mvp.ui.activity.WebViewActivity;
import com.cytadex.yx.mvp.ui.activity.WorkTrackAct;
import com.cytadex.yx.mvp.ui.fragment.DiagramFragment;
import com.cytadex.yx.mvp.ui.widget.webview.WebViewView;
import com.cytadex.yx.utils.bean.LocationInfo;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import stubserver.StubServer;

/** H5 pages in WebViewActivity, the prompts of their bridge, and the reports tab. */
public class WebBridgeTest extends AppTest {

    @Test
    public void pageOpensWithTheLoginAndTakesItsTitleFromThePage() {
        WebViewActivity web = openPage("liqiang", "h5/visit", "拜访");
        String loaded = lastUrl(web);
        // The time parameter changes on each load, so only the part before it and the end of the
        // URL are checked.
        assertTrue(loaded, loaded.startsWith(page("h5/visit") + "?loginName=liqiang&time="));
        assertTrue(loaded, loaded.endsWith("&isCityPartner=0"));

        // The title is split at @: the part before becomes the toolbar title, the part after the
        // subhead, and this page then shows the right icon whose click loads a fixed reminder list
        // address.
        webView(web).getWebChromeClient().onReceivedTitle(webView(web), "客户拜访@本周");
        assertEquals("客户拜访", ((TextView) web.findViewById(R.id.toolbar_title_web)).getText().toString());
        assertEquals("本周", ((TextView) web.findViewById(R.id.tv_subhead)).getText().toString());
        assertEquals(View.VISIBLE, web.findViewById(R.id.iv_customer_visit_right).getVisibility());
        click(web.findViewById(R.id.iv_customer_visit_right));
        assertEquals("https://sales.example/reminderList", lastUrl(web));
    }

    @Test
    public void carSaleListsArePickedPerEmployee() throws Exception {
        PhoneLoginActivity login = open(PhoneLoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), PhoneLoginActivity.class));
        LaunchTest.login(login, "zhangwei", "abc12345");
        waitForStart(MainActivity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class);
        intent.putExtra("url", page("carOrder"));
        // With cartSales set, a received title shows the employee picker in the toolbar and hides
        // the right button, as asserted below.
        intent.putExtra("cartSales", true);
        WebViewActivity web = open(WebViewActivity.class, intent);
        webView(web).getWebChromeClient().onReceivedTitle(webView(web), "订单列表");
        assertEquals(View.VISIBLE, web.findViewById(R.id.toolbar_right_employee).getVisibility());
        assertEquals(View.GONE, web.findViewById(R.id.toolbar_right).getVisibility());

        // The team comes from sales/sicTeam/manager/list, after "全体员工" (a user taps once it has come).
        Field list = WebViewActivity.class.getDeclaredField("cartSalesEmployees");
        // The private list is read by reflection; five entries are expected before the tap, as the
        // popup's rows come from this list.
        list.setAccessible(true);
        waitFor("the team", () -> {
            try {
                return ((java.util.List<?>) list.get(web)).size() == 5;
            } catch (IllegalAccessException e) {
                // Cannot happen after setAccessible, but the lambda must handle the checked
                // exception, so it fails the test if it does.
                throw new AssertionError(e);
            }
        });
        click(web.findViewById(R.id.toolbar_right_employee));
        // Runs the posted work so the popup exists before getLatestPopupWindow is asked for it.
        ShadowLooper.idleMainLooper();
        RecyclerView team = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_employee);
        waitFor("the team's rows", () -> team.getChildCount() == 5);
        // Row index 2 is the third team entry; its name is checked before the tap so a reordered
        // list fails here.
        TextView liqiang = team.getChildAt(2).findViewById(R.id.tv_sales_return);
        assertEquals("李强", liqiang.getText().toString());
        click(liqiang);
        // The pick calls the page's getStaff with that employee's id as a quoted string and shows
        // the name in the toolbar.
        assertEquals("javascript:getStaff('5012')", lastUrl(web));
        assertEquals("李强", ((TextView) web.findViewById(R.id.tv_employee)).getText().toString());
    }

    @Test
    public void locationAndMapPicksAreAnsweredToThePage() {
        WebViewActivity web = openPage("liqiang", "h5/order", "下单");
        // The position for tude needs both location permissions and an enabled GPS provider.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        // The prompt is confirmed at once with the text null; the position arrives later as a
        // returntudeinfo call carrying a JSON object.
        assertEquals("null", prompt(web, "tude"));
        waitFor("the position", () -> lastUrl(web).startsWith("javascript:returntudeinfo('{"));
        assertTrue(lastUrl(web), lastUrl(web).contains("\"latitude\":\"30.2741\"") && lastUrl(web).contains("\"address\""));

        // toMap@id: the map screen sets the merchant's place; the page is then told to reload it.
        prompt(web, "toMap@1001");
        // toMap starts ManageLocationAct for a result; a RESULT_OK answer, even with no data,
        // makes the app call returnclient on the page.
        Intent map = shadowOf(web).getNextStartedActivityForResult().intent;
        assertEquals(ManageLocationAct.class.getName(), map.getComponent().getClassName());
        assertEquals("WebView_Map", map.getStringExtra("pageType"));
        shadowOf(web).receiveResult(map, Activity.RESULT_OK, null);
        assertEquals("javascript:returnclient()", lastUrl(web));

        // selectLnglat@{type:1}: a place picked on the map goes back as lngLatRes(json); type 2 only shows it.
        prompt(web, "selectLnglat@{\"type\":1,\"lat\":30.25,\"lng\":120.16}");
        // The map opens at the lat and lng given in the action's JSON; only the latitude is
        // checked.
        Intent pick = shadowOf(web).getNextStartedActivityForResult().intent;
        assertEquals(30.25, pick.getDoubleExtra("latitude", 0), 1e-9);
        LocationInfo place = new LocationInfo();
        place.address = "湖滨路1号";
        place.lat = 30.25;
        place.lng = 120.16;
        // The LocationInfo sent back under locationInfo reaches the page as JSON inside lngLatRes,
        // so its address appears in the call.
        shadowOf(web).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("locationInfo", place));
        assertTrue(lastUrl(web), lastUrl(web).startsWith("javascript:lngLatRes('{") && lastUrl(web).contains("湖滨路1号"));
        prompt(web, "selectLnglat@{\"type\":2,\"lat\":30.25,\"lng\":120.16}");
        // Type 2 starts MapLookAct with a plain start, not for a result.
        assertEquals(MapLookAct.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bridgeActionsOpenTheNativeScreens() {
        WebViewActivity web = openPage("liqiang", "h5/report", "报表");
        prompt(web, "toClientDetail@{\"id\":1001}");
        // The numeric id arrives as a string extra; sellerId 100 is not in the action's JSON.
        Intent detail = waitForStart(BusinessDetailsActivity.class);
        assertEquals("1001", detail.getStringExtra("id"));
        assertEquals("100", detail.getStringExtra("sellerId"));

        prompt(web, "toTrackPage@{\"managerId\":5012,\"employeeName\":\"李强\",\"headportraitUrl\":\"\"}");
        assertEquals("web_openTrack", waitForStart(WorkTrackAct.class).getStringExtra("pageType"));

        prompt(web, "toOrderPage@{\"id\":5012,\"employeeName\":\"李强\",\"buyerId\":1001,\"businessType\":1,"
                + "\"startGmtPay\":\"2026-12-01\",\"endGmtPay\":\"2026-12-16\",\"period\":2}");
        // Numeric ids in the JSON reach the order list as string extras, while businessType stays
        // an int.
        Intent orders = waitForStart(MyOrderActivity.class);
        assertEquals("5012", orders.getStringExtra("subEmployeeId"));
        assertEquals("1001", orders.getStringExtra("buyerId"));
        assertEquals(1, orders.getIntExtra("businessType", 0));

        prompt(web, "toCarOrder@1003");
        // The number after @ is passed to the car-sale goods list as an int buyerId.
        assertEquals(1003, waitForStart(GoodsListCartSellActivity.class).getIntExtra("buyerId", 0));

        prompt(web, "showReloadBtn@0");
        // INVISIBLE rather than GONE, so the hidden button keeps its place in the toolbar.
        assertEquals(View.INVISIBLE, web.findViewById(R.id.toolbar_right).getVisibility());

        prompt(web, "login");
        // The login action shows this toast, starts the login screen and finishes the page.
        assertEquals("登录失效，请重新登录", ShadowToast.getTextOfLatestToast());
        waitForStart(PhoneLoginActivity.class);
        assertTrue(web.isFinishing());
    }

    @Test
    public void anOrderPlacedFromThePageIsReportedBackOnReturn() {
        // The controller is kept because the subOrder answer is given only when the page is paused
        // and resumed.
        ActivityController<WebViewActivity> page = openPageController("liqiang", "h5/visit", "客户拜访");
        String[] answer = new String[1];
        // subOrder starts the goods list with buyerId and signId as visitId; the prompt stays
        // unanswered until the page is resumed.
        prompt(page.get(), "subOrder@{\"orderList\":\"\",\"signId\":7,\"buyerId\":1001}", answer);
        Intent goods = waitForStart(GoodsListActivity.class);
        assertEquals(1001, goods.getIntExtra("buyerId", 0));
        assertEquals(7, goods.getIntExtra("visitId", 0));
        assertEquals(null, answer[0]);
        page.pause().resume();
        // The JsPromptResult passed with the prompt is confirmed on resume, so the answer lands in
        // the same array.
        assertEquals("orderSuccess", answer[0]);

        prompt(page.get(), "backtonative");
        // backtonative finishes the activity.
        assertTrue(page.get().isFinishing());
    }

    @Test
    public void aPhotoFromThePageIsUploadedAndItsUrlAnswered() throws Exception {
        WebViewActivity web = openPage("liqiang", "h5/visit", "客户拜访");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        prompt(web, "photo_no_watermark");
        ShadowActivity.IntentForResult gallery = shadowOf(web).getNextStartedActivityForResult();
        // photo_no_watermark opens the selector for a result with request code 188.
        assertEquals(188, gallery.requestCode);

        // The gallery can't run here: it answers with a picked, compressed photo, as it does on a device.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "door.jpg");
        Files.write(photo.toPath(), "jpeg bytes of the shop door".getBytes(StandardCharsets.UTF_8));
        LocalMedia picked = new LocalMedia();
        picked.setPath(photo.getPath());
        picked.setCompressed(true);
        picked.setCompressPath(photo.getPath());
        shadowOf(web).receiveResult(gallery.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(picked))));
        // The uploaded file's URL is answered through returnfileurl and lies under the server's
        // files/ path.
        waitFor("the photo's url", () -> lastUrl(web).startsWith("javascript:returnfileurl('" + page("files/")));
        // Cuts the URL out of the call: javascript:returnfileurl('X') drops the prefix and the two
        // closing characters ') to leave X.
        String url = lastUrl(web).substring("javascript:returnfileurl('".length(), lastUrl(web).length() - 2);
        // Fetching it back shows that the server stored exactly the bytes written above.
        assertEquals("jpeg bytes of the shop door", fetch(url));

        // photo1: a photo for the watermark (name and place) is taken after a location fix. The
        // selector ignores a second open within 0.8 s (of real time), as a double tap.
        Thread.sleep(1000);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        prompt(web, "photo1");
        // An array, so the lambda below can keep the start it finds.
        ShadowActivity.IntentForResult[] camera = new ShadowActivity.IntentForResult[1];
        waitFor("the camera", () -> {
            ShadowActivity.IntentForResult next;
            // Each poll drains the started-for-result queue, skipping other starts until one with
            // code 188, since the camera opens only after the location fix.
            while ((next = shadowOf(web).getNextStartedActivityForResult()) != null) {
                if (next.requestCode == 188) {
                    camera[0] = next;
                    return true;
                }
            }
            return false;
        });
        // photo1 marks the activity as taking a watermarked photo.
        assertTrue(web.isWatermark);
        shadowOf(web).receiveResult(camera[0].intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(picked))));
        // The second answer must carry a different URL, so the first photo's call left in lastUrl
        // cannot pass.
        waitFor("the second photo's url", () -> lastUrl(web).startsWith("javascript:returnfileurl('") && !lastUrl(web).contains(url));
    }

    @Test
    public void aPdfPickedForThePageIsUploadedAndOtherFilesRefused() throws Exception {
        WebViewActivity web = openPage("liqiang", "h5/contract", "合同");
        // The picker is expected to list the one pdf written into Download on external storage.
        File download = new File(Environment.getExternalStorageDirectory(), "Download");
        download.mkdirs();
        Files.write(new File(download, "年度合同.pdf").toPath(), "%PDF-1.4 contract".getBytes(StandardCharsets.UTF_8));

        prompt(web, "file");
        ShadowActivity.IntentForResult pick = shadowOf(web).getNextStartedActivityForResult();
        // The file action starts the picker for a result with request code 11234.
        assertEquals(11234, pick.requestCode);
        // The started intent is opened as a real activity so its list and search can be driven.
        SelectFileActivity files = open(SelectFileActivity.class, pick.intent);
        RecyclerView list = ClockInTest.field(files, "recyclerView"); // a loading view stands in its place until the files are listed
        waitFor("the pdf list", () -> list.isShown() && list.getChildCount() == 1);
        ((EditText) files.findViewById(R.id.search_et_input)).setText("发票");
        // No file name matches this text, so the list is replaced by the empty view.
        click(files.findViewById(R.id.tv_search_affirm));
        View empty = MerchantTest.textView(files.getWindow().getDecorView(), "暂无数据"); // no match: the empty view in the list's place
        // layout measures the view first, so getGlobalVisibleRect tells whether the empty view is
        // really on screen.
        assertTrue(layout(empty) && empty.isShown() && empty.getGlobalVisibleRect(new Rect()));
        click(files.findViewById(R.id.rl_search_clear));
        // Clearing the field and searching again lists every pdf once more.
        click(files.findViewById(R.id.tv_search_affirm));
        waitFor("the pdf listed again", () -> list.isShown() && list.getChildCount() == 1);
        click(list.getChildAt(0));
        // The picked row finishes the picker with result code 11234, which is handed to the page
        // unchanged with the picker's result intent.
        assertEquals(11234, shadowOf(files).getResultCode());
        assertTrue(files.isFinishing());

        shadowOf(web).receiveResult(pick.intent, shadowOf(files).getResultCode(), shadowOf(files).getResultIntent());
        waitFor("the file's url", () -> lastUrl(web).startsWith("javascript:returnfileurl('" + page("files/")));
        String url = lastUrl(web).substring("javascript:returnfileurl('".length(), lastUrl(web).length() - 2);
        assertEquals("%PDF-1.4 contract", fetch(url));

        File text = new File(download, "notes.txt");
        Files.write(text.toPath(), "x".getBytes(StandardCharsets.UTF_8));
        // upLoadFile called directly: a non-pdf path and a null path are each refused with their
        // own toast.
        web.upLoadFile(text.getPath());
        assertEquals("上传文件必须是 pdf", ShadowToast.getTextOfLatestToast());
        web.upLoadFile(null);
        assertEquals("文件路径异常", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reportsTabLoadsTheChartAndFiltersItsGoodsByBusiness() throws Exception {
        PhoneLoginActivity login = open(PhoneLoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), PhoneLoginActivity.class));
        LaunchTest.login(login, "zhangwei", "abc12345");
        MainActivity main = open(MainActivity.class, waitForStart(MainActivity.class));
        // The reports tab is used only after the static HomePresenter flag shows the home
        // functions have loaded.
        waitFor("the home functions", () -> HomePresenter.diagramIsEnable);
        DiagramFragment reports = main.getDiagramFragment();
        // The chart's host can't be reached from here: the tab is pointed at the local stand-in.
        Field url = DiagramFragment.class.getDeclaredField("url");
        url.setAccessible(true);
        // The private url field gets the local page address in place of its host before the tab is
        // first shown, so the chart loads from the test server.
        url.set(reports, ((String) url.get(reports)).replace("https://sales.shop.example/", page("")));

        ViewGroup tabs = main.findViewById(R.id.main_bottome_switcher_container);
        // Child 1 of the bottom bar opens the reports tab.
        click(tabs.getChildAt(1));
        View tab = reports.getView();
        // The chart URL carries time first, then loginName and isCityPartner.
        waitFor("the chart", () -> lastUrl(tab).startsWith(page("chart?time=")));
        assertTrue(lastUrl(tab), lastUrl(tab).contains("&loginName=zhangwei&isCityPartner=0"));

        // The trader sells from cars (sales/sic/isOpen): goods analysis can be narrowed to car sales.
        waitFor("the car-sale switch", () -> {
            // The title is sent again on each poll, as the switch appears only once the server's
            // car-sale answer has come, which may be after the first title.
            webView(tab).getWebChromeClient().onReceivedTitle(webView(tab), "商品分析");
            return tab.findViewById(R.id.toolbar_right_cart_sell).getVisibility() == View.VISIBLE;
        });
        click(tab.findViewById(R.id.toolbar_right_cart_sell));
        ShadowLooper.idleMainLooper();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // tv_2 narrows the goods to car sales: the page gets businessType(1) and the toolbar label
        // changes.
        click(pop.getContentView().findViewById(R.id.tv_2));
        assertEquals("javascript:businessType(1)", lastUrl(tab));
        assertEquals("车销商品", ((TextView) tab.findViewById(R.id.tv_cart_sell)).getText().toString());

        // Shown again later, the tab asks the page to refresh its data.
        click(tabs.getChildAt(0));
        // Leaving the reports tab and coming back makes it call getChartData on the page once the
        // looper has run.
        click(tabs.getChildAt(1));
        ShadowLooper.idleMainLooper();
        assertEquals("javascript:getChartData()", lastUrl(tab));
    }

    @Test
    public void filterImageAndBackModeAreAnsweredToThePage() throws Exception {
        WebViewActivity web = openPage("liqiang", "h5/client", "客户");
        // openFiltrate@: the filter dialog; the grades picked go back to the page as JSON, a close as "".
        String[] answer = new String[1];
        // openFiltrate answers through this array when the dialog closes: picked grades as JSON, a
        // dismissal as an empty string.
        prompt(web, "openFiltrate@0", answer);
        Dialog filter = ShadowDialog.getLatestDialog();
        RecyclerView grades = filter.findViewById(R.id.recycler_view);
        waitFor("the grades", () -> grades.getChildCount() > 0);
        click(grades.getChildAt(0));
        click(filter.findViewById(R.id.tv_affirm));
        // The pattern allows exactly one quoted numeric id, the single row picked.
        assertTrue(answer[0], answer[0].matches("\\{\"levelIdList\":\\[\"\\d+\"\\]}"));
        prompt(web, "openFiltrate@1", answer);
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals("", answer[0]);

        // saveImage@url: the picture is kept in the camera folder (on a device the card is in and the folder there).
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File camera = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM + "/Camera");
        camera.mkdirs();
        File poster = new File(RuntimeEnvironment.getApplication().getCacheDir(), "poster.png");
        try (FileOutputStream out = new FileOutputStream(poster)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // An empty address after @ is refused with a toast and saves nothing.
        prompt(web, "saveImage@");
        assertEquals("图片地址为空,请刷新页面", ShadowToast.getTextOfLatestToast());
        // The prompt is confirmed with an empty string straight away, while the save finishes
        // later with its own toast.
        assertEquals("", prompt(web, "saveImage@" + Uri.fromFile(poster))); // the page's prompt is answered
        waitFor("the saved picture", () -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one file: the empty request above added none.
        assertEquals(1, camera.list().length);

        // backtoother: back is the page's (todo()); backtoback: back leaves the page again.
        prompt(web, "backtoother");
        web.onBackPressed();
        assertEquals("javascript:todo()", lastUrl(web));
        prompt(web, "backtoback");
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }

    @Test
    public void reportsPageFiltersByDepartmentAndHidesTheTabBar() throws Exception {
        // This changes the server's car-sale setting for its whole run, which is why the test
        // restarts the server at its end.
        StubServer.openSic(false); // with car sales on, 报表 shows the refresh button in place of the filter
        PhoneLoginActivity login = open(PhoneLoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), PhoneLoginActivity.class));
        LaunchTest.login(login, "zhangwei", "abc12345");
        // The controller is kept to pause, resume and finally destroy the main screen.
        ActivityController<MainActivity> controller = openController(MainActivity.class, waitForStart(MainActivity.class));
        MainActivity main = controller.get();
        waitFor("the home functions", () -> HomePresenter.diagramIsEnable);
        ViewGroup tabs = main.findViewById(R.id.main_bottome_switcher_container);
        click(tabs.getChildAt(1));
        ShadowLooper.idleMainLooper();
        View tab = main.getDiagramFragment().getView();
        // showChart is answered true while the reports tab is shown, and false after backtonative
        // and a resume.
        assertEquals("true", prompt(main, "showChart"));
        // selectLnglat@{type:1} on the home screen's page opens the map at the page's place, as in WebViewActivity.
        prompt(main, "selectLnglat@{\"type\":1,\"lat\":30.25,\"lng\":120.16}");
        assertEquals(30.25, waitForStart(ManageLocationAct.class).getDoubleExtra("latitude", 0), 1e-9);

        // 报表: a department leader narrows the report to a department (the first one is picked at first).
        webView(tab).getWebChromeClient().onReceivedTitle(webView(tab), "报表");
        click(tab.findViewById(R.id.toolbar_filtrate));
        Dialog departments = ShadowDialog.getLatestDialog();
        RecyclerView top = departments.findViewById(R.id.recyclerView_left);
        waitFor("the departments", () -> top.getChildCount() > 0);
        click(departments.findViewById(R.id.tv_affirm));
        // Confirming without a new pick sends the first department's id and name, both quoted, to
        // getChartData.
        assertEquals("javascript:getChartData('1','销售部')", lastUrl(tab));

        // showTab@0: a full-page report hides the tab bar and shows its own back.
        prompt(main, "showTab@0");
        // showTab@0 sets the tab bar GONE and shows the tab's own back; showTab@1 reverses both.
        assertEquals(View.GONE, tabs.getVisibility());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.toolbar_back).getVisibility());
        prompt(main, "backtoother");
        click(tab.findViewById(R.id.toolbar_back));
        assertEquals("javascript:todo()", lastUrl(tab));
        prompt(main, "showTab@1");
        assertEquals(View.VISIBLE, tabs.getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.toolbar_back).getVisibility());

        // backtonative: the tabs come back and the next return shows the home tab.
        prompt(main, "showTab@0");
        prompt(main, "backtonative");
        // backtonative brings the tab bar back at once; the home tab appears on the next resume,
        // hence showChart false below.
        assertEquals(View.VISIBLE, tabs.getVisibility());
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
        assertEquals("false", prompt(main, "showChart"));
        // The main screen is torn down and the server restarted so neither this activity nor the
        // car-sale change reaches later tests.
        controller.pause().stop().destroy();
        restartServer();
    }

    // --- helpers ---

    static String fetch(String url) throws Exception {
        // Reads the whole body as UTF-8 text, to compare an upload with the bytes the test wrote.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }


    static String page(String path) {
        // Built on yx.api.domain, the same base the app is pointed at, so page("") is that base
        // itself.
        return System.getProperty("yx.api.domain") + path;
    }

    /** Logs in through the app's login screen, then opens an H5 page as the home screen does. */
    static WebViewActivity openPage(String user, String path, String title) {
        return openPageController(user, path, title).get();
    }

    static ActivityController<WebViewActivity> openPageController(String user, String path, String title) {
        // Each call logs in afresh with the shared test password.
        PhoneLoginActivity login = open(PhoneLoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), PhoneLoginActivity.class));
        LaunchTest.login(login, user, "abc12345");
        // Waiting for the main screen ensures the login has finished, so the page URL gets the
        // login name.
        waitForStart(MainActivity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class);
        intent.putExtra("url", page(path));
        intent.putExtra("title", title);
        // The controller is returned so callers can drive the page's lifecycle; openPage only
        // takes its activity.
        return openController(WebViewActivity.class, intent);
    }

    static WebView webView(android.app.Activity screen) {
        return webView(screen.getWindow().getDecorView());
    }

    static WebView webView(View screen) {
        // Both overloads end here, finding the web view inside the WebViewView, whether given an
        // activity's decor view or a fragment's view.
        return ((WebViewView) screen.findViewById(R.id.webViewView)).getWebView();
    }

    static String lastUrl(android.app.Activity screen) {
        return lastUrl(screen.getWindow().getDecorView());
    }

    /** What the page was last told to load (a URL or a javascript: call). */
    static String lastUrl(View screen) {
        // Robolectric's shadow of the platform WebView records the last loaded URL; String.valueOf
        // turns a never-loaded null into the text null, so startsWith checks fail instead of
        // throwing.
        return String.valueOf(shadowOf((android.webkit.WebView) webView(screen).getView()).getLastLoadedUrl());
    }

    /** The page calls prompt(message, action), as the H5 pages do to reach the app. */
    static String prompt(android.app.Activity screen, String action) {
        // A fresh array, so the result is non-null only if the app confirms during the call.
        return prompt(screen, action, new String[1]);
    }

    static String prompt(android.app.Activity screen, String action, String[] answer) {
        // Calls onJsPrompt as the web view would, with the current URL, an empty message and the
        // action as default value; only confirm(String) records an answer, while cancel and the
        // bare confirm leave it unchanged.
        webView(screen).getWebChromeClient().onJsPrompt(webView(screen), lastUrl(screen), "", action, new JsPromptResult() {
            @Override
            public void confirm(String result) {
                answer[0] = result;
            }

            @Override
            public void cancel() {
            }

            @Override
            public void confirm() {
            }
        });
        // Still null if the app has not confirmed yet; later answers, as for subOrder and
        // openFiltrate, land in the caller's array.
        return answer[0];
    }
}
