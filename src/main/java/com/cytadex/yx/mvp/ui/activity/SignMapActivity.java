package com.cytadex.yx.mvp.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.util.DateUtils;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.hjq.toast.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.cytadex.yx.R;
import com.cytadex.yx.app.WEApplication;
import com.cytadex.yx.di.component.DaggerSignMapComponent;
import com.cytadex.yx.di.module.SignMapModule;
import com.cytadex.yx.mvp.contract.SignMapContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.LoginInfo;
import com.cytadex.yx.mvp.model.entity.SignMap;
import com.cytadex.yx.mvp.model.entity.SignOn;
import com.cytadex.yx.mvp.model.entity.SignOut;
import com.cytadex.yx.mvp.presenter.SignMapPresenter;
import com.cytadex.yx.mvp.ui.widget.includeView.DialogInputSign;
import com.cytadex.yx.utils.AppUtil;
import com.cytadex.yx.utils.Constant;
import com.cytadex.yx.utils.LogUtil2;
import com.cytadex.yx.utils.NetUtil;
import com.cytadex.yx.utils.SaveInfoUtil;
import com.cytadex.yx.utils.StringUtil;
import com.cytadex.yx.utils.ViewUtil;
import com.cytadex.yx.utils.bean.Bean;
import com.cytadex.yx.utils.location.LocationUtil;
import com.cytadex.yx.utils.location.MarkerOverlay;
import com.cytadex.yx.utils.locdaemon.DaemonUtil;
import com.cytadex.yx.utils.locmap.MapLocUtil;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 打卡
 */
public class SignMapActivity extends BaseActivity<SignMapPresenter> implements SignMapContract.View {
    private String TAG = getClass().getSimpleName();
    private Context mContext;
    @BindView(R.id.toolbar_right)
    AutoRelativeLayout rlRight;
    @BindView(R.id.right_tv)
    TextView tvRight;
    @BindView(R.id.date_tv)
    TextView dateTv;
    @BindView(R.id.sign_state_tv)
    TextView signStateTv;
    @BindView(R.id.sign_time_tv)
    TextView signTimeTv;
    @BindView(R.id.sign_time_rl)
    RelativeLayout signTimeRl;
    @BindView(R.id.map)
    MapView mapView;
    private BaiduMap baiduMap;

    private long proCurrentTime;
    private long proCurrentTime2;
    private long time;

