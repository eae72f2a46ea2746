/*
 * Lets the user find a business location by typing a keyword. The keyword runs a Baidu POI search
 * in the selected city, and the matches are listed. Tapping a match reverse geocodes its
 * coordinates to finish a LocationInfo. WEApplication.manLocParam.pageType then picks one of two
 * paths: return the location to the merchant insert flow, or send the coordinates through the
 * presenter, whose reply arrives in showUpdateLocation. autoTips and locationInfo are shared by
 * the search callback, the list click handler and the geocode callback, in that order.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.hjq.toast.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.cytadex.yx.R;
import com.cytadex.yx.app.MessageEvent;
import com.cytadex.yx.app.WEApplication;
import com.cytadex.yx.di.component.DaggerBusinessLocationComponent;
import com.cytadex.yx.di.module.BusinessLocationModule;
import com.cytadex.yx.mvp.contract.BusinessLocationContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.TrackList;
import com.cytadex.yx.mvp.presenter.BusinessLocationPresenter;
import com.cytadex.yx.mvp.ui.adapter.PlaceSearchAdapter;
import com.cytadex.yx.utils.JsonUtil;
import com.cytadex.yx.utils.StringUtil;
import com.cytadex.yx.utils.bean.LocationInfo;
import com.cytadex.yx.utils.location.LocationUtil;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * @Description: 商户地址
 */
public class BusinessLocationAct extends BaseActivity<BusinessLocationPresenter> implements BusinessLocationContract.View {
    Context mContext;
    String TAG = getClass().getSimpleName();
    /**
     * City used by every POI search. initData replaces it with the intent extra, and
     * onActivityResult replaces it with LocationAct's pick.
     */
    String selectCity = "杭州";

    @BindView(R.id.place_tv)
    TextView cityTv;
    @BindView(R.id.place_select_ll)
    LinearLayout placeSelectLl;
    @BindView(R.id.cancel_tv)
    TextView cancelTv;
    @BindView(R.id.search_et_input)
    AutoCompleteTextView searchInputEt;
    @BindView(R.id.search_delete_iv)
    ImageView searchDeleteIv;
    @BindView(R.id.listView)
    ListView listView;
    /**
     * Created in initPoiSearch and released in onDestroy. The text watcher calls it on each edit,
     * so it must exist before the user types.
     */
    PoiSearch mPoiSearch;
    /**
     * Holds the last successful POI result. The click handler reads it by list position, so it
     * must match the adapter's rows. A RESULT_NOT_FOUND reply shows an empty list but leaves these
     * entries in place.
     */
    List<PoiInfo> autoTips;
    /**
     * Created on each list click with the address only, then completed by the geocode callback. It
     * is later returned as an activity result or posted on the event bus.
     */
    LocationInfo locationInfo;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Supplies mPresenter, which updateLocationData uses to send the new position.
        DaggerBusinessLocationComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .businessLocationModule(new BusinessLocationModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the views of this activity.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Releases the search instance created in initPoiSearch. Nulling it makes a repeated call
        // skip the release.
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
            mPoiSearch = null;
        }
        super.onDestroy();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Returns the layout resource for this screen.
        return R.layout.act_business_location;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mContext = this;
        setTitle("商户地址");
        cancelTv.setVisibility(View.VISIBLE);
        // The launching page may pass a city. A null or empty value keeps the default.
        selectCity = getIntent().getStringExtra("selectCity");
        if (TextUtils.isEmpty(selectCity)) {
            selectCity = "杭州";
        }
        setLocCity(selectCity);

