/*
 * Lets the user pick a point on a Baidu map, then either submits it to the server as a merchant's
 * location or hands it back to the screen that opened this one. A location fix or any finished map
 * drag makes the map centre the search point. That point is reverse geocoded, and a nearby POI
 * search of 1000 m then fills the list with its first row preselected. Tapping a row pans the map
 * there, and a flag stops that pan from starting another search. On submit, the
 * MerchantInsertActivity page type returns a LocationInfo result; every other type sends traderId
 * and rounded coordinates through the presenter, whose reply arrives in showUpdateLocation.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.hjq.toast.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.cytadex.yx.R;
import com.cytadex.yx.app.WEApplication;
import com.cytadex.yx.di.component.DaggerManageLocationComponent;
import com.cytadex.yx.di.module.ManageLocationModule;
import com.cytadex.yx.mvp.contract.ManageLocationContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.TrackList;
import com.cytadex.yx.mvp.presenter.ManageLocationPresenter;
import com.cytadex.yx.mvp.ui.adapter.SearchResultAdapter;
import com.cytadex.yx.utils.AppUtil;
import com.cytadex.yx.utils.Constant;
import com.cytadex.yx.utils.DialogUtil;
import com.cytadex.yx.utils.JsonUtil;
import com.cytadex.yx.utils.LogUtil2;
import com.cytadex.yx.utils.NetUtil;
import com.cytadex.yx.utils.StringUtil;
import com.cytadex.yx.utils.ViewUtil;
import com.cytadex.yx.utils.bean.LocationInfo;
import com.cytadex.yx.utils.bean.ManLocParam;
import com.cytadex.yx.utils.location.LocationUtil;
import com.cytadex.yx.utils.location.MarkerOverlay;
import com.cytadex.yx.utils.locmap.MapLocUtil;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class ManageLocationAct extends BaseActivity<ManageLocationPresenter> implements ManageLocationContract.View {

    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.search_et_input)
    AutoCompleteTextView searchEtInput;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.toolbar_right)
    AutoRelativeLayout toolbarRight;

    /**
     * Shows the current city, shortened by setLocCity; the full name is kept in locCity.
     */
    @BindView(R.id.place_tv)
    TextView cityTv;

    String TAG = getClass().getSimpleName();

    /**
     * Groups the map helpers and the last device fix; zoomLevel 15 is used by initCamera and the
     * locate button, while fixes and row taps zoom to 16.
     */
    class MyMap {
        public LatLng curLatlng; //当前位置
        public int zoomLevel = 15;
        public LatLng defaultPoition = new LatLng(30.263600, 120.202430);
        public MarkerOverlay markerOverlay;
        public MapLocUtil mapLocUtil;
        public LocationUtil locationUtil = new LocationUtil();
        public PoiSearch poiSearch;
    }

    MyMap myMap = new MyMap();

    BaiduMap baiduMap;

    String searchKey = "";

    /**
     * Centre point for the reverse geocode and nearby search; set by each accepted location fix
     * and by every finished map move while the network is up.
     */
    LatLng seekLatLng;

    SearchResultAdapter searchResultAdapter; //搜索结果列表

    DialogUtil dialogUtil;

    ProgressDialog progDialog = null;// 搜索时进度条

    Context mContext;

    boolean isFirstEnter = true; //用于判断开始进入定位不用开启进度条

    String pageType = ""; //上一个页面的传递过来的类型

    String locCity; //当前定位城市

    String traderId = "";//商家ID
    /**
     * paramLat and paramLng are the point that gets submitted; both stay 0.0 until a map move
     * finishes or a row is tapped, and commitLogic rejects that value.
     */
    double paramLat; //纬度
    double paramLng; //经度

    /**
     * The one list instance handed to the adapter; it is cleared and refilled in place rather than
     * replaced.
     */
    List<PoiInfo> resultData;

    DialogUtil dialogUtil2;

    SweetAlertDialog pDialog;

    /**
     * Request code for the city picker; its result is read in onActivityResult.
     */
    final int locRequestCode = 1000;

    /**
     * Set just before a row tap pans the map and reset in onMapStatusChangeFinish, so a
     * programmatic pan is not mistaken for a user drag.
     */
    boolean isItemClickAction; //是否是listView的条目点击引起的

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerManageLocationComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .manageLocationModule(new ManageLocationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        mContext = this;
        return R.layout.act_manage_location;
    }

    /**
     * True only for the MerchantInsertActivity page type; commitLogic then returns a LocationInfo
     * result instead of calling the presenter.
     */
    boolean isItemClickBack = false;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Shows the default city until a location fix or geocode supplies the real one.
        setLocCity(placeStr);
        // With focus off, the input never opens a keyboard; a tap reaches onViewClicked and opens
        // the separate search screen.
        searchEtInput.setFocusable(false);
        pageType = getIntent().getStringExtra("pageType");
        traderId = getIntent().getStringExtra("id");
        // A fresh ManLocParam replaces any earlier one on the application object, carrying this
        // launch's pageType and traderId.
        WEApplication.manLocParam = new ManLocParam();
        WEApplication.manLocParam.pageType = pageType;
        WEApplication.manLocParam.traderId = traderId;
        rightTv.setText("提交");
        toolbarRight.setVisibility(View.VISIBLE); //显示提交按钮
        if (TextUtils.equals("BusinessDetailsActivity", pageType)) {
            setTitle("选择地址");
        } else if (TextUtils.equals("BusinessDetailsModiAct", pageType)) {
            setTitle("选择地址"); //编辑商家
        } else if (TextUtils.equals("MerchantInsertActivity", pageType)) {
            setTitle("上传位置");
            isItemClickBack = true; //listView条目点击回传回去
        } else if (TextUtils.equals("MerchantInsertSuccessActivity", pageType)) {
            setTitle("上传位置"); //上传位置成功
        } else if (TextUtils.equals("WebView_Map", pageType)) {
            setTitle("定位地址"); //H5跳转过来的
        } else {
            setTitle("定位地址");
        }

        // Only changes visibility here; setIsListHave(false) and updateListview also need
        // searchResultAdapter, which initView2 builds.
        setIsListHave(true);
        resultData = new ArrayList<>();
        progDialog = new ProgressDialog(mContext);
        dialogUtil = new DialogUtil(this, progDialog);
        // This dialog stays up through the first fix and search; the POI callback, geocode
        // failures, location errors, and the network checks in onResume and
        // onMapStatusChangeFinish dismiss it.
        dialogUtil.showProgDialog();
        initMap();
    }

    private void initCamera() {
        // -1 marks a missing extra; only latitude is tested, so an intent without latitude leaves
        // the camera alone, and the move itself also needs location services enabled.
        double latitude = getIntent().getDoubleExtra("latitude", -1);
        double longitude = getIntent().getDoubleExtra("longitude", -1);
        if (latitude != -1) {
            myMap.curLatlng = new LatLng(latitude, longitude);
            changeCameraZoom(myMap.curLatlng, myMap.zoomLevel);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapView.onCreate(this, savedInstanceState);
        // Runs after super.onCreate, so the list adapter exists only from here on.
        initView2();
    }

    @Override
    public void showUpdateLocation(BaseJson<TrackList> respone) {
        // "000000" is the only reply code treated as success; any other code shows a failure toast
        // and keeps the screen open.
        if ("000000".equals(respone.getCode())) {
            if (TextUtils.equals("BusinessDetailsActivity", pageType)) {
                Intent intent = new Intent(mContext, BusinessDetailsActivity.class);
                // Coordinates go back as double extras, the values last set by a map move or row
                // tap.
                intent.putExtra("latitude", paramLat);
                intent.putExtra("longitude", paramLng);//保证经度 纬度是浮点型数据
                setResult(Activity.RESULT_OK, intent);

                ToastUtils.show("更改位置成功");
                finish();
            } else if (TextUtils.equals("BusinessDetailsModiAct", pageType)) {
                Intent intent = new Intent(mContext, BusinessDetailModiAct.class);
                intent.putExtra("latitude", paramLat);
                intent.putExtra("longitude", paramLng);//保证经度 纬度是浮点型数据
                setResult(Activity.RESULT_OK, intent);

                ToastUtils.show("更改位置成功");
                finish();
            } else if (TextUtils.equals("WebView_Map", pageType)) {
                ToastUtils.show("更改位置成功");
                setResult(Activity.RESULT_OK);
                finish();
            } else if (TextUtils.equals("MerchantInsertSuccessActivity", pageType)) {
                Intent intent = new Intent(this, MerchantInsertSucAct.class);
                intent.putExtra("MerchantInsertSucAct", "MerchantInsertSucAct");
                startActivity(intent);

                LogUtil2.d("恭喜您，上报地址成功", "上传地址界面");

                finish();
            } else {
                finish();
            }

        } else {
            ToastUtils.show("更改位置失败");
        }
    }

    /**
     * Validates paramLat and paramLng, trims each to at most six decimal places as text, and
     * passes them to the presenter; the reply comes back in showUpdateLocation.
     */
    void updateLocationData() {
        if(TextUtils.isEmpty(""+paramLat) || TextUtils.isEmpty(""+paramLng)) {
            ToastUtils.show("获取位置失败,请稍候再试");
            return;
        }
        // Compares the text forms, so equal values such as 30.5 and 30.5 block the upload.
        if(TextUtils.equals(""+paramLat, ""+paramLng)) {
            ToastUtils.show("经纬度相等，上传位置失败");
            return;
        }
        String lat = "" + paramLat;
        String lng = "" + paramLng;

        // Example: 30.2636001234 has ten decimals, so substring(0, indexOf(".") + 7) keeps
        // "30.263600"; any exception here is swallowed and the strings are sent as far as they
        // were trimmed.
        try {
            String decimal1 = lat.split("\\.")[1];  //小数点后精度不能大于6位
            if (decimal1.length() > 6) {
                lat = lat.substring(0, lat.indexOf(".") + 7);
            }

            String decimal2 = lng.split("\\.")[1];
            if (decimal2.length() > 6) {
                lng = lng.substring(0, lng.indexOf(".") + 7);
            }
        }catch (Exception ex) {}

        // The presenter takes longitude before latitude.
        mPresenter.getUpdateLocation(traderId, lng, lat);
    }

    private void initView2() {
        initListView();
    }

    private void initListView() {
        searchResultAdapter = new SearchResultAdapter(mContext);
        listView.setAdapter(searchResultAdapter);
        // Item clicks drive the map pan and the submitted point through onItemClickListener.
        listView.setOnItemClickListener(onItemClickListener);
    }

    AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // selectPoiItem is updated even when the tapped row is already selected; only a
            // different row pans the map and moves the highlight.
            PoiInfo info = (PoiInfo) searchResultAdapter.getItem(position);
            selectPoiItem = info;

            if (position != searchResultAdapter.getSelectedPosition()) {
                LatLng latLng = new LatLng(info.getLocation().latitude, info.getLocation().longitude);

                isItemClickAction = true; //在地图执行animateMapStatus就会执行onMapStatusChangeFinish

                // Finishing this pan calls onMapStatusChangeFinish, which sets paramLat and
                // paramLng to the new map centre.
                baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(latLng, 16));

                paramLat = latLng.latitude;
                paramLng = latLng.longitude;

                searchResultAdapter.setSelectedPosition(position);
                searchResultAdapter.notifyDataSetChanged();
            }
        }
    };

    private void initMap() {
        // The null check makes setup run once; listeners and the location helper are created only
        // on the first call.
        if (baiduMap == null) {
            baiduMap = mapView.getMap();
            mapView.showZoomControls(false);
            baiduMap.setMapType(3);
            baiduMap.setMyLocationEnabled(true);

            if (myMap.markerOverlay == null) {
                myMap.markerOverlay = new MarkerOverlay(mContext, baiduMap);
            }

            // Once tiles load, the camera moves to any coordinates passed in, a marker is pinned
            // to the screen centre, and a location permission request starts the first fix.
            baiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
                @Override
                public void onMapLoaded() {
                    initCamera();
                    myMap.markerOverlay.addMarkerInScreenCenter(null);
                    myMap.mapLocUtil.requestPerm();
                }
            });

            myMap.mapLocUtil = new MapLocUtil(this, baiduMap);
            myMap.mapLocUtil.initLocData(false, 1);

            myMap.mapLocUtil.setLocListener(new MapLocUtil.LocCallBack() {
                @Override
                public void onLocationChanged(BDLocation aMapLocation) {
                    LogUtil2.warnInfo(TAG, "onLocationChanged....");
                    if (aMapLocation != null
                            && aMapLocation.getLocType() != 167) {
                        // A failed fix reports 4.9E-324 (Double.MIN_VALUE); only latitude and
                        // longitude above it are accepted, with location services enabled. A fix
                        // at or below it on either axis shows the error toast.
                        if (aMapLocation != null //定位结果正常
                                && aMapLocation.getLatitude() > Double.MIN_VALUE
                                && aMapLocation.getLongitude() > Double.MIN_VALUE
                                && AppUtil.isLocEnabled()) {

                            // Accepted fix: store it as curLatlng and update the city label, then
                            // pan there; the pan's finish callback performs the geocode and
                            // search.
                            myMap.curLatlng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                            setLocCity(aMapLocation.getCity());

                            LatLng locLatlng = new LatLng(aMapLocation.getLatitude(),
                                    aMapLocation.getLongitude());
                            baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(locLatlng, 16));//移动镜头到当前位置

                            seekLatLng = new LatLng(locLatlng.latitude, locLatlng.longitude); //初始化定位搜索点
                        } else {
                            // Rejected fix: the progress dialog is dismissed because no pan, and
                            // therefore no search, will follow.
                            dialogUtil.dismissProgDialog();
                            ToastUtils.show(Constant.locErrorInfo);
                        }

                    } else {
                        dialogUtil.dismissProgDialog();
                        int errorCode = aMapLocation.getLocType();
                        String errorInfo = aMapLocation.getLocTypeDescription();
                        ToastUtils.show(Constant.locErrorInfo);
                    }
                }
            });

            baiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {

                @Override
                public void onMapStatusChangeStart(MapStatus mapStatus) { //移动之前回调
                }

                @Override
                public void onMapStatusChange(MapStatus mapStatus) { //移动过程中调,地图一动就一直被调
                }

                @Override
                public void onMapStatusChangeStart(MapStatus mapStatus, int i) {
                }

                @Override
                public void onMapStatusChangeFinish(MapStatus mapStatus) {
                    // Every finished move, whether a drag, a fix pan or a row-tap pan, updates the
                    // submitted point, even without network.
                    paramLat = mapStatus.target.latitude;
                    paramLng = mapStatus.target.longitude;

                    // With no network the search point is left unchanged and isItemClickAction is
                    // not reset.
                    if (NetUtil.isNetworkAvailable(mContext)) {
                        seekLatLng = new LatLng(mapStatus.target.latitude, mapStatus.target.longitude);

                        if (!isItemClickAction) {
                            //由于地图一动都会调用此方法,需要过滤调listView点击的情况
                            geoAddress();
                        } else {
                            dialogUtil.dismissProgDialog();
                        }

                        isItemClickAction = false; //恢复默认值
                    } else {
                        // Failure path: the user is told and the dialog is dismissed, since no
                        // geocode or search will run to close it.
                        ToastUtils.show("网络异常，请稍候再试");
                        dialogUtil.dismissProgDialog();
                    }
                }
            });
        }
    }

    //地址逆向查询解析获取地址
    public void geoAddress() {
        // The first call leaves the dialog from initData showing; later calls show it again.
        // Search runs only for positive latitude and longitude, so a point with a zero or negative
        // coordinate just dismisses the dialog.
        if (!isFirstEnter) {
            dialogUtil.showProgDialog();
        }
        isFirstEnter = false;

        LogUtil2.warnInfo(TAG, "geoAddress");

        //当前中心点经纬度
        if (this.seekLatLng != null && this.seekLatLng.latitude > 0 && this.seekLatLng.longitude > 0) {
            LogUtil2.warnInfo(TAG, "geoAddress....2");
            //经纬度->街道地址
            AsncAddrSearch(this.seekLatLng.latitude, this.seekLatLng.longitude, false);
        } else {
            dialogUtil.dismissProgDialog();
        }
    }

    /**
     * Reverse geocodes the point; on success it updates the city label and, unless isItemClickBack
     * is true, runs the nearby POI search, which dismisses the dialog when it answers. geoAddress
     * always passes false.
     */
    private void AsncAddrSearch(double latitude, double longitude, final boolean isItemClickBack) {
        final LocationInfo locInfo = new LocationInfo();

        new LocationUtil().initSearch(mContext, latitude, longitude, new LocationUtil.GeocodeSearchBack() {
            @Override
            public void onSearchSuccess(ReverseGeoCodeResult result) {
                if (result != null && result.getAddressDetail() != null && result.getAddress() != null) {

                    ReverseGeoCodeResult.AddressComponent addressComponent = result.getAddressDetail();
                    String allAddr = result.getAddress();
                    String prov = addressComponent.province;
                    String city = addressComponent.city;
                    String area = addressComponent.district;  //getDistrict
                    String subStr = prov + city + area;

                    String street = addressComponent.getTown();
                    String addr;

                    // Strips the province, city and district prefix: if prov, city and area total
                    // 9 characters and prov starts at index 0, addr is the text from index 9 on;
                    // otherwise the full address is kept.
                    if (!TextUtils.isEmpty(allAddr) && allAddr.contains(subStr)) {
                        int index = allAddr.indexOf(prov);
                        addr = allAddr.substring(index + subStr.length());
                    } else {
                        addr = allAddr;
                    }

                    // The label follows the map centre, so dragging into another city updates it.
                    setLocCity(city);

                    locInfo.province = prov;
                    locInfo.city = city;
                    locInfo.district = area;
                    locInfo.address = addr;

                    if (!isItemClickBack) {
                        doSearchQuery();
                    } else {
                        dialogUtil.dismissProgDialog();
                    }
                } else {
                    ToastUtils.show("查询位置异常，请稍候再试");
                    dialogUtil.dismissProgDialog();
                }
            }

            @Override
            public void onSearchFail(ReverseGeoCodeResult result) {
                ToastUtils.show("查询位置异常，请稍候再试");
                dialogUtil.dismissProgDialog();
            }
        });
    }

    /**
     * Replaces any earlier PoiSearch so that only one listener is live, then searches for the
     * keyword within 1000 m of seekLatLng, limited to that radius. The result either fills the
     * list or empties it.
     */
    protected void doSearchQuery() {
        String[] typeType = new String[]{"住宅区", "学校", "楼宇", "商场"}; //小区，学校，写字楼,商场
        String firstType = typeType[0];

        if (myMap.poiSearch != null) {
            myMap.poiSearch.destroy();
        }
        myMap.poiSearch = PoiSearch.newInstance();
        // Without a search point a new PoiSearch is still created, but no search is sent.
        if (seekLatLng != null) {
            myMap.poiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
                @Override
                public void onGetPoiResult(PoiResult poiResult) {
                    dialogUtil.dismissProgDialog();
                    // On null or not-found results the list is emptied, so a submit geocodes the
                    // map centre instead of returning a place found around an earlier one.
                    if (poiResult == null || poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                        setIsListHave(false);
                        return;
                    }

                    // A non-empty result replaces the list and preselects row 0; an empty one
                    // shows a toast and clears the list.
                    if (poiResult.getAllPoi().size() > 0) {
                        poiItems = poiResult.getAllPoi();

                        if (poiItems != null && poiItems.size() > 0) {
                            setIsListHave(true);
                            updateListview(poiItems);
                        } else {
                            ToastUtils.show("无搜索结果");
                            setIsListHave(false);
                        }
                    } else {
                        ToastUtils.show("无搜索结果");
                        setIsListHave(false);
                    }
                }

                @Override
                public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
                }

                @Override
                public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {
                }

                @Override
                public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
                }
            });

            PoiNearbySearchOption nearbySearchOption = new PoiNearbySearchOption();
            nearbySearchOption.location(seekLatLng);
            nearbySearchOption.extendAdcode(true);
            nearbySearchOption.radius(1000); //检索范围  单位：m
            nearbySearchOption.radiusLimit(true);
            nearbySearchOption.keyword("商铺"); //检索关键字
            myMap.poiSearch.searchNearby(nearbySearchOption);
        }
    }

    /**
     * Hiding the list also empties resultData and poiItems, so a later submit cannot pick a stale
     * row through the adapter or return the last selected place.
     */
    void setIsListHave(boolean isHave) {
        if (isHave) {
            listView.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
        } else {
            listView.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
            poiItems = null;
            resultData.clear();
            searchResultAdapter.setData(resultData);
            searchResultAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Latest non-empty POI result; commitLogic uses it to choose between returning the tapped
     * place and geocoding the map centre.
     */
    List<PoiInfo> poiItems;
    PoiInfo firstItem;

    /**
     * Expects a non-empty list: row 0 becomes both the highlighted row and selectPoiItem, so
     * submitting without a tap returns the nearest listed place.
     */
    private void updateListview(List<PoiInfo> data) {
        selectPoiItem = data.get(0); //默认点击

        resultData.clear();

        searchResultAdapter.setSelectedPosition(0); //默认是0
        resultData.addAll(data);
        searchResultAdapter.setData(resultData);
        searchResultAdapter.notifyDataSetChanged();
    }

    /**
     * Place returned on submit in the isItemClickBack flow; set by updateListview and by row taps.
     */
    PoiInfo selectPoiItem;

    /**
     * Entry for the submit button: rejects a point that is not positive on both axes, then either
     * returns a place to the caller or uploads the point.
     */
    void commitLogic() {
        // Example: before any map move both values are 0.0, so 0.0 > 0 fails and the toast
        // appears.
        if (!(paramLat - 0 > 0 && paramLng - 0 > 0)) {
            ToastUtils.show("获取位置失败，请稍候再试");
            return;
        }

        // With list results the selected place is returned; with none, the map centre is reverse
        // geocoded and returned instead.
        if (isItemClickBack) {

            if (poiItems != null && poiItems.size() > 0) {
                if (selectPoiItem != null) {
                    startToActivity(selectPoiItem);
                }
            } else {
                //进行逆向查询
                seekAsncAddr(paramLat, paramLng);
            }
        } else {
            updateLocationData();
        }
    }


    /**
     * Reverse geocodes lat and lng and returns them as a LocationInfo result, then closes; on
     * failure only a toast is shown and the screen stays open.
     */
    void seekAsncAddr(final double lat, final double lng) {
        new LocationUtil().initSearch(mContext, lat, lng, new LocationUtil.GeocodeSearchBack() {
            @Override
            public void onSearchSuccess(ReverseGeoCodeResult result) {
                if (result != null && result.getAddressDetail() != null && result.getAddress() != null) {
                    ReverseGeoCodeResult.AddressComponent addressComponent = result.getAddressDetail();
                    String allAddr = result.getAddress();

                    String prov = addressComponent.province;
                    String city = addressComponent.city;
                    String area = addressComponent.district;  //getDistrict
                    String subStr = prov + city + area;

                    String addr;

                    // Unlike AsncAddrSearch, an address lacking the province, city and district
                    // prefix yields an empty address here, not the full text.
                    if (!TextUtils.isEmpty(allAddr) && allAddr.contains(subStr)) {
                        int index = allAddr.indexOf(prov);
                        addr = allAddr.substring(index + subStr.length());
                    } else {
                        addr = "";
                    }

                    LogUtil2.warnInfo(TAG, "allAddr:" + allAddr + ",addr=" + addr);

                    LocationInfo locationInfo = new LocationInfo();
                    locationInfo.province = prov;
                    locationInfo.city = city;
                    locationInfo.district = area;
                    locationInfo.address = addr;
                    // The coordinates are the ones passed in, not the geocoder's, so the caller
                    // gets exactly the submitted point.
                    locationInfo.lat = lat;
                    locationInfo.lng = lng;

                    LogUtil2.warnInfo(TAG, "locationInfo:" + JsonUtil.objectToJson(locationInfo));

                    Intent intent = new Intent(ManageLocationAct.this, MerchantInsertActivity.class);
                    intent.putExtra("locationInfo", locationInfo);
                    setResult(Activity.RESULT_OK, intent);
                    finish();

                } else {
                    ToastUtils.show("获取详细位置失败，请稍候再试");
                }
            }

            @Override
            public void onSearchFail(ReverseGeoCodeResult result) {
                ToastUtils.show("获取详细位置失败，请稍候再试");
            }
        });
    }

    //把选中的位置回传给MerchantInsertActivity
    void startToActivity(PoiInfo info) {
        // Copies the place's region, name and coordinates into a LocationInfo and returns it to
        // the caller as the activity result.
        LocationInfo locationInfo = new LocationInfo();
        locationInfo.province = info.getProvince();
        locationInfo.city = info.getCity();
        locationInfo.district = info.getArea();
        locationInfo.address = info.name;
        locationInfo.lat = info.location.latitude;
        locationInfo.lng = info.location.longitude;

        Intent intent = new Intent(this, MerchantInsertActivity.class);
        intent.putExtra("locationInfo", locationInfo);
        setResult(Activity.RESULT_OK, intent);
        finish();

        // Logging after finish still runs, because finish only schedules the activity to close.
        LogUtils.warnInfo(TAG, "locationInfo:" + JsonUtil.objectToJson(locationInfo));
    }

    @OnClick({R.id.loc_btn, R.id.place_select_ll, R.id.search_et_input, R.id.toolbar_back, R.id.toolbar_right})
    public void onViewClicked(View view) {
        // toolbar_back is bound here but has no case, so this switch does nothing for it.
        switch (view.getId()) {
            case R.id.toolbar_right: //提交
                commitLogic();
                break;
            case R.id.loc_btn:
                if (myMap.mapLocUtil != null) {
                    myMap.mapLocUtil.requestPerm();
                    // Within 100 ms of the last click, the permission request still runs but the
                    // camera move and new fix are skipped.
                    if (!ViewUtil.isFastDoubleClick(100)) {
                        if (myMap.curLatlng != null && myMap.curLatlng.latitude > 0 && myMap.curLatlng.longitude > 0) {
                            // Moves to the last accepted fix first so the map responds at once,
                            // then asks for a fresh fix.
                            changeCameraZoom(myMap.curLatlng, myMap.zoomLevel); //移动地图到当前位置
                        }
                        myMap.mapLocUtil.startLoc(); //定位
                    }
                }

                break;
            case R.id.place_select_ll: //选择位置
                // The chosen city comes back in onActivityResult under locRequestCode.
                Intent toLocationIntent = new Intent(mContext, LocationAct.class);
                startActivityForResult(toLocationIntent,locRequestCode);
                break;
            case R.id.search_et_input:
                Intent intent = new Intent(mContext, BusinessLocationAct.class);
                // Passes the full city name, not the shortened label text.
                intent.putExtra("selectCity", locCity);
                launchActivity(intent);
                break;
        }
    }

    /**
     * Animates the camera only when location services are enabled; otherwise the call does
     * nothing.
     */
    void changeCameraZoom(LatLng latlng, float zoom) {
        if (AppUtil.isLocEnabled()) {
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(latlng, zoom));
        }
    }

    //选城界面选择好城市后返回回来的数据
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil2.warnInfo(TAG, "onActivityResult....");
        // After either location request code returns, permission is requested again and a new fix
        // starts; the city picker result only updates the label.
        switch (requestCode) {
            case locRequestCode: //选择城市
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String city = data.getStringExtra("selectCity");
                    setLocCity(city);
                }
                break;
            case Constant.code_set_locbutton:
            case Constant.code_set_locperm: //重新定位
                if (myMap.mapLocUtil != null) {
                    myMap.mapLocUtil.requestPerm();
                    myMap.mapLocUtil.startLoc(); //定位
                }
                break;
        }
    }

    String placeStr = "北京市";

    /**
     * The label gets StringUtil.subString(city, 3), while locCity keeps the full name for the
     * search screen.
     */
    void setLocCity(String city) {
        cityTv.setText(StringUtil.subString(city, 3));
        locCity = city;
    }

    @Override
    protected void onDestroy() {
        // Each helper is released only if it was created, since setup or loading may never have
        // run.
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
        if (dialogUtil2 != null) {
            dialogUtil2.destroyLoading();
        }
        if (myMap.mapLocUtil != null) {
            myMap.mapLocUtil.onDestroy();
        }
        if (myMap.poiSearch != null) {
            myMap.poiSearch.destroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        // Without network the dialog from initData would never close, since no search can answer,
        // so it is dismissed here.
        if (!NetUtil.isNetworkAvailable(mContext)) {
            dialogUtil.dismissProgDialog();
            ToastUtils.show("网络异常，请稍候再试");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        // Stops location updates while the screen is hidden; the locate button or a location
        // request result starts them again.
        if (myMap.mapLocUtil != null) {
            myMap.mapLocUtil.myDeactivate();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void showLoading() {
        // The SweetAlertDialog is reused across calls, but each call wraps it in a new DialogUtil
        // stored in dialogUtil2.
        if (pDialog == null) {
            pDialog = new SweetAlertDialog(mContext, SweetAlertDialog.PROGRESS_TYPE);
        }
        dialogUtil2 = new DialogUtil(this, pDialog);
        dialogUtil2.showLoading();
    }

    @Override
    public void hideLoading() {
        // Expects showLoading to have run first, since dialogUtil2 is assigned only there.
        dialogUtil2.hideLoading();
    }

    @Override
    public void showMessage(String message) {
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

}