    MyMap myMap = new MyMap();
    /**
     * Map state for this screen. zoomLevel is used for the initial zoom and for manual recentring.
     * defaultPoition is used only when no network is available at start.
     */
    public static class MyMap{
        public MapLocUtil mapLocUtil;//地图定位工具类
        public LatLng curLatlng;//当前点
        public int zoomLevel = 12;//缩放级别
        public LatLng defaultPoition = new LatLng(30.2636, 120.20243);//杭州市中心
        public LocationUtil locationUtil = new LocationUtil();
        public MarkerOverlay markerOverlay;
    }
    String managerName = "";
    Bean.LocInfo locInfo = new Bean.LocInfo();//网络上传的地
    /**
     * -1 means the status has not been loaded yet.
     */
    private int signStatus = -1;//打卡状态：0-签到，1-签退,2-已签退
    private String id = "";
    private String clockSignOn = "";//签到时间
    private String clockSignOut = "";//签退时间
    boolean isSend = false;//是否发送网络请求
    /**
     * 1 means the first attempt and 0 means the follow-up attempt after the remark dialog. The
     * value is reset to 1 on every confirm and after each completed second pass.
     */
    int signTryType = 1;//是否正常签到

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSignMapComponent //如找不到该类,请注意签编译并生成该类
                .builder()
                .appComponent(appComponent)
                .signMapModule(new SignMapModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.act_sign_map; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mContext = this;
        setTitle("打卡");

        rlRight.setVisibility(View.VISIBLE);
        tvRight.setText("打卡记录");
        tvRight.setTextColor(ViewUtil.getColorId(R.color.blue_00aeff));

        getLoginInfoLogic();
        // The sign button stays unclickable until showIsSign receives a status from the server.
        signTimeRl.setClickable(false);
        initMap();
        if (!NetUtil.isNetworkAvailable(mContext)) {
            signTimeRl.setVisibility(View.GONE);
            ToastUtils.show("暂无网络，请连接后再试");
            changeCameraZoom(myMap.defaultPoition, myMap.zoomLevel);
        } else {
            signTimeRl.setVisibility(View.VISIBLE);
        }
        // The sign status is requested even when offline. The button is hidden in that case.
        mPresenter.getIsSign("");
        WEApplication.jumpType = null;
    }
    void changeCameraZoom(LatLng latLng,float zoomLevel){
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(latLng,zoomLevel));
    }
    void getLoginInfoLogic() {
        loginInfo = SaveInfoUtil.getLoginInfo(mContext);
        if (loginInfo != null) {
            managerName = loginInfo.employeeName;
        }
    }

    private void initMap() {
        // The map and location setup run only once, even if initMap is called again.
        if (baiduMap == null) {
            baiduMap = mapView.getMap();
            mapView.showZoomControls(false);
            baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(myMap.zoomLevel));
            myMap.mapLocUtil = new MapLocUtil(this,baiduMap);
            myMap.mapLocUtil.initLocData(true,1);
            myMap.mapLocUtil.setLocListener(new MapLocUtil.LocCallBack() {
                @Override
                public void onLocationChanged(BDLocation amapLoc) {
                    LogUtil2.warnInfo(TAG, "onLocationChanged....");
                    // Dismisses the progress dialog opened by requestLoc.
                    hideLoading();
                    if (amapLoc != null && amapLoc.getLocType() != BDLocation.TypeServerError) {
                        // A failed fix reports 4.9E-324 (Double.MIN_VALUE); only coordinates above
                        // it are accepted, so 0/0 fixes and fixes in the southern or western
                        // hemispheres are rejected.
                        if (amapLoc.getLatitude() > Double.MIN_VALUE && amapLoc.getLongitude() > Double.MIN_VALUE) {
                            int errorCode = amapLoc.getLocType();//定位类型
                            LatLng latLog = new LatLng(amapLoc.getLatitude(), amapLoc.getLongitude());
                            myMap.curLatlng = latLog;
                            // Recentres on the fix but keeps the user's current zoom rather than
                            // resetting to myMap.zoomLevel.
                            baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(latLog,baiduMap.getMapStatus().zoom));
                            MyLocationData data = new MyLocationData.Builder()
                                    .accuracy(amapLoc.getRadius())
                                    .direction(amapLoc.getDirection())
                                    .latitude(amapLoc.getLatitude())
                                    .longitude(amapLoc.getLongitude())
                                    .build();
                            baiduMap.setMyLocationData(data);
                            // locInfo is refreshed on every accepted fix, even when nothing is
                            // submitted, so sendNetData always uses the latest values.
                            locInfo.latD = amapLoc.getLatitude();
                            locInfo.lngD = amapLoc.getLongitude();
                            locInfo.speed = amapLoc.getSpeed();
                            locInfo.bearing = amapLoc.getDirection();
                            // The SDK gives the fix time as a "yyyy-MM-dd HH:mm:ss" string, which
                            // is stored as epoch milliseconds.
                            Date date = DateUtils.parseDate(amapLoc.getTime(), "yyyy-MM-dd HH:mm:ss");
                            locInfo.mapTime = date.getTime();
                            locInfo.electricity = AppUtil.getElectric() + "";
                            locInfo.gpsStatus = AppUtil.isGpsEnabled(mContext) ? 1 : 0;
                            locInfo.wifiStatus = NetUtil.isWifiAvailable(mContext) ? 1 : 0;
                            locInfo.networkStatus = NetUtil.isMobile(mContext) ? 1 : 0;
                            locInfo.phoneModel = Build.PRODUCT;
                            locInfo.operatingSystem = "Android " + android.os.Build.VERSION.RELEASE;
                            locInfo.appVersion = AppUtil.getAppVersionName(mContext);
                            String address = amapLoc.getProvince() + amapLoc.getCity() + amapLoc.getDistrict() + amapLoc.getStreet() + amapLoc.getLocationDescribe();
                            // A fix is submitted only while isSend is set, which happens only
                            // after the user confirms in the dialog. Otherwise the fix just moves
                            // the map and refreshes locInfo.
                            if (isSend) {
                                // For this location type only a toast is shown and isSend stays
                                // set, so a later fix in the same session can still submit.
                                if (errorCode == 6) {
                                    ToastUtils.show("获取的位置偏差较大，请开启GPS和Wifi重新定位");
                                }else if (TextUtils.isEmpty(address)){
                                    //无地址信息
                                    AsncAddrSearch(amapLoc);
                                }else {
                                    locInfo.address = address;
                                    // isSend is cleared before sending so that later fixes from
                                    // the same location session do not submit a second request.
                                    resetIsSend(false);
                                    sendNetData();
                                }
                            }
                        } else {
                            ToastUtils.show("获取位置信息异常");
                        }
                    } else {
                        int errorCode = amapLoc.getLocType();
                        String errorInfo = amapLoc.getLocTypeDescription();
                        ToastUtils.show( Constant.locErrorInfo);
                    }
                }
            });
        }
    }

    /**
     * 响应逆地理编码
     */
    private void AsncAddrSearch(BDLocation amapLoc) {
        LocationUtil locationUtil = new LocationUtil();
        locationUtil.initSearch(mContext, amapLoc.getLatitude(), amapLoc.getLongitude(),new LocationUtil.GeocodeSearchBack() {
            @Override
            public void onSearchSuccess(ReverseGeoCodeResult result) {
                hideLoading();
                //解析result获取位置描述信息
                if (result != null  &&  result.getAddressDetail() != null && result.getAddress() != null){
                    ReverseGeoCodeResult.AddressComponent addressComponent = result.getAddressDetail();
                    String allAddr = result.getAddress();
                    String district = addressComponent.district;//区
                    String province = addressComponent.province;//省
                    String city = addressComponent.city;//市
                    String town = addressComponent.getTown();//区的下一级
                    String resultDistrict = province + city + district;
                    if (!TextUtils.isEmpty(allAddr)) {
                        // Strips the province/city/district prefix so it is not doubled when
                        // prepended below. For example, "浙江省杭州市西湖区文三路" with 浙江省 + 杭州市 + 西湖区
                        // becomes "文三路", and the stored address is rebuilt as "浙江省杭州市西湖区文三路".
                        if (allAddr.contains(resultDistrict)){
                            allAddr = allAddr.substring(allAddr.indexOf(province) + resultDistrict.length());
                        }
                    }
                    // When the geocoder's full address lacks that prefix, the prefix is prepended
                    // to the whole address.
                    locInfo.address = resultDistrict + allAddr;
                    resetIsSend(false);
                    sendNetData();
                    LogUtil2.warnInfo(TAG, "address.." + locInfo.address);
                }else {
                    ToastUtils.show("查询位置异常，请稍候再试");
                }
            }
            @Override
            public void onSearchFail(ReverseGeoCodeResult result) {
                hideLoading();
                ToastUtils.show("查询位置异常，请稍候再试");
            }
        });
    }
    @Override
    public void showIsSign(BaseJson<SignMap> respone) {
        //获取当前时间戳
        proCurrentTime = System.currentTimeMillis();
        proCurrentTime2 = proCurrentTime;
        SignMap data = respone.getData();
        // With no data, signStatus stays -1 and the button stays unclickable, as set in initData.
        if (data == null)return;
        signStatus = data.signStatus;
        clockSignOn = data.clockSignOn;
        clockSignOut = data.clockSignOut;
        id = data.id + "";
        signTimeRl.setClickable(true);
        if (0 == signStatus) {//签到
            setStatusView(0);
        }else if (1 == signStatus){//签退
            setStatusView(1);
        }else if (2 == signStatus){//已签退
            setStatusView(2);
        }
    }
    /**
     * The background is reset on every call because status 2 replaces it with the pressed
     * drawable.
     */
    private void setStatusView(int signStatus){
        signTimeRl.setBackgroundResource(R.drawable.btn_selector_sign_bg);
        signTimeTv.setVisibility(View.GONE);
        if (0 == signStatus) {//签到
            signStateTv.setText("签到");
            if (!TextUtils.isEmpty(clockSignOn)){
                signTimeTv.setText(clockSignOn);
                signTimeTv.setVisibility(View.VISIBLE);
            }
        }else if (1 == signStatus){//签退
            signStateTv.setText("签退");
            if (!TextUtils.isEmpty(clockSignOut)){
                signTimeTv.setText(clockSignOut);
                signTimeTv.setVisibility(View.VISIBLE);
            }
            // The location service runs only while the user is signed on (status 1). Any other
            // status stops it.
            DaemonUtil.startLocService(this);
        }else if (2 == signStatus){//已签退
            signTimeRl.setBackgroundResource(R.drawable.btn_sign_press);
            signTimeRl.setClickable(false);
            signStateTv.setText("已签退");
            signTimeTv.setText("");
            signTimeTv.setVisibility(View.GONE);
            DaemonUtil.stopLocService(this);
        }else {
            DaemonUtil.stopLocService(this);
        }
    }
    @Override
    public void showSignOn(BaseJson<SignOn> respone) {
        String code = respone.getCode();
        SignOn data = respone.getData();
        if ("000000".equals(code)) {
            // The id from the sign-on response is what a later sign-out sends. sendNetData skips
            // sign-out while id is empty.
            id = data.id + "";
            // Two-pass flow. The first response (signTryType 1) opens DialogInputSign with the
            // server's exception details. The next response, sent with signTryType 0, completes
            // the sign-on and resets signTryType to 1.
            if (StringUtil.isIntEqual(1, signTryType)) {//首次1-正常打卡，0-打卡异常
                signTryType = 0;
                dialogInputSign = new DialogInputSign(this);
                dialogInputSign.show();
                if (!TextUtils.isEmpty(data.exceptionDetails)) {
                    dialogInputSign.setExceptionDes(data.exceptionDetails);
                    dialogInputSign.setRemarkView(true);
                } else {
                    dialogInputSign.setExceptionDes("正常");
                    dialogInputSign.setRemarkView(false);
                }
            } else if (StringUtil.isIntEqual(0, signTryType)) {
                signTryType = 1;
                ToastUtils.show("签到成功");
                WEApplication.serverCurrTime = respone.getData().serverCurrTime;
                signStatus = 1;
                setStatusView(1);
            }
        } else {
            ToastUtils.show(respone.getMsg());
        }
    }

    @Override
    public void showSignOut(BaseJson<SignOut> respone) {
        String code = respone.getCode();
        SignOut data = respone.getData();
        if ("000000".equals(code)) {
            // Same two-pass flow as showSignOn. The first response opens the remark dialog, and
            // the second finishes the sign-out.
            if (StringUtil.isIntEqual(1, signTryType)) {//首次1-正常打卡，0-打卡异常
                signTryType = 0;
                dialogInputSign = new DialogInputSign(this);
                dialogInputSign.show();
                if (!TextUtils.isEmpty(data.exceptionDetails)) {
                    dialogInputSign.setExceptionDes(data.exceptionDetails);
                    dialogInputSign.setRemarkView(true);
                } else {
                    dialogInputSign.setExceptionDes("正常");
                    dialogInputSign.setRemarkView(false);
                }
            } else if (StringUtil.isIntEqual(0, signTryType)) {
                signTryType = 1;
                ToastUtils.show("签退成功");
                // Only an explicit serverCurrTime replaces the stored one. showSignOn assigns it
                // without this check.
                if (respone.getData().serverCurrTime != null) {
                    WEApplication.serverCurrTime = respone.getData().serverCurrTime;
                }
                setStatusView(2);
            }
        } else {
            ToastUtils.show(respone.getMsg());
        }
    }


    @OnClick({R.id.sign_time_rl, R.id.loc_btn, R.id.toolbar_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_right:
                Intent intent = new Intent(this, WebViewActivity.class);
                // The record page opens only when login info was loaded.
                if(loginInfo != null){
                    intent.putExtra("url", "https://sales.shop.example/clockInRecord?managerId=" + loginInfo.managerId);
                    startActivity(intent);
                }
                break;
            case R.id.loc_btn:
                if (myMap.mapLocUtil != null) {
                    // A manual relocate must never submit, so isSend is cleared first.
                    resetIsSend(false);
                    myMap.mapLocUtil.requestPerm();
                    // Within 100 ms of the previous click, permission is requested but the map is
                    // neither recentred nor located.
                    if (ViewUtil.isFastDoubleClick(100)) {

                    } else {
                        if (myMap.curLatlng != null && myMap.curLatlng.latitude > 0 && myMap.curLatlng.longitude > 0) {
                            changeCameraZoom(myMap.curLatlng, myMap.zoomLevel);
                        }
                        myMap.mapLocUtil.startLoc();
                    }
                }
                break;
            case R.id.sign_time_rl:
                // Clicks closer than 800 ms apart are ignored. signStatus -1 means showIsSign has
                // not delivered a status yet, so no dialog is shown.
                if (ViewUtil.isNormalClick(800)) {
                    if (signStatus != -1){
                        showDialog();
                    }
                }
                break;
        }
    }

    public void resetIsSend(boolean tag) {
        isSend = tag;
    }

    public void resetSignTryType(int tryType) {
        signTryType = tryType;
    }

    public void initLocListener() {
        // Does nothing unless the confirm dialog has set isSend.
        if (isSend) {
            // The network warning does not stop the location request.
            if (!NetUtil.isNetworkAvailable(mContext)){
                ToastUtils.show("网络异常，请稍候再试");
            }
            // Both branches relocate. With location services off, isSend is cleared so the
            // resulting fix only moves the map and submits nothing.
            if (!AppUtil.isLocEnabled()) {
                resetIsSend(false);
                requestLoc();
            } else {
                requestLoc();
            }
        }
    }
    /**
     * 请求定位服务
     */
    void requestLoc(){
        if (myMap.mapLocUtil != null) {
            myMap.mapLocUtil.requestPerm();
            showLoading();
            myMap.mapLocUtil.startLoc();
        }
    }
    void sendNetData() {
        if (locInfo != null) {
            if (signStatus == 0) {//签到
                if (locInfo.latD != null && locInfo.lngD != null) {
                    // Rejects fixes whose latitude equals their longitude. For example, 30.2636
                    // and 120.20243 give a non-zero difference and pass.
                    if ((locInfo.latD - locInfo.lngD ) != 0) {
                        Map<String, Object> signOnMap = getParmMap();
                        signOnMap.put("signOnAddr", locInfo.address);
                        signOnMap.put("signOnLatitude", locInfo.latD + "");
                        signOnMap.put("signOnLongitude", locInfo.lngD + "");
                        // A remark is sent only on the second pass (signTryType 0), and only when
                        // the dialog's input field is shown.
                        if (dialogInputSign != null && signTryType == 0 && dialogInputSign.etInput.getVisibility() == View.VISIBLE) {
                            signOnMap.put("signOnRemark", dialogInputSign.getRemark());
                        }
                        LogUtil2.warnInfo(TAG, "signOnMap.." + signOnMap.toString());
                        mPresenter.getSignOn(signOnMap);
                    } else {
                        ToastUtils.show("经纬度相等，签到失败");
                    }
                } else {
                    ToastUtils.show("签到失败,请开启Gps开关和定位权限进行定位");
                }
            } else if (signStatus == 1) {//签退
                // With no id from showIsSign or showSignOn, sign-out does nothing and shows no
                // message.
                if (!TextUtils.isEmpty(id)) {
                    if (locInfo.latD != null&& locInfo.lngD != null) {
                        if ((locInfo.latD - locInfo.lngD ) != 0) {
                            Map<String, Object> signOutMap = getParmMap();
                            signOutMap.put("id", id);
                            signOutMap.put("signOutAddr", locInfo.address);
                            signOutMap.put("signOutLatitude", locInfo.latD + "");
                            signOutMap.put("signOutLongitude", locInfo.lngD + "");
                            if (dialogInputSign != null && signTryType == 0 && dialogInputSign.etInput.getVisibility() == View.VISIBLE) {
                                signOutMap.put("signOutRemark", dialogInputSign.getRemark());
                            }
                            LogUtil2.warnInfo(TAG, "signOutMap.." + signOutMap.toString());
                            mPresenter.getSignOut(signOutMap);
                        } else {
                            ToastUtils.show("经纬度相等，签退失败");
                        }
                    } else {
                        ToastUtils.show("签退失败,请开启Gps开关和定位权限进行定位");
                    }
                }
            }
        } else {
            ToastUtils.show("定位失败,请重新定位");
        }
    }

    private Map<String, Object> getParmMap() {
        Map<String, Object> getCinOutMap = new HashMap<>();
        getCinOutMap.put("versionNumber", AppUtil.getAppVersionName(this));
        getCinOutMap.put("managerName", managerName);
        getCinOutMap.put("speed", locInfo.speed);
        getCinOutMap.put("bearing", locInfo.bearing);
        getCinOutMap.put("mapTime", locInfo.mapTime);
        getCinOutMap.put("locationType", locInfo.locationType);
        // This carries 1 on the first pass and 0 on the second, matching the branch taken in
        // showSignOn/showSignOut.
        getCinOutMap.put("signTryType", signTryType);//首次1-正常打卡，0-打卡异常
        getCinOutMap.put("electricity", locInfo.electricity);
        getCinOutMap.put("gpsStatus", locInfo.gpsStatus);
        getCinOutMap.put("wifiStatus", locInfo.wifiStatus);
        getCinOutMap.put("networkStatus", locInfo.networkStatus);
        getCinOutMap.put("phoneModel", locInfo.phoneModel);
        getCinOutMap.put("operatingSystem", locInfo.operatingSystem);
        getCinOutMap.put("appVersion", locInfo.appVersion);
        return getCinOutMap;
    }

    /**
     * Called when an activity you launched exits, giving you the requestCode
     * you started it with, the resultCode it returned, and any additional
     * data from it.  The <var>resultCode</var> will be
     * {@link #RESULT_CANCELED} if the activity explicitly returned that,
     * didn't return any result, or crashed during its operation.
     * <p>
     * <p>You will receive this call immediately before onResume() when your
     * activity is re-starting.
     *
     * @param requestCode The integer request code originally supplied to
     *                    startActivityForResult(), allowing you to identify who this
     *                    result came from.
     * @param resultCode  The integer result code returned by the child activity
     *                    through its setResult().
     * @param data        An Intent, which can return result data to the caller
     *                    (various data can be attached to Intent "extras").
     * @see #startActivityForResult
     * @see #createPendingResult
     * @see #setResult(int)
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After returning from either request, the map is relocated with isSend cleared, so
        // nothing is submitted.
        if (requestCode == Constant.code_set_locbutton || requestCode == Constant.code_set_locperm) {
            if (myMap.mapLocUtil != null) {
                resetIsSend(false);
                myMap.mapLocUtil.requestPerm();
                myMap.mapLocUtil.startLoc();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map view lifecycle calls follow the activity's: created here, then resumed, paused,
        // saved and destroyed in the matching callbacks.
        mapView.onCreate(this, savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        mapView.getMap().setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                // Location permission is requested only after the map has finished loading.
                myMap.mapLocUtil.requestPerm();
            }
        });
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Called as part of the activity lifecycle when the user no longer actively interacts with the activity, but it is still visible on screen.
     * The counterpart to {@link #onResume()}.
     * <p>
     * <p>When activity B is launched in front of activity A, this callback will
     * be invoked on A. B will not be created until A's {@link #onPause()} returns,
     * so be sure to not do anything lengthy here.
     * <p>
     * <p>This callback is mostly used for saving any persistent state the
     * activity is editing, to present a "edit in place" model to the user and
     * making sure nothing is lost if there are not enough resources to start
     * the new activity without first killing this one.  This is also a good
     * place to do things like stop animations and other things that consume a
     * noticeable amount of CPU in order to make the switch to the next activity
     * as fast as possible, or to close resources that are exclusive access
     * such as the camera.
     * <p>
     * <p>In situations where the system needs more memory it may kill paused
     * processes to reclaim resources.  Because of this, you should be sure
     * that all of your state is saved by the time you return from
     * this function.  In general {@link #onSaveInstanceState(Bundle)} is used to save
     * per-instance state in the activity and this method is used to store
     * global persistent data (in content providers, files, etc.)
     * <p>
     * <p>After receiving this call you will usually receive a following call
     * to {@link #onStop} (after the next activity has been resumed and
     * displayed), however in some cases there will be a direct call back to
     * {@link #onResume} without going through the stopped state.
     * <p>
     * <p><em>Derived classes must call through to the super class's
     * implementation of this method.  If they do not, an exception will be
     * thrown.</em></p>
     *
     * @see #onResume
     * @see #onSaveInstanceState
     * @see #onStop
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        if (myMap.mapLocUtil != null) {
            // Location updates stop while the activity is not in the foreground.
            myMap.mapLocUtil.myDeactivate();
        }
    }

    /**
     * Perform any final cleanup before an activity is destroyed.  This can
     * happen either because the activity is finishing (someone called
     * {@link #finish} on it), or because the system is temporarily destroying
     * this instance of the activity to save space.  You can distinguish
     * between these two scenarios with the {@link #isFinishing} method.
     * <p>
     * <p><em>Note: do not count on this method being called as a place for
     * saving data! For example, if an activity is editing data in a content
     * provider, those edits should be committed in either {@link #onPause} or
     * {@link #onSaveInstanceState}, not here.</em> This method is usually implemented to
     * free resources like threads that are associated with an activity, so
     * that a destroyed activity does not leave such things around while the
     * rest of its application is still running.  There are situations where
     * the system will simply kill the activity's hosting process without
     * calling this method (or any others) in it, so it should not be used to
     * do things that are intended to remain around after the process goes
     * away.
     * <p>
     * <p><em>Derived classes must call through to the super class's
     * implementation of this method.  If they do not, an exception will be
     * thrown.</em></p>
     *
     * @see #onPause
     * @see #onStop
     * @see #finish
     * @see #isFinishing
     */
    @Override
    protected void onDestroy() {
        if (mapView != null) {
            mapView.onDestroy();
        }
        // The progress dialog is dismissed here so it does not outlive the activity's window.
        if (pDialog != null) {
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }
            pDialog = null;
        }
        if (myMap.mapLocUtil != null) {
            myMap.mapLocUtil.onDestroy();
        }
        if (baiduMap != null) {
            baiduMap.clear();
            baiduMap = null;
        }
        super.onDestroy();
    }

    /**
     * 显示加载
     */
    @Override
    public void showLoading() {
        if (pDialog == null) {
            // The progress dialog is created once and reused. It can be cancelled by back press or
            // an outside touch.
            synchronized (SignMapActivity.class) {
                if (pDialog == null) {
                    pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
                    pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                    pDialog.setTitleText("正在加载数据...");
                    pDialog.setCancelable(true);
                    pDialog.setCanceledOnTouchOutside(true);
                }
            }
        }
        pDialog.show();
    }

    SweetAlertDialog pDialog;
    AlertDialog.Builder confirmBuilder;
    AlertDialog confirmDialog;
    View confirmDialogView;
    private RelativeLayout closeRL;
    private TextView desTv;
    private TextView confirmTv;
    private void showDialog() {
        confirmBuilder = new AlertDialog.Builder(this);
        if (confirmDialogView == null) {
            confirmDialogView = getLayoutInflater().inflate(R.layout.layout_dialog_sign, null);
            closeRL = confirmDialogView.findViewById(R.id.close_rl);
            desTv = confirmDialogView.findViewById(R.id.dialog_des_tv);
            confirmTv = confirmDialogView.findViewById(R.id.confirm_tv);

            closeRL.setClickable(true);
            confirmTv.setClickable(true);
            closeRL.setOnClickListener(myClickListener);
            confirmTv.setOnClickListener(myClickListener);
        }
        // The dialog view is inflated once and reused. It must be detached from the previous
        // dialog's container before setView, because a view that already has a parent cannot be
        // added again.
        ViewGroup parent = (ViewGroup) confirmDialogView.getParent();
        if (parent != null) {
            parent.removeAllViews();
        }
        confirmBuilder.setView(confirmDialogView);
        if (signStatus == 0) {
            desTv.setText("确定签到吗?");
        }else if (signStatus == 1){
            desTv.setText("确定签退吗?");
        }else {
            desTv.setText("确定签到吗?");
        }
        confirmBuilder.setCancelable(true);
        confirmDialog = confirmBuilder.create();
        confirmDialog.show();
    }

    View.OnClickListener myClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            switch (id){
                case R.id.close_rl:
                    closeConfirmDialog();
                    break;
                case R.id.confirm_tv:
                    closeConfirmDialog();
                    // Order matters: isSend and the first-pass signTryType must be set before
                    // initLocListener starts locating, or the resulting fix would not submit.
                    resetIsSend(true);
                    resetSignTryType(1);
                    initLocListener();
                    break;
                default:break;
            }
        }
    };
    private void closeConfirmDialog() {
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.cancel();
        }
    }

    /**
     * 隐藏加载
     */
    @Override
    public void hideLoading() {
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
    }


    /**
     * 显示信息
     *
     * @param message
     */
    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * 跳转activity
     *
     * @param intent
     */
    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 杀死自己
     */
    @Override
    public void killMyself() {
        finish();
    }

    DialogInputSign dialogInputSign;
    LoginInfo loginInfo;
}
