/*
 * Loads a web page in a WebView and links it to native features. initData builds the page URL from
 * intent extras plus the login name, a timestamp and a city-partner flag, copies the newest stored
 * cookie into the WebView and adds the app version to the user agent. Location flows from
 * permission request to a single fix, then an optional reverse geocode, and ends as JSON through a
 * WebViewBack callback; the address also goes to the picture uploader. Upload, map and filter
 * results return through onActivityResult, event-bus messages, the filter dialog and the employee
 * popup, mostly into webJsMethod. onDestroy releases dialogs, the location service, the pending
 * reload and the WebView.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.cytadex.yx.R;
import com.cytadex.yx.app.MessageEvent;
import com.cytadex.yx.app.WEApplication;
import com.cytadex.yx.di.component.DaggerWebViewComponent;
import com.cytadex.yx.di.module.WebViewModule;
import com.cytadex.yx.mvp.contract.WebViewContract;
import com.cytadex.yx.mvp.model.entity.CartSalesEmployee;
import com.cytadex.yx.mvp.model.entity.LoginInfo;
import com.cytadex.yx.mvp.presenter.WebViewPresenter;
import com.cytadex.yx.mvp.ui.function.PictureSelectorHelp;
import com.cytadex.yx.mvp.ui.widget.businessFiltrate.DialogFiltrate;
import com.cytadex.yx.mvp.ui.widget.webview.UpLoadWbPic;
import com.cytadex.yx.mvp.ui.widget.webview.WebCookieUtil;
import com.cytadex.yx.mvp.ui.widget.webview.WebInterface;
import com.cytadex.yx.mvp.ui.widget.webview.WebJsMethod;
import com.cytadex.yx.mvp.ui.widget.webview.WebResultUtil;
import com.cytadex.yx.mvp.ui.widget.webview.WebViewPerm;
import com.cytadex.yx.mvp.ui.widget.webview.WebViewView;
import com.cytadex.yx.utils.AppUtil;
import com.cytadex.yx.utils.CallBack;
import com.cytadex.yx.utils.Constant;
import com.cytadex.yx.utils.FileUtils;
import com.cytadex.yx.utils.JsonUtil;
import com.cytadex.yx.utils.LogUtil2;
import com.cytadex.yx.utils.NetUtil;
import com.cytadex.yx.utils.SPManage;
import com.cytadex.yx.utils.SaveInfoUtil;
import com.cytadex.yx.utils.VaryViewUtil;
import com.cytadex.yx.utils.bean.LocationInfo;
import com.cytadex.yx.utils.location.LocPermUtil;
import com.cytadex.yx.utils.location.LocationUtil;
import com.cytadex.yx.utils.location.SingleLocationService;
import com.luck.picture.lib.config.PictureConfig;
import com.tencent.smtt.sdk.WebView;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.corer.varyview.VaryViewHelper;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class WebViewActivity extends BaseActivity<WebViewPresenter> implements WebViewContract.View , VaryViewUtil.VaryView {

	// 标题
	@BindView(R.id.toolbar_title_web) TextView toolbarTitle;
	// 功能按钮
	@BindView(R.id.toolbar_right) AutoRelativeLayout toolbarRight;
	// 进度条
	@BindView(R.id.progress) ProgressBar progressBar;

	/**
	 * Supplies the WebView used across the activity and also serves as the view that the empty and
	 * error states replace.
	 */
	@BindView(R.id.webViewView) WebViewView webViewView;
	@BindView(R.id.tv_subhead) TextView tvSubhead;


	/**
	 * setTitle shows this employee filter in place of the refresh button for the three listed
	 * titles when the cartSales extra is true.
	 */
	@BindView(R.id.toolbar_right_employee) AutoRelativeLayout toolbarRightEmployee;
	@BindView(R.id.right_iv_employee) ImageView rightIvEmployee;
	@BindView(R.id.tv_employee) TextView tvEmployee;
	/**
	 * Shown by setTitle only when the title is the customer-visit title; its click loads the
	 * reminder list page.
	 */
	@BindView(R.id.iv_customer_visit_right) ImageView customerVisitRight;


	Activity act;

	private Context mContext;
	private WebView webView;

	// 单次定位服务
	SingleLocationService singleLocService;
	/**
	 * Read from the intent in initData; when true, a location request starts with no callback, so
	 * the fix only sets the picture address.
	 */
	boolean isLocation = false;

	LocPermUtil locPermUtil;

	/**
	 * Carries location, map-selection and employee choices back into the page.
	 */
	public WebJsMethod webJsMethod;
	WebViewPerm webViewPerm;
	/**
	 * Replaced by a new instance for each map-location activity result.
	 */
	WebResultUtil mapResultUtil;

	// 人员cookie工具类
	WebCookieUtil webCookieUtil;

	/**
	 * getStringExtra gives null when the extra is absent, so this can end up null despite the
	 * empty initial value.
	 */
	String pageType = "";

	/**
	 * Written only through setTagMap.
	 */
	String mapTag = "";

	private String TAG = getClass().getSimpleName();

	/**
	 * Default title, replaced by initUrl when the title extra is non-empty.
	 */
	private String title = "云销";
	/**
	 * Stays empty unless the url extra is non-empty; initCookie and the load URL in initData both
	 * read it after initUrl runs.
	 */
	private String url = "";


	/**
	 * Performs picture and PDF uploads and holds the address text that setPicLocInfo supplies for
	 * pictures.
	 */
	UpLoadWbPic upLoadWbPic;
	public PictureSelectorHelp pictureSelectorHelp;

	/**
	 * 是否加水印
	 */
	public boolean isWatermark;

	@Override
	public void setupActivityComponent(AppComponent appComponent) {
		// Injection supplies mPresenter, which setToolbarRight uses to fetch the employee list.
		DaggerWebViewComponent //如找不到该类,请编译一下项目
				.builder()
				.appComponent(appComponent)
				.webViewModule(new WebViewModule(this))
				.build()
				.inject(this);
	}

	@Override
	public int initView(Bundle savedInstanceState) {
		// Both context fields point at this activity; the returned layout id is left to the base
		// class to inflate.
		mContext = this;
		act = this;
		return R.layout.act_webview;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		// The helper switches the view returned by getVaryView between data, empty and error
		// states; setEmpty, setDataView and setErrorView depend on it existing.
		varyViewHelper = VaryViewUtil.newInstance(this,this);

		setTitle(title);
		// With the cartSales extra true this seeds the employee list and starts the presenter
		// request; otherwise the list stays null.
		setToolbarRight(getIntent().getBooleanExtra("cartSales", false));
		isLocation =getIntent().getBooleanExtra("isLocation", false);
		pageType = getIntent().getStringExtra("pageType");

		webViewPerm = new WebViewPerm(this);

		upLoadWbPic = new UpLoadWbPic(mContext);
		pictureSelectorHelp = new PictureSelectorHelp(this);

		// The WebView has to be taken before WebJsMethod and WebCookieUtil are built, since both
		// receive it.
		webView = webViewView.getWebView();
		webJsMethod = new WebJsMethod(this, webView);
		webCookieUtil = new WebCookieUtil(mContext, webView);

		// 初始化url
		initUrl();
		// 同步人员cookie
		initCookie();
		// 初始化webview
		webViewView.initWebview(progressBar);

		// The suffix is appended with no separator, so a user agent "X" becomes
		// "Xandroid/shangyuan/<version>", and an empty version leaves "Xandroid/shangyuan/".
		String webViewUserAgent = webViewView.getWebView().getSettings().getUserAgentString();
		webViewView.getWebView().getSettings().setUserAgentString(webViewUserAgent+"android/shangyuan/"+getAppVersionName(this));
		// The flag is 1 for supplierType 3 or 4 and 0 for every other type.
		int isCityPartner = 0;
		if(SPManage.getLoginInfo(mContext).appTraderVO.supplierType==3 || SPManage.getLoginInfo(mContext).appTraderVO.supplierType==4){
			isCityPartner  =1;
		}
		// A fresh millisecond timestamp makes each load URL different from the previous one.
		long currentTimeMillis = System.currentTimeMillis();
		String loadUrl="";

		// Picks the separator: "page?a=1" becomes "page?a=1&loginName=...", while "page" becomes
		// "page?loginName=...".
		if (url.contains("?")){
			loadUrl = url + "&loginName=" + Uri.encode(getLoginName())+"&time="+currentTimeMillis+"&isCityPartner="+isCityPartner;
		}else {
			loadUrl = url + "?loginName=" + Uri.encode(getLoginName())+"&time="+currentTimeMillis+"&isCityPartner="+isCityPartner;
		}
		LogUtil2.d("H5-URL",loadUrl);
		webViewView.initData(loadUrl);

		
		// Posting defers the permission request until after initData returns, to a later pass of
		// the main looper.
		if (isLocation) {
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					requestLoctionPerm(null);
				}
			});
		}
	}
	/**
	 * Starts the list with an "all employees" entry whose id is 0; setCartSalesEmployee appends
	 * the presenter's results after it.
	 */
	public void setToolbarRight(boolean isToolbarRight) {

		if (isToolbarRight){
			cartSalesEmployees = new ArrayList<>();
			cartSalesEmployees.add(new CartSalesEmployee("全体员工",0));
			HashMap<String,Object> params = new HashMap<>();
			params.put("sellerId", SPManage.getLoginInfo(this).traderId);
			mPresenter.getCartSalesEmployee(params);

		}
	}

	/**
	 * Returns "" when no login is saved, so the loginName parameter is sent empty.
	 */
	private String getLoginName() {
		LoginInfo loginInfo = SaveInfoUtil.getLoginInfo(mContext);
		return loginInfo != null ? loginInfo.loginName :"";
	}


	/**
	 * Returns "" when versionName is null or empty, and also when the package lookup throws,
	 * because versionName still holds its initial "".
	 */
	public static String getAppVersionName(Context context) {
		String versionName = "";

		try {
			versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
			if (versionName != null && versionName.length() > 0) {
				return versionName;
			}
			return "";
		} catch (Exception e) {
			Log.e("VersionInfo", "Exception", e);
		}

		return versionName;
	}

	private void initCookie() {
		// Only the last cookie in the application's store is synced, and only its value, for the
		// page URL set by initUrl.
		if (WEApplication.getCookieStore().getCookies() != null && WEApplication.getCookieStore().getCookies().size()>0){
			String cookie = WEApplication.getCookieStore().getCookies().get(WEApplication.getCookieStore().getCookies().size()-1).value();

			List<String> list = new ArrayList<>();
			list.add(cookie);

			webCookieUtil.syncCookieToWebView(url,list);
		}

	}

	// 初始化url
	private void initUrl() {
		// Null or empty extras leave the default title and the empty URL in place.
		String titleStr = getIntent().getStringExtra("title");
		String urlStr = getIntent().getStringExtra("url");

		if (!TextUtils.isEmpty(titleStr)){
			title = titleStr;
		}
		if (!TextUtils.isEmpty(urlStr)){
			url = urlStr;
		}
	}

	/**
	 * Each call shows the loading dialog, reuses one location service and sets a new listener, so
	 * only the most recent caller's callback receives the result.
	 */
	public void startSingleLoc(final CallBack.WebViewBack webViewBack) {
		showLoading();
		// 单次定位
		if (singleLocService == null) {
			singleLocService = new SingleLocationService(mContext);
		}
		singleLocService.setSingleCallBack(new SingleLocationService.SingleLocationListener() {
			// 定位成功回调
			@Override
			public void onSingleSuccess(BDLocation result) {
				// The readable address is the province, city, district, street and location
				// description joined with no separators.
				String loc = result.getProvince()+result.getCity()+result.getDistrict()+result.getStreet()+ result.getLocationDescribe();
				// A new map is made on every fix; AsncAddrSearch later adds "address" to this same
				// map, so it must be filled before that call.
				lcoationMap = new HashMap<>();
				lcoationMap.put("latitude",""+result.getLatitude());
				lcoationMap.put("longitude",""+result.getLongitude());
				lcoationMap.put("speed",result.getSpeed());
				lcoationMap.put("bearing",result.getDirection());
				lcoationMap.put("mapTime",result.getTime());

				lcoationMap.put("electricity",""+AppUtil.getElectric());
				// The status flags are stored as 1 or 0 rather than booleans.
				lcoationMap.put("gpsStatus",AppUtil.isGpsEnabled(mContext) ?1:0);
				lcoationMap.put("wifiStatus",NetUtil.isWifiAvailable(mContext) ?1:0);
				lcoationMap.put("networkStatus",NetUtil.isMobile(mContext)?1:0);

				lcoationMap.put("operatingSystem","Android " + Build.VERSION.RELEASE);
				lcoationMap.put("phoneModel", Build.PRODUCT);
				lcoationMap.put("appVersion",AppUtil.getAppVersionName(mContext));

				// With a non-empty address the JSON is sent at once; otherwise the coordinates go
				// to the reverse geocoder, which finishes the map and the callback.
				if(!TextUtils.isEmpty(loc)){
					lcoationMap.put("address",loc);
					String json = JsonUtil.objectToJson(lcoationMap);
					LogUtil2.warnInfo(TAG,"json"+json);
					hideLoading();

					// Pictures get the placeholder "未获取到地址" whenever AppUtil.isLocEnabled reports
					// false, even when an address was found.
					if (AppUtil.isLocEnabled()) {
						setPicLocInfo(loc);
					}else{
						setPicLocInfo("未获取到地址");
					}
					if(webViewBack!=null){
						webViewBack.onSuccess(json);
					}
				}else{
					AsncAddrSearch(result.getLatitude(),result.getLongitude(),webViewBack);
				}
			}

			@Override
			public void onSingleFail(BDLocation result) {
				// A failed fix hides loading, shows the permission toast, reports onFail("") and
				// sets the placeholder picture address.
				hideLoading();
				ToastUtils.show("请在设置中开启云销app的位置权限");
				onLocFail(webViewBack);
			}
		});
		singleLocService.startSingleLocation();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Binds the @BindView fields and @OnClick handlers to this activity.
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	Map<String,Object> lcoationMap;

	/**
	 * Only stores the address text in upLoadWbPic for later picture uploads.
	 */
	void setPicLocInfo(String loc){
		upLoadWbPic.setAddr(loc);
	}

	public void setTagMap(String tag){
		this.mapTag = tag;
	}

	/**
	 * 获取定位信息（ 定位前请先获取到软件权限 ）
	 */
	public void requestLoctionPerm(final CallBack.WebViewBack webViewBack) {

			// LocPermUtil is created on first use and then reused. A grant starts a fix. A refusal
			// confirmed with OK reports onFail(""). A cancel does nothing, so the callback never
			// hears back.
			if (locPermUtil==null) locPermUtil = new LocPermUtil();
			locPermUtil.requestWebLocPerm(this, new LocPermUtil.LocPerm() {
				@Override
				public void onPermSuccess() {
					startSingleLoc(webViewBack);
				}

				@Override
				public void onPermFailOk() {
					if (webViewBack!=null) webViewBack.onFail("");
				}

				@Override
				public void onPermFailCancel() {
				}
			});


	}

	/**
	 * 异步查询地址
	 * @param latitude
	 * @param longitude
	 */
	private void  AsncAddrSearch(double latitude,double longitude, final CallBack.WebViewBack webViewBack){
		// A new LocationUtil is used for each search; both outcomes hide the loading dialog that
		// startSingleLoc showed.
		LocationUtil locationUtil = new LocationUtil();
		locationUtil.initSearch(mContext, latitude, longitude, new LocationUtil.GeocodeSearchBack() {
			@Override
			public void onSearchSuccess(ReverseGeoCodeResult result) {
				hideLoading();
				// The result, its address detail and its address must all be non-null; otherwise
				// the caller gets the same failure path as onSearchFail.
				if (result!=null && result.getAddressDetail()!=null && result.getAddress()!=null) {
					ReverseGeoCodeResult.AddressComponent detail = result.getAddressDetail();

					String addr = result.getAddress();
					String title = detail.province+detail.city+detail.district;// 省市区
					detail.getTown();

					// Cuts the province-city-district prefix: with title "PCD" and addr "PCD Road
					// 5", the substring starts at indexOf(province)+3 and yields " Road 5". The
					// JSON keeps "PCD Road 5", while pictures get only " Road 5".
					if (!TextUtils.isEmpty(addr) && addr.contains(title)) {
						addr = addr.substring(addr.indexOf(detail.province) + title.length());
					}
					lcoationMap.put("address",title+addr);
					String json = JsonUtil.objectToJson(lcoationMap);
					LogUtil2.warnInfo(TAG,"json"+json);
					if (AppUtil.isLocEnabled()) {
						setPicLocInfo(addr);
					}else{
						setPicLocInfo("未获取到地址");
					}
					if(webViewBack!=null){
						webViewBack.onSuccess(json);
					}
				}else{
					ToastUtils.show("查询位置异常，请稍候再试");
					onLocFail(webViewBack);
				}
			}
			@Override
			public void onSearchFail(ReverseGeoCodeResult result) {
				hideLoading();
				ToastUtils.show("查询位置异常，请稍候再试");
				onLocFail(webViewBack);
			}
		});
	}

	/**
	 * Every location failure ends here: the callback gets onFail("") if present, and pictures get
	 * the placeholder address.
	 */
	private void onLocFail(CallBack.WebViewBack webViewBack){
		if(webViewBack!=null){
			webViewBack.onFail("");
		}
		setPicLocInfo("未获取到地址");
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs WEApplication.orderCallBack on every resume while it is set, then resumes the
		// WebView and its JavaScript timers.
		if (WEApplication.orderCallBack!=null){
			WEApplication.orderCallBack.onOrderSuccess();
		}

			webView.onResume();
		webView.resumeTimers();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Stops any running fix so it does not continue while the activity is paused.
		if(singleLocService != null)singleLocService.stopSingleLocation();

		webView.onPause();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			if (isTodo){
				webView.loadUrl("javascript:todo()");
				return true;
			}

			if (webView != null && webView.canGoBack()) {
				webView.goBack();
				return true;
			}
			return super.onKeyDown(keyCode, event);
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onBackPressed() {

		// Follows the same order as onKeyDown and finishes the activity only when there is no
		// WebView history left.
		if (isTodo){
			webView.loadUrl("javascript:todo()");
			return;
		}

			if (webView != null && webView.canGoBack()) {
				webView.goBack();
			}else{
				finish();
			}

	}


	@Override
	protected void onDestroy() {
		// Teardown dismisses the loading dialog, destroys the location service and filter dialog,
		// and releases the vary-view helper before the WebView.
		if (pDialog != null) {
			if (pDialog.isShowing()){
				pDialog.dismiss();
			}
			pDialog  = null;
		}

		if (singleLocService != null) {
			singleLocService.destrorySingleLocation();
			singleLocService = null;
		}

		if (dialogFiltrate != null) {
			dialogFiltrate.onDestroy();
		}
		dialogFiltrate =  null;

		varyViewHelper.releaseVaryView();
		varyViewHelper  = null;

		// Drops any refresh still queued by onViewClicked, so a delayed reload cannot reach the
		// destroyed WebView.
		handler.removeMessages(100);
		destroyWebView(webView);
		super.onDestroy();


	}


	/**
	 * 销毁Webview
	 * <p>
	 * 先取父布局，然后移除这个布局下的WebView，再进行Webview的销毁。
	 */
	private void destroyWebView(WebView webView) {
		if (webView == null) {

			return;

		}

		// Detaches the WebView from its parent before stopping and destroying it; the final
		// destroy swallows any Throwable.
		ViewParent parent = webView.getParent();
		if (parent != null && parent instanceof ViewGroup) {

			((ViewGroup) parent).removeView(webView);

		}


		webView.stopLoading();

		webView.getSettings().setJavaScriptEnabled(false);
		webView.clearHistory();
		webView.clearView();
		webView.removeAllViews();

		webView.loadUrl("about:blank");
		webView.freeMemory();
		webView.pauseTimers();

		try {

			webView.destroy();

		} catch (Throwable ex) {


		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Request codes that are not listed are ignored apart from the super call.
		switch (requestCode) {
			case PictureConfig.CHOOSE_REQUEST:// 上传图片
				upLoadWbPic.h5OnActivityResult(requestCode,resultCode,data,pictureSelectorHelp,isWatermark);
				break;

			case Constant.select_file:// 上传文件
				// The file picker returns its path in the "path" extra; a null intent means
				// nothing was picked.
				if (data!=null){
					String path = data.getStringExtra("path");
					upLoadFile(path);
				}
				break;
			case Constant.web_select_map:// 第三方地图选址 返回结果
				if (data!=null){
					LocationInfo locationInfo = (LocationInfo) data.getSerializableExtra("locationInfo");
					webJsMethod.selectToMapBack(locationInfo);
				}
				break;
			case WebResultUtil.REQUEST_MAP_LOCATION:
				mapResultUtil = new WebResultUtil(mContext);
				mapResultUtil.onActResult(requestCode, resultCode, data);
				break;

			// 位置权限
			case Constant.code_set_locbutton:
			// After the settings screens return, the permission request runs again with no
			// callback, so only the picture address can change.
			case Constant.code_set_locperm:
					requestLoctionPerm(null);
					break;

		}

	}

	/**
	 * 上传文件
	 * @param path
	 */
	public void upLoadFile(String path){
		// A null path, a size over 10 as measured by FileUtils with unit code 3, or a suffix other
		// than exactly "pdf" each stop the upload with a toast; "PDF" fails the equals check.
		if(path== null){
			ToastUtils.show("文件路径异常");
			return;
		}
		double size = FileUtils.getFileOrFilesSize(path, 3);
		if(size>10){
			ToastUtils.show("上传文件必须小于 10M");
			return;
		}
		String suffix = FileUtils.getSuffix(path);
		if(!suffix.equals("pdf")){
			ToastUtils.show("上传文件必须是 pdf");
			return;
		}
		upLoadWbPic.upLoadFile(path);
	}

	/**
	 * Delivered on the main thread. A LocationInfo under "business_insert_loc" is forwarded to the
	 * page, and "WebView_Map" carrying "webview_loc_success" triggers postToMapBack. Other codes
	 * and payload types are ignored.
	 */
	@Subscriber(mode = ThreadMode.MAIN)
	public void onEvent(MessageEvent message) {
		if (message != null) {
			switch (message.getCode()) {
				case "business_insert_loc":
					if (message.getMessage() instanceof LocationInfo) {
						LocationInfo locationInfo = (LocationInfo) message.getMessage();
						webJsMethod.selectToMapBack(locationInfo);
					}
					break;
				case "WebView_Map":
					if (message!=null &&message.getMessage() instanceof String && TextUtils.equals((String)message.getMessage(),"webview_loc_success")){
						webJsMethod.postToMapBack();
						}
					break;
			}
		}
	}

	/**
	 * Message 100 is the only case handled and reloads the WebView.
	 */
	private Handler handler = new Handler() {
		@Override
		public void dispatchMessage(Message msg) {
			switch (msg.what){
				case 100:
					webView.reload();
					break;
			}
		}
	};

	/**
	 * The refresh button removes any pending message 100 and posts a new one 500 ms later, so
	 * several taps within 500 ms produce one reload.
	 */
	@OnClick({R.id.iv_customer_visit_right,R.id.toolbar_right, R.id.toolbar_right_employee})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.iv_customer_visit_right:
				if (webView != null) {
					webView.loadUrl("https://sales.example/reminderList");
				}
				break;
			case R.id.toolbar_right:
				handler.removeMessages(100);
				handler.sendEmptyMessageDelayed(100,500);

				break;
			case R.id.toolbar_right_employee:
				showPopWindow();
				break;

		}
	}

	/**
	 * 为true时返回键交给H5的todo()处理
	 */
	public boolean isTodo = false;

	/**
	 * 设置标题和副标题
	 * @param title 标题
	 * @param subhead 副标题
	 */
	public void setTitle(String title,String subhead) {

		// An empty title leaves the current text; an empty subhead hides the subhead view instead
		// of clearing it.
		if (!TextUtils.isEmpty(title)){
			toolbarTitle.setText(title);
		}
		if (!TextUtils.isEmpty(subhead)){
			tvSubhead.setVisibility(View.VISIBLE);
			tvSubhead.setText(subhead);
		}else{
			tvSubhead.setVisibility(View.GONE);
		}

		// 退仓、上货、订单列表且可查看下属时：隐藏刷新，显示员工筛选

		if ((title.equals("退仓") || title.equals("上货") ||title.equals("订单列表"))&&getIntent().getBooleanExtra("cartSales", false)) {
			toolbarRight.setVisibility(View.GONE);
			toolbarRightEmployee.setVisibility(View.VISIBLE);
		}else{
			// Every other title shows refresh and hides the employee filter; only the
			// customer-visit title also shows the extra icon.
			toolbarRight.setVisibility(View.VISIBLE);
			toolbarRightEmployee.setVisibility(View.GONE);
			// 客户拜访 右上角多了个图标
			if (title.equals("客户拜访")) {
				customerVisitRight.setVisibility(View.VISIBLE);
			}else{
				customerVisitRight.setVisibility(View.GONE);
			}
		}



	}

	/**
	 * Takes a View visibility constant such as View.GONE.
	 */
	public void setRefershVisible(int visible) {
		toolbarRight.setVisibility(visible);
	}


	SweetAlertDialog pDialog;

	@Override
	public void showLoading() {
		// A single dialog is created on first use and reused; the user can cancel it with back or
		// by touching outside it.
		if (pDialog == null) {
			pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
			pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
			pDialog.setTitleText("正在加载数据...");
			pDialog.setCancelable(true);
			pDialog.setCanceledOnTouchOutside(true);
		}
		pDialog.show();

	}

	@Override
	public void hideLoading() {
		// Dismisses only when showing, so calling it twice or before showLoading does nothing.
		if (pDialog != null && pDialog.isShowing()) {
			pDialog.dismiss();
		}

	}

	@Override
	public void showMessage(String message) {
		// Preconditions.checkNotNull rejects a null message before the snackbar is shown.
		Preconditions.checkNotNull(message);
		ArmsUtils.snackbarText(message);
	}

	@Override
	public void launchActivity(Intent intent) {
		Preconditions.checkNotNull(intent);
		ArmsUtils.startActivity(intent);
	}

	@Override
	public void killMyself() {
		finish();
	}

	private VaryViewHelper  varyViewHelper;

	@Override
	public View getVaryView() {
		return webViewView;
	}

	@Override
	public void reGetData() {
		// Clears history, the cache including disk files, and child views before reloading the
		// current page.
		webView.clearHistory();
		webView.clearCache(true);
		webView.clearView();
		webView.removeAllViews();
		webView.reload();
	}

	/**
	 * These state switches rely on varyViewHelper from initData and must not be called after
	 * onDestroy sets it to null.
	 */
	public void setEmpty(){
		varyViewHelper.showEmptyView();
	}
	public void setDataView(){
		varyViewHelper.showDataView();
	}
	public void setErrorView(){
		varyViewHelper.showErrorView();
	}



	//筛选弹窗
	DialogFiltrate dialogFiltrate;

	/**
	 * Wraps the page's callback; on success isHaveData is set to null before the filter data is
	 * turned into JSON.
	 */
	public void openFiltrate(final WebInterface.DialogFiltrateCallBack filtrateCallBack, final String temp) {

		callBack = new DialogFiltrate.FiltrateCallBack() {
			@Override
			public void succeed(MerchantManageAct.CountParam filtrateData) {
				filtrateData.isHaveData=null;
				String json = JsonUtil.objectToJson(filtrateData);
				filtrateCallBack.succeed(json);

			}

			@Override
			public void cancle() {
				filtrateCallBack.cancle();
			}
		};

		// Any temp value except "0" reuses an existing dialog with the new callback. "0", or
		// having no dialog yet, destroys the old dialog and creates a new one.
		if(dialogFiltrate != null && !"0".equals(temp)){
			dialogFiltrate.setCallBack(callBack);
		}else {
			if (dialogFiltrate != null) {
				dialogFiltrate.onDestroy();
			}

			dialogFiltrate = new DialogFiltrate(this, callBack);
		}
		dialogFiltrate.show();
	}

	private DialogFiltrate.FiltrateCallBack callBack;

	/**
	 * Null unless setToolbarRight ran with true; it becomes the popup adapter's data list.
	 */
	ArrayList<CartSalesEmployee> cartSalesEmployees;
	@Override
	public void setCartSalesEmployee(ArrayList<CartSalesEmployee> result) {
		// Appends the presenter's employees after the "all employees" entry.
		cartSalesEmployees.addAll(result);
	}

	RecyclerView.Adapter adapter;

	PopupWindow pop;
	/**
	 * The popup is built once. Tapping an employee sends its id to the page, shows the name on the
	 * toolbar and dismisses the popup; further calls toggle it.
	 */
	public void showPopWindow(){

		if (pop == null) {
			View view = getLayoutInflater().inflate(R.layout.pop_cart_sale_select_employee, null);
			RecyclerView rvEmployee = view.findViewById(R.id.rv_employee);
			rvEmployee.setLayoutManager(new LinearLayoutManager(this));
			adapter = new BaseQuickAdapter<CartSalesEmployee, BaseViewHolder>(R.layout.item_pop_cart_sale,cartSalesEmployees) {
				@Override
				protected void convert(BaseViewHolder helper, final CartSalesEmployee item) {
					helper.setText(R.id.tv_sales_return,item.distManagerName);
					helper.getView(R.id.tv_sales_return).setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							webJsMethod.selectCartSalesEmployee(item.distManagerId);
							tvEmployee.setText(item.distManagerName);
							pop.dismiss();
						}
					});

				}
			};
			rvEmployee.setAdapter(adapter);

			// The popup is created focusable, and setOutsideTouchable lets touches outside it
			// dismiss it.
			pop = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,true);
			pop.setOutsideTouchable(true);
			pop.setBackgroundDrawable(null);
			// The dismiss listener restores the window, so brightness comes back however the popup
			// closes.
			pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					lighton();
				}
			});

		}

		if (pop.isShowing()) {
			pop.dismiss();
		}else {
			lightoff();

			// The window is dimmed first, then the popup is shown below the arrow shifted 190 px
			// left and 20 px down.
			pop.showAsDropDown(rightIvEmployee,-190,20);
		}
	}

	private void lightoff(){
		rightIvEmployee.setImageResource(R.drawable.arrow_gray_up);
		//设置透明度为0.4f
		WindowManager.LayoutParams lp = this.getWindow().getAttributes();
		lp.alpha = 0.4f;
		this.getWindow().setAttributes(lp);
	}

	//设置屏幕透明度恢复
	private void lighton(){
		rightIvEmployee.setImageResource(R.drawable.arrow_gray_down);
		// 透明度  恢复
		WindowManager.LayoutParams lp = this.getWindow().getAttributes();

		// Sets the window alpha back to 1 and flips the arrow down again to match the closed
		// popup.
		lp.alpha = 1f;
		this.getWindow().setAttributes(lp);

	}
}