        // Runs before initSearchView, so clearing the input here does not reach the watcher. The
        // list starts hidden.
        setAsDownView(false);
        // The watcher uses mPoiSearch, which is created on the next line. Both are set up here,
        // before the user can type.
        initSearchView();
        initPoiSearch();
    }

    void setLocCity(String cityName) {
        //当前位置 选择框宽度有限，截取城市名显示
        cityTv.setText(StringUtil.subString(cityName, 3));
    }

    /**
     * Only city search results change the screen. The detail and indoor callbacks just log.
     */
    OnGetPoiSearchResultListener listener = new OnGetPoiSearchResultListener() {
        @Override
        public void onGetPoiResult(PoiResult res) {
            // On success autoTips is replaced and a new adapter is built from it, so row positions
            // equal autoTips indexes.
            if (res.error == SearchResult.ERRORNO.NO_ERROR) {
                autoTips = res.getAllPoi();
                List<String> sugqueryData = new ArrayList<>();
                for (int i = 0; i < autoTips.size(); i++) {
                    sugqueryData.add(autoTips.get(i).getName());
                }
                PlaceSearchAdapter adapter = new PlaceSearchAdapter(mContext);
                adapter.setData(autoTips);
                listView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            } else if (res.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                // No match shows an empty list, so a stale list never appears. autoTips keeps the
                // earlier results.
                PlaceSearchAdapter adapter = new PlaceSearchAdapter(mContext);
                List<PoiInfo> poiList = new ArrayList<>();
                adapter.setData(poiList);
                listView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            } else {
                // Any other error shows a toast and leaves the current list as it is.
                ToastUtils.show("查询异常");
            }
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
            Log.i(TAG, "onGetPoiDetailResult: ");
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult result) {
            Log.i(TAG, "onGetPoiDetailResult: ");
        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult res) {
            Log.i(TAG, "onGetPoiIndoorResult: ");
        }
    };

    private void initPoiSearch() {
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(listener);
    }

    private void initSearchView() {
        searchInputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit with non-blank text starts a fresh search of page 0 in selectCity and
                // shows the list; the results arrive in listener. Text that is empty or only
                // spaces hides the list without searching.
                String keyword = s.toString().trim();
                if (keyword.length() > 0) {
                    mPoiSearch.searchInCity((new PoiCitySearchOption())
                            .city(selectCity)
                            .keyword(keyword)
                            .pageNum(0));
                    setAsDownView(true);
                } else {
                    listView.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Skips a position past the end of the stored results.
                if (autoTips != null && autoTips.size() > position) {
                    locationInfo = new LocationInfo();
                    PoiInfo poiInfo = autoTips.get(position);
                    // Joins address and name with a comma, e.g. address "No.1 West Rd" and name
                    // "Cafe" give "No.1 West Rd,Cafe". If only one is present, that one is used.
                    // If both are empty, address stays unset.
                    if (!TextUtils.isEmpty(poiInfo.getAddress()) && !TextUtils.isEmpty(poiInfo.getName())) {
                        locationInfo.address = poiInfo.getAddress() + "," + poiInfo.getName();
                    } else if (TextUtils.isEmpty(poiInfo.getAddress())) {
                        locationInfo.address = poiInfo.getName();
                    } else if (TextUtils.isEmpty(poiInfo.getName())) {
                        locationInfo.address = poiInfo.getAddress();
                    }
                    // Without coordinates the reverse geocode cannot run, so the selection stops
                    // here with a toast.
                    if (poiInfo.getLocation() != null) {
                        //经纬度
                        double latitude = poiInfo.getLocation().latitude;
                        double longitude = poiInfo.getLocation().longitude;
                        // Province, city, district and the next screen are all decided in the
                        // geocode callback.
                        AsncAddrSearch(latitude, longitude);
                    } else {
                        ToastUtils.show("获取详细位置失败，请稍候再试");
                    }
                }

            }
        });
    }

    /**
     * Reverse geocodes the picked point with LocationUtil and completes locationInfo. It must run
     * after the click handler has created locationInfo, because the callback writes into it.
     */
    void AsncAddrSearch(final double latitude, final double longitude) {
        new LocationUtil().initSearch(mContext, latitude, longitude, new LocationUtil.GeocodeSearchBack() {
            @Override
            public void onSearchSuccess(ReverseGeoCodeResult result) {
                if (result != null && result.getAddressDetail() != null) {
                    ReverseGeoCodeResult.AddressComponent addressDetail =
                            result.getAddressDetail();
                    String province = addressDetail.province;
                    String city = addressDetail.city;
                    String district = addressDetail.district;
                    String street = result.getAddress();
                    String town = addressDetail.getTown();

                    locationInfo.province = province;
                    locationInfo.city = city;
                    locationInfo.district = district;
                    // Stores the coordinates of the tapped POI, not values taken from the geocode
                    // result.
                    locationInfo.lat = latitude;
                    locationInfo.lng = longitude;
                    LogUtils.warnInfo(TAG, "locationInfo:" + JsonUtil.objectToJson(locationInfo));
                    // Without manLocParam the location is filled in but no further step is taken.
                    if (null != WEApplication.manLocParam) {
                        switch (WEApplication.manLocParam.pageType) {
                            case "MerchantInsertActivity":
                                // For the insert flow the location goes out twice: as the activity
                                // result and as an event tagged "business_insert_loc". Then this
                                // page and any open ManageLocationAct are closed.
                                Intent intent = new Intent(mContext, MerchantInsertActivity.class);
                                intent.putExtra("locationInfo", locationInfo);
                                setResult(RESULT_OK, intent);
                                EventBus.getDefault().post(new MessageEvent(locationInfo, "business_insert_loc"));//更新新增 地址
                                finish();
                                WEApplication wApplication = WEApplication.getInstance();
                                AppComponent appComponent = wApplication.getAppComponent();
                                AppManager appManager = appComponent.appManager();
                                appManager.killActivity(ManageLocationAct.class);

                                break;
                            // These three page types save the position on the server instead. The
                            // reply comes back in showUpdateLocation.
                            case "BusinessDetailsActivity"://更改定位
                            case "MerchantInsertSuccessActivity": //更改定位
                            case "WebView_Map": //更改定位
                                updateLocationData(latitude, longitude);
                                break;
                            // Any other page type ends here with locationInfo filled and the page
                            // left open.
                            default:
                                break;
                        }
                    }
                } else {
                    ToastUtils.show("查询位置异常，请稍候再试");
                }
            }

            @Override
            public void onSearchFail(ReverseGeoCodeResult result) {
                ToastUtils.show("查询位置异常，请稍候再试");

            }
        });
    }


    @Override
    public void showMessage(String message) {
        // Throws on a null message before showing the snackbar.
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

    @OnClick({R.id.place_select_ll, R.id.search_delete_iv, R.id.cancel_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.place_select_ll:
                // Opens LocationAct to pick a city. The pick comes back in onActivityResult under
                // locRequestCode.
                Intent intent = new Intent(mContext, LocationAct.class);
                startActivityForResult(intent, locRequestCode);
                break;
            case R.id.search_delete_iv:
                // Clears the keyword and hides the result list.
                setAsDownView(false);
                break;
            case R.id.cancel_tv:
                finish();
                break;
        }
    }

    /**
     * Request code that links the city picker launch to onActivityResult.
     */
    final int locRequestCode = 1000;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored. The picked city is used for the
        // next keyword search.
        if (resultCode == RESULT_OK && requestCode == locRequestCode) {//当前选择城市 搜搜
            String getCity = data.getStringExtra("selectCity");
            selectCity = getCity;
            setLocCity(getCity);
            initSearchView();  //获取城市后更新search view 重新设置事件监听
        }
    }

    /**
     * Passing false also clears the input. Once the watcher is attached, that edit reaches it with
     * empty text and hides the list again.
     */
    private void setAsDownView(boolean isDown) {//显示下拉 listview
        if (isDown) {
            listView.setVisibility(View.VISIBLE);
        } else {
            searchInputEt.setText("");//清空内容
            listView.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    /**
     * 获取最新状态 回复 上一页面
     */
    @Override
    public void showUpdateLocation(BaseJson<TrackList> respone) {
        // Only code "000000" counts as success. Any other code shows a failure toast and keeps
        // this page open.
        if ("000000".equals(respone.getCode())) {
            ToastUtils.show("更改位置成功");
            // Chooses the follow-up by the same pageType that routed the flow here from
            // AsncAddrSearch.
            if (TextUtils.equals("BusinessDetailsActivity", WEApplication.manLocParam.pageType)) {
                EventBus.getDefault().post(new MessageEvent(locationInfo, "BusinessDetailsActivity"));
                finish();
            } else if (TextUtils.equals("MerchantInsertSuccessActivity", WEApplication.manLocParam.pageType)) {
                // Opens MerchantInsertSucAct with a marker extra instead of returning to the
                // previous page.
                Intent intent = new Intent(mContext, MerchantInsertSucAct.class);
                intent.putExtra("MerchantInsertSucAct", "MerchantInsertSucAct");
                startActivity(intent);
                finish();
            } else if (TextUtils.equals("WebView_Map", WEApplication.manLocParam.pageType)) {
                EventBus.getDefault().post(new MessageEvent("webview_loc_success", "WebView_Map"));
                finish();

            } else {
                finish();
            }
            // After any success, also closes any open ManageLocationAct and LocationAct through
            // AppManager.
            WEApplication wApplication = WEApplication.getInstance();
            AppComponent appComponent = wApplication.getAppComponent();
            AppManager appManager = appComponent.appManager();
            appManager.killActivity(ManageLocationAct.class);
            appManager.killActivity(LocationAct.class);
        } else {
            ToastUtils.show("更改位置失败");
        }
    }

    /**
     * Turns both coordinates into strings, cuts each to at most six decimals and sends them with
     * traderId through the presenter.
     */
    private void updateLocationData(double oldLat, double oldLng) {
        if (TextUtils.isEmpty(oldLng + "") || TextUtils.isEmpty(oldLat + "")) {
            ToastUtils.show("获取位置失败,请稍候再试");
            return;
        }
        // Stops with a toast when latitude and longitude give identical text.
        if (TextUtils.equals(oldLat + "", oldLng + "")) {
            ToastUtils.show("经纬度相等，上传位置失败");
            return;
        }
        String latitude = oldLat + "";
        String longitude = oldLng + "";
        try {
            // 最多保留 6 位小数
            if (latitude.split("\\.")[1].length() > 6) {
                latitude = latitude.substring(0, latitude.indexOf(".") + 7);
            }
            if (longitude.split("\\.")[1].length() > 6) {
                longitude = longitude.substring(0, longitude.indexOf(".") + 7);
            }
        } catch (Exception e) {
            ToastUtils.show("获取位置失败,请重试");
        }
        // The trader id comes from the shared manLocParam set up by the calling page.
        String traderId = WEApplication.manLocParam.traderId;
        mPresenter.getUpdateLocation(traderId, longitude, latitude);
    }

}
