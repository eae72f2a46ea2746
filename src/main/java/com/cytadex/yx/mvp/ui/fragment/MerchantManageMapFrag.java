/*
 * Shows merchant statistics and merchant pins on a map inside the merchant management screen,
 * loading data once the view exists and the page is visible. Count results reach showBuyerCount,
 * which flattens the nested country, province, city and area tree into per-level lists, may move
 * the camera, and then calls cameraDealData. Every finished camera move leads to dealZoomLevel2,
 * which draws one level of count markers for zoom 13 or below. Above 13 it asks the presenter for
 * merchant details, either for a tapped marker's region or for the district reverse-geocoded from
 * the map centre. CenterDotHandler delays these detail requests by 300 ms, and clearMark removes
 * chosen marker groups from the shared per-level lists.
 */
package com.cytadex.yx.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.TextureMapFragment;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.hjq.toast.ToastUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.cytadex.yx.R;
import com.cytadex.yx.di.component.DaggerMerchantManageMapComponent;
import com.cytadex.yx.di.module.MerchantManageMapModule;
import com.cytadex.yx.mvp.contract.MerchantManageMapContract;
import com.cytadex.yx.mvp.model.entity.MerchantListmInfo;
import com.cytadex.yx.mvp.model.entity.MerchantMapCount;
import com.cytadex.yx.mvp.presenter.MerchantManageMapPresenter;
import com.cytadex.yx.mvp.ui.activity.MerchantManageAct;
import com.cytadex.yx.mvp.ui.widget.includeView.PopStoreBottom;
import com.cytadex.yx.utils.AppUtil;
import com.cytadex.yx.utils.DialogUtil;
import com.cytadex.yx.utils.JsonUtil;
import com.cytadex.yx.utils.LogUtil2;
import com.cytadex.yx.utils.ViewUtil;
import com.cytadex.yx.utils.location.Cluster;
import com.cytadex.yx.utils.location.LocationUtil;
import com.cytadex.yx.utils.location.MarkOverlay2;
import com.cytadex.yx.utils.location.map.MapCount;
import com.cytadex.yx.utils.locmap.MapLocUtil;
import com.cytadex.yx.utils.shape.ShapeBgUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Implements the presenter's View contract, so results arrive through showBuyerCount,
 * showSearchList and showSearchError. It also receives marker taps once initMap registers this
 * object as the marker click listener.
 */
public class MerchantManageMapFrag extends BaseFragment<MerchantManageMapPresenter> implements MerchantManageMapContract.View, BaiduMap.OnMarkerClickListener {

    String TAG = getClass().getSimpleName();
    Context mContext;

    @BindView(R.id.sousuo_rl)
    RelativeLayout sousuoRL;
    @BindView(R.id.item_sou_rl)
    RelativeLayout itemSouRL;
    @BindView(R.id.sousuo_ll)
    LinearLayout sousuoLL;
    @BindView(R.id.sousuo_et)
    EditText sousuoEt;

    /**
     * Found in the activity's fragment manager by id rather than inflated by this fragment;
     * initData passes it the saved state.
     */
    TextureMapFragment mapView;
    View rootView;
    /**
     * Stays null until initMap runs, and initMap uses that null check to do its whole setup only
     * once.
     */
    BaiduMap aMap;

    DialogUtil dialogUtil;
    SweetAlertDialog pDialog;

    MerchantManageAct superAct;
    CenterDotHandler centerDotHandler;

    /**
     * Holds the flags that gate the lazy first load and the drawing of markers after camera
     * changes.
     */
    LoadBean loadBean = new LoadBean();
    MyMap myMap = new MyMap();
    PopStoreBottom popStoreBottom;

    /**
     * Last merchant list from showSearchList, kept so the handler can redraw the pins without a
     * request when the geocoded district has not changed.
     */
    List<MerchantListmInfo.DataBean> seekBeanList;
    MerchantMapCount mapCount;
    String seekStr = "";
    /**
     * countHashMap holds the filters of the current count query; each detail request starts from a
     * clone of it, so the same filters go with the region fields. seekHashMap is rebuilt for every
     * detail request.
     */
    HashMap<String, Object> countHashMap = new HashMap<>(), seekHashMap = new HashMap<>();

    /**
     * The "province,city,district" text of the last geocoded detail request; setting it to ""
     * makes the next geocoded result send a request again.
     */
    String lastProCityAreaNameStr = "";
    /**
     * Read by showBuyerCount: 0 zooms to 3 on the country centre, 1 zooms to 13 on the first area
     * centre, 3 zooms to 6. Any other value, such as the -1 set by getBtnSeekData, leaves the
     * camera where it is.
     */
    int countZoomtyType = -1;
    private boolean needRefresh;


    /**
     * Markers currently on the map, one list per level plus the merchant pins; a list is null when
     * its level is not drawn, and clearMark removes and nulls them.
     */
    List<Marker> countryMarkS;
    List<Marker> provinceMarkS;
    List<Marker> cityMarkS;
    List<Marker> areaMarkS;
    List<Marker> seekMarkS;

    /**
     * Centre points collected in showBuyerCount; areaCenterList gives the camera target when
     * countZoomtyType is 1.
     */
    List<LatLng> countryCenterList = new ArrayList<>();
    List<LatLng> provinceLatLngList = new ArrayList<>();
    List<LatLng> cityLatLngList = new ArrayList<>();
    List<LatLng> areaCenterList = new ArrayList<>();

    /**
     * Count beans flattened from the response tree: the single country bean, all provinces, all
     * cities and all areas; dealZoomLevel2 draws from one of these lists depending on zoom.
     */
    List<MerchantMapCount.DataBean> chinaBeanList = new ArrayList<>();
    List<MerchantMapCount.SubBeanXX> provinceBeanList = new ArrayList<>();
    List<MerchantMapCount.SubBeanX> cityBeanList = new ArrayList<>();
    List<MerchantMapCount.SubBean> areaBeanList = new ArrayList<>();

    MyMark myMark = new MyMark();

    public static MerchantManageMapFrag newInstance() {
        return new MerchantManageMapFrag();
    }


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMerchantManageMapComponent
                        .builder()
                        .appComponent(appComponent)
                        .merchantManageMapModule(new MerchantManageMapModule(this))
                        .build()
                        .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The context is refreshed on every call, but the layout and the map lookup are reused
        // from the first call.
        mContext = getActivity();
        // rootView is cached across view recreation, so inflation and the map lookup happen only
        // once per fragment instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.frag_merchant_manage_map, container, false);
            mapView = (TextureMapFragment) this.getActivity().getFragmentManager().findFragmentById(R.id.mapView);
        }
        //缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        // onLazyData needs both this flag and visibility, and visibility can be reported before
        // the view exists, so both initView and setUserVisibleHint try the load.
        loadBean.isViewPrepared = true;

        superAct = getSuperAct();
        return rootView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Forwards the saved state so the map fragment can restore itself.
        mapView.onCreate(savedInstanceState);
        // The handler must exist before the map callbacks run, because geocode results and drags
        // post messages to it.
        centerDotHandler = new CenterDotHandler();
        popStoreBottom = new PopStoreBottom(getActivity());
        sousuoLL.setBackground(ShapeBgUtil.setBgStrokeWidthColor(mContext, R.color.color_eee, R.color.color_eee, 0, 15));

        // The search listener and the map are set up before the lazy load, so markOverlay and
        // mapCount exist when the count response arrives.
        initSeekEtListen();
        initMap();
        onLazyData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        loadBean.isVisibleToUser = isVisibleToUser;

        LogUtil2.warnInfo(TAG,  "setUserVisibleHint...isVisibleToUser="+isVisibleToUser);
        onLazyData();
    }

    /**
     * Sends the first count request at most once: isLoadedData stays true after the request, so
     * later visibility changes do not repeat it.
     */
    private void onLazyData() {
        if (loadBean.isViewPrepared && loadBean.isVisibleToUser && !loadBean.isLoadedData) {
            LogUtils.warnInfo(TAG, "mapFrag onLazyData...");

            // Clearing first means the first query carries accountSource only, and later detail
            // requests clone this same map.
            countHashMap.clear();
            countHashMap.put("accountSource", 1);
            getBuyerCountData(countHashMap);
            loadBean.isLoadedData = true;
        }
    }

    public void setCountZoomtyType(int countZoomtyType) {
        this.countZoomtyType = countZoomtyType;
    }

    /**
     * An empty last name means the next geocoded map centre always triggers a network request,
     * even for the same district.
     */
    public void resetLastProName() {
        lastProCityAreaNameStr = "";
    }

    /**
     * 清空搜索框
     */
    public void resetSeekEt() {
        // seekStr is read back from the cleared box, so it ends up empty.
        sousuoEt.setText("");
        seekStr = sousuoEt.getText().toString().trim();
    }


    /**
     * Requests merchant details in one of three ways. A search (isSeekClick) sends findString only
     * with select way 3. A tapped marker (markState 2) sends the count filters plus the marker's
     * regionId with select way 2. Otherwise the map centre is reverse-geocoded and the handler
     * sends the request later.
     */
    void getSeekListData(boolean isSeekClick, int markState) {

        // A fresh map, so keys from the previous detail request do not carry over.
        seekHashMap = new HashMap<>();

        if (isSeekClick) {
            setSelectMarkWay(3);
            seekHashMap.put("findString", seekStr);
            LogUtil2.warnInfo(TAG,"getSeekListData..seekHashMap.."+JsonUtil.objectToJson(seekHashMap));
            mPresenter.getSeekList(seekHashMap);
        } else {
            setSelectMarkWay(2);
            if (markState == 2) {
                if (myMark.cluster == null) {
                    return;
                }

                // Drops a second call that comes within 100 ms of the first.
                if (ViewUtil.isFastDoubleClick(100)) {
                    return;
                }

                // Example: with countHashMap {accountSource=1} and a tapped cluster with regionId
                // 42, the request becomes {accountSource=1, regionId=42}.
                if (countHashMap.size()>0) {
                    seekHashMap = (HashMap<String, Object>) countHashMap.clone();
                }
                // A regionId of 0, which is also what bundle2cluster gives when the key is
                // missing, is not sent.
                if (myMark.cluster.regionId>0) {
                    seekHashMap.put("regionId", myMark.cluster.regionId);
                }


                LogUtil2.warnInfo(TAG,"getSeekListData..seekHashMap.."+JsonUtil.objectToJson(seekHashMap));
                mPresenter.getSeekList(seekHashMap);
            } else {
                // The centre is set only when a camera move finishes, so the 0.0 values of an
                // unset centre fail this check and lead to the toast; only positive coordinates
                // pass.
                if (myMap.centerLat > 0 && myMap.centerLng > 0) {
                    AsncAddrSeek(myMap.centerLat, myMap.centerLng);
                } else {
                    ToastUtils.show("获取位置失败，请稍候再试");
                }
            }
        }
    }


    /**
     * Count query by search text alone; countZoomtyType is set to -1 so showBuyerCount does not
     * move the camera. countHashMap is not updated here.
     */
    void getBtnSeekData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("findString", seekStr);
        setCountZoomtyType(-1);
        mPresenter.getBuyerCount(map);
    }


    /**
     * Stores a clone of the given filters as countHashMap when isHaveData is true, or an empty map
     * when it is false, so later detail requests inherit them. It echoes a non-empty findString
     * into the search box and then sends the count request with the original map.
     */
    public void getCount2MarkDetail(HashMap map, boolean isHaveData) {
        if (isHaveData) {
            countHashMap = new HashMap<>();
            countHashMap = (HashMap<String, Object>) map.clone();
        } else {
            countHashMap = new HashMap<>();
        }

        if (map.containsKey("findString")) {
            String s = map.get("findString").toString();
            if (!TextUtils.isEmpty(s)) {
                sousuoEt.setText(s);
            }
        }

        getBuyerCountData(map);
    }

    /**
     * Refreshes only when setMerchantMapRefreshFlag has set the flag, and clears it afterwards, so
     * each setting causes one refresh.
     */
    public void checkMerchantDataRefresh(HashMap map, boolean isHaveData) {
        if (needRefresh) {
            getCount2MarkDetail(map, isHaveData);
            needRefresh = false;
        }
    }

    public void setMerchantMapRefreshFlag(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    /**
     * A null map sends nothing.
     */
    void getBuyerCountData(Map<String, Object> map) {
        if (map != null) {
            LogUtil2.warnInfo(TAG, "countHashMap.."+ JsonUtil.objectToJson(map));
            mPresenter.getBuyerCount(map);
        }
    }

    /**
     * Removes only pending geocode messages (what 0); a pending drag message is left in the queue.
     */
    void removeDetailMess() {
        if (centerDotHandler != null) {
            centerDotHandler.removeMessages(0);
        }
    }

    /**
     * Reverse-geocodes the given point through LocationUtil. On success it posts the address
     * component to the handler after 300 ms, after removing any earlier pending one, so out of
     * several quick results only the last is processed.
     */
    void AsncAddrSeek(double lat, double lng) {
        LocationUtil locUtil = new LocationUtil();
        locUtil.initSearch(mContext, lat, lng, new LocationUtil.GeocodeSearchBack() {
            @Override
            public void onSearchSuccess(ReverseGeoCodeResult regeocodeResult) {

                // A result without an address or address detail ends here with a toast and sends
                // nothing.
                if (regeocodeResult == null || regeocodeResult.getAddressDetail() == null || regeocodeResult.getAddress() == null) {
                    ToastUtils.show("查询位置异常，请稍候再试");
                    return;
                }

                ReverseGeoCodeResult.AddressComponent reAddrDesc = regeocodeResult.getAddressDetail();
                String address = regeocodeResult.getAddress();


                Message message = Message.obtain();
                // mess_get_data is a static constant, so reading it does not need a live handler;
                // the send below checks the handler, which onDestroy sets to null.
                message.what = centerDotHandler.mess_get_data;
                message.obj = reAddrDesc;
                // Removing the pending message before posting makes the delay work as a debounce.
                removeDetailMess();
                if (centerDotHandler != null) {
                    centerDotHandler.sendMessageDelayed(message, 300);
                }
            }

            @Override
            public void onSearchFail(ReverseGeoCodeResult addAtr) {
                ToastUtils.show("查询位置异常，请稍候再试");
            }
        });
    }

    /**
     * Everything is guarded by aMap being null, so listeners, overlays and location are set up
     * once even if initData runs again.
     */
    void initMap() {
        if (aMap == null) {
            aMap = mapView.getBaiduMap();
            // Hides the map's built-in zoom buttons.
            mapView.getMapView().showZoomControls(false);

            if (myMap.markOverlay == null) {
                myMap.markOverlay = new MarkOverlay2(mContext, aMap);
            }

            myMap.mapCount = new MapCount(mContext, aMap);

            // Marker taps go to onMarkerClick.
            aMap.setOnMarkerClickListener(this);

            // Whichever comes second, the map loading or the count response, triggers the first
            // drawing through cameraDealData, because that method needs both flags.
            aMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
                @Override
                public void onMapLoaded() {
                    loadBean.isMapLoaded = true;

                    loadBean.myZoom = aMap.getMapStatus().zoom;
                    cameraDealData();
                }
            });

            // Location results move the camera, and each camera move ends in
            // onMapStatusChangeFinish, which redraws the markers.
            myMap.mapLocUtil = new MapLocUtil(getActivity(), aMap);
            myMap.mapLocUtil.initLocData(false, 1);
            myMap.mapLocUtil.setLocListener(new MapLocUtil.LocCallBack() {
                @Override
                public void onLocationChanged(BDLocation amapLocation) {

                    LogUtil2.warnInfo(TAG, "onLocationChanged....");

                    if (amapLocation != null) {

                        // Any location type other than 167 is handled as a located result; 167
                        // goes to the failure branch and its toast.
                        if (amapLocation.getLocType() != 167) {

                            // A failed fix reports 4.9E-324 (Double.MIN_VALUE); only coordinates
                            // above it, with location services on, move the camera. The first fix
                            // zooms to 10, and later fixes zoom to 13.
                            if (amapLocation.getLatitude() > Double.MIN_VALUE && amapLocation.getLongitude() > Double.MIN_VALUE && AppUtil.isLocEnabled()) {

                                // Kept for the locate button and as the camera fallback when
                                // countZoomtyType is 3.
                                myMap.curLatlng = new com.baidu.mapapi.model.LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                                if (loadBean.isFirstEnter) {
                                    loadBean.isFirstEnter = false;
                                    myMap.markOverlay.changeCameraZoom(myMap.curLatlng, 10);
                                } else {
                                    LogUtil2.warnInfo(TAG, "onLocationChanged..else..");
                                    myMap.markOverlay.changeCameraZoom(myMap.curLatlng, 13);
                                }
                            }
                        } else {
                            //定位失败
                            amapLocation.getLocType();
                            amapLocation.getLocTypeDescription();
                            ToastUtils.show("定位失败，请检查您的定位权限和开启位置服务");
                        }
                    }
                }
            });


            // Of these callbacks, only the finish callback does any work.
            aMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
                @Override
                public void onMapStatusChangeStart(MapStatus mapStatus) {
                }

                @Override
                public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

                }

                @Override
                public void onMapStatusChange(MapStatus mapStatus) {

                }

                @Override
                public void onMapStatusChangeFinish(MapStatus cameraPosition) {
                    // The centre recorded here is what getSeekListData geocodes when no marker was
                    // tapped.
                    myMap.centerLat = cameraPosition.target.latitude;
                    myMap.centerLng = cameraPosition.target.longitude;
                    loadBean.myZoom = cameraPosition.zoom;
                    LogUtil2.warnInfo(TAG, "onCameraFinish...");
                    int markSelectWay = myMark.markSelectWay;

                    // The Enter key in the search box sets isSeekClick, so the first camera finish
                    // after a search is skipped and the flag is cleared; later moves redraw as
                    // usual.
                    if (myMark.isSeekClick) {
                        myMark.isSeekClick = false;
                    } else {
                        LogUtil2.warnInfo(TAG, "onCameraFinish...cameraDealData..." );
                        cameraDealData();
                    }
                }
            });

            // Permissions are requested last, after the location listener is in place.
            myMap.mapLocUtil.requestPerm(this);
        }
    }

    /**
     * 更改地图会触发两种情况下：加载完成  和  滑动完成。
     * 所以这个方法 要么在 加载完成 执行，要么在 滑动完成 执行
     */
    void cameraDealData() {
        // isLoadNetData is set by showBuyerCount or showSearchList, and isMapLoaded by the map
        // load callback; nothing is drawn until both are true.
        if (loadBean.isLoadNetData && loadBean.isMapLoaded) {
            LogUtil2.warnInfo(TAG, "onCameraFinish...dealZoomLevel2..." );
            dealZoomLevel2(loadBean.myZoom);
        }
    }


    /**
     * Values set in this class: 1 for count mode, 2 for detail requests from map movement or a
     * tapped region, 3 for a search or a tapped store marker; addMarkSeek receives the current
     * value.
     */
    void setSelectMarkWay(int way) {
        myMark.markSelectWay = way;
    }

    @Override
    public void showSearchError() {
        // Resetting the last name lets the same district be requested again after an error.
        resetLastProName();
    }

    @Override
    public void showSearchList(MerchantListmInfo respone) {
        // Only code "000000" is handled as success; any other code shows the server message and
        // resets the last name so that a retry is possible.
        if ("000000".equals(respone.code)) {

            clearMark("all");
            loadBean.isLoadNetData = true;

            // clearMark("all") has just nulled every list, so setData receives nulls here.
            myMap.mapCount.setData(countryMarkS, provinceMarkS, cityMarkS, areaMarkS, seekMarkS);

            seekBeanList = respone.data;

            // Removes entries without coordinates in place before any pin is drawn.
            removeInvalidDataWithIterator(seekBeanList);

            if (seekBeanList != null && seekBeanList.size() > 0) {
                LogUtil2.warnInfo(TAG,"showSearChaList..addMarkSeek..");
                // Clears every overlay on the map, including ones not tracked in the marker lists.
                aMap.clear();
                seekMarkS = myMap.markOverlay.addMarkSeek(seekBeanList, myMark.markSelectWay);
            } else {
                ToastUtils.show("暂无数据");
            }
        } else {
            ToastUtils.show(respone.message);
            resetLastProName();
        }
    }

    /**
     * 移除列表中经纬度为空的数据（使用java内置方法）
     *
     * @param oldList 旧数据的集合
     */
    public static void removeInvalidDataWithIterator(List<MerchantListmInfo.DataBean> oldList) {
        if (oldList == null) {
            return;
        }
        Iterator<MerchantListmInfo.DataBean> iterator = oldList.iterator();
        while (iterator.hasNext()) {
            MerchantListmInfo.DataBean data = iterator.next();
            if (TextUtils.isEmpty(data.latitude) || TextUtils.isEmpty(data.longitude)) {
                iterator.remove();
            }
        }
    }

    @Override
    public void showBuyerCount(MerchantMapCount respone) {

        // A count response always puts the fragment back in count mode.
        setSelectMarkWay(1);

        chinaBeanList.clear();
        provinceBeanList.clear();
        cityBeanList.clear();
        areaBeanList.clear();
        areaCenterList.clear();

        // Clears all markers, including merchant pins, so nothing from the previous response stays
        // on the map.
        clearMark("all");

        mapCount = respone;

        MerchantMapCount.DataBean chinaBean = respone.data;

        // The country centre is added before the camera switch below; with countZoomtyType 0 the
        // camera is moved here and again below to the same point.
        if (getLatLng(mapCount.data.center) != null) {
            countryCenterList.add(getLatLng(mapCount.data.center));
            if (mapCount.data != null && mapCount.data.count != null && countZoomtyType==0) {
                loadBean.myZoom = 3;
                myMap.markOverlay.changeCameraZoom(getLatLng(mapCount.data.center), 3);
            }
        }

        chinaBeanList.add(chinaBean);

        // When sub is present, the response's own list replaces the cleared one; when it is
        // absent, the cleared empty list stays.
        if (mapCount.data.sub != null) {
            provinceBeanList = mapCount.data.sub;
        }

        // Flattens the tree in order. Example: two provinces with 3 and 1 cities, each city having
        // 2 areas, give 4 city beans and 8 area beans. A centre is stored only when its string
        // parses, so the centre lists can be shorter than the bean lists and their indexes need
        // not match.
        if (provinceBeanList != null && provinceBeanList.size() > 0) {
            for (int i = 0; i < provinceBeanList.size(); i++) {

                if (getLatLng(provinceBeanList.get(i).center) != null) {
                    provinceLatLngList.add(getLatLng(provinceBeanList.get(i).center));
                }

                if (provinceBeanList.get(i).sub != null && provinceBeanList.get(i).sub.size() > 0) {
                    //获取该省下的所有市
                    for (int j = 0; j < provinceBeanList.get(i).sub.size(); j++) {
                        MerchantMapCount.SubBeanX city = provinceBeanList.get(i).sub.get(j);
                        cityBeanList.add(city);

                        if (getLatLng(city.center) != null) {
                            cityLatLngList.add(getLatLng(city.center));
                        }

                        //获取该市下的所有区域
                        if (provinceBeanList.get(i).sub.get(j).sub != null && provinceBeanList.get(i).sub.get(j).sub.size() > 0) {
                            for (int k = 0; k < provinceBeanList.get(i).sub.get(j).sub.size(); k++) {
                                MerchantMapCount.SubBean area = provinceBeanList.get(i).sub.get(j).sub.get(k);
                                areaBeanList.add(area);

                                if (getLatLng(area.center) != null) {
                                    areaCenterList.add(getLatLng(area.center));
                                }
                            }
                        }
                    }
                }
            }
        }

        // The zoom written to myZoom here is what cameraDealData draws for at the end of this
        // method.
        if (countZoomtyType == 0) {
            if (getLatLng(mapCount.data.center) != null) {
                loadBean.myZoom = 3;
                myMap.markOverlay.changeCameraZoom(getLatLng(mapCount.data.center), loadBean.myZoom);
            }
        } else if (countZoomtyType == 1) {
            if (areaCenterList != null && areaCenterList.size() > 0) {
                loadBean.myZoom = 13;
                // Uses the first area in flattening order, which is an area of the first province
                // that has any.
                myMap.markOverlay.changeCameraZoom(areaCenterList.get(0), loadBean.myZoom);
            } else if (getLatLng(mapCount.data.center) != null) {
                loadBean.myZoom = 3;
                myMap.markOverlay.changeCameraZoom(getLatLng(mapCount.data.center), loadBean.myZoom);
            }
        } else if (countZoomtyType == 3) {
            loadBean.myZoom = 6;
            if (getLatLng(mapCount.data.center) != null) {
                myMap.markOverlay.changeCameraZoom(getLatLng(mapCount.data.center), loadBean.myZoom);
            } else {
                // Without a country centre, falls back to the last located position.
                myMap.markOverlay.changeCameraZoom(myMap.curLatlng, loadBean.myZoom);
            }
        }

        // Set even when the camera was not moved, so the drawing below uses the current myZoom.
        loadBean.isLoadNetData = true;

        cameraDealData();
    }

    /**
     * Sets markState 2 so that the next detail-level redraw uses this marker's cluster. Marker
     * types 2 and 3 open the store popup and type 1 zooms in; any other type, including the 0 of a
     * marker without extra info, only records the cluster.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {

        myMark.markState = 2;
        myMark.cluster = bundle2cluster(marker.getExtraInfo());

        if (myMark.cluster.markType == 3) {
            setSelectMarkWay(3);

            popStoreBottom.setData(myMark.cluster);
            popStoreBottom.showPopupWindow();
        } else if (myMark.cluster.markType == 1) {
            // Each zoomIn raises the zoom by one level, so a type 1 tap zooms in two levels.
            aMap.animateMapStatus(MapStatusUpdateFactory.zoomIn());
            aMap.animateMapStatus(MapStatusUpdateFactory.zoomIn());
        }
        else if (myMark.cluster.markType == 2) {

            popStoreBottom.setData(myMark.cluster);
            popStoreBottom.showPopupWindow();
        }

        marker.getPosition().toString();
        return false;
    }


    /**
     * Missing keys give the Bundle defaults (0, 0.0 or null), and a null bundle gives a Cluster
     * with every field at its default.
     */
    Cluster bundle2cluster(Bundle bundle) {
        Cluster cluster = new Cluster();

        if (bundle == null) return cluster;
        cluster.id = bundle.getLong("id");
        cluster.markType = bundle.getInt("markType");
        cluster.level = bundle.getInt("level");
        cluster.lat = bundle.getDouble("lat");
        cluster.lng = bundle.getDouble("lng");

        cluster.sellerId = bundle.getInt("sellerId");
        cluster.tel = bundle.getString("tel");
        cluster.linkname = bundle.getString("linkname");
        cluster.storeName = bundle.getString("storeName");
        cluster.orderTotalMoney = bundle.getDouble("orderTotalMoney");
        cluster.orderTotalNum = bundle.getInt("orderTotalNum");
        cluster.visitNum = bundle.getInt("visitNum");

        cluster.regionId = bundle.getLong("regionId");

        return cluster;
    }


    /**
     * A null object returns null, so that level's marker list stays null.
     */
    List<Marker> addToMarker(Object object, int level) {

        if (object == null) return null;

        List<Marker> la  = myMap.markOverlay.addMarkersToMap2(object, level);

        return la;
    }

    /**
     * 按缩放级别显示全国、省、市、区的统计标记，或大于13级时的商户详情
     *
     * @param curZoom
     */
    void dealZoomLevel2(float curZoom){

        // Thresholds by example: zoom 13.5 loads details, 13 shows areas, 10 cities, 8 provinces,
        // 4 the country.
        if (curZoom > 13) {

            // markState 2 comes from onMarkerClick and is used once here, reset to 1, so later
            // drags take the geocode path.
            if (myMark.markState == 2) {
                //点击标记后进来
                myMark.markState = 1;
                // A level 5 cluster causes no request; it is only logged.
                if (myMark.cluster != null && myMark.cluster.level == 5) {

                    LogUtil2.warnInfo(TAG, "markdetail...MarkClick..if");
                } else {

                    LogUtil2.warnInfo(TAG, "markdetail...MarkClick..else");
                    // Removes the count markers but keeps the merchant pins until the new list
                    // arrives.
                    clearMark("notDetail");
                    getSeekListData(false,2);
                }

            } else {

                LogUtil2.warnInfo(TAG, "markdetail..drag..");
                //拖动地图
                Message message = Message.obtain();
                message.what = centerDotHandler.mess_drag;
                if (centerDotHandler != null) {
                    centerDotHandler.removeMessages(message.what);
                    centerDotHandler.sendMessageDelayed(message, 300);
                }
            }

        } else {

            // Back at zoom 13 or below, any pending geocoded detail request is cancelled.
            removeDetailMess();
            myMap.mapCount.setData(countryMarkS, provinceMarkS, cityMarkS, areaMarkS, seekMarkS);

            setSelectMarkWay(1);
            // Resetting the name means returning to detail zoom later always sends a new request.
            resetLastProName();

            clearMark("onlyDetail");

            //国
            if (curZoom <= 4f) {

                LogUtil2.warnInfo(TAG, "全国..removeFromMap...seekMarkS...");
                // Each branch removes the other count levels and then draws its own level from the
                // flattened beans through handleCount.
                if (chinaBeanList != null && chinaBeanList.size() > 0) {
                    clearMark("notChina");

                    countryMarkS = addToMarker(myMap.mapCount.handleCount(chinaBeanList, 1), 1);
                }

                //省
            } else if (curZoom > 4f && curZoom <= 8f) {

                LogUtil2.warnInfo(TAG, "省..removeFromMap...seekMarkS...");

                if (provinceBeanList != null) {
                    clearMark("notProvince");
                    if (provinceBeanList.size() > 0) {
                        provinceMarkS = addToMarker(myMap.mapCount.handleCount(provinceBeanList, 2), 2);
                    }
                }


                //市
            } else if (curZoom > 8f && curZoom <= 10f) {

                LogUtil2.warnInfo(TAG, "市..removeFromMap...seekMarkS...");
                if (cityBeanList != null) {
                    clearMark("notCity");

                    if (cityBeanList.size() > 0) {
                        cityMarkS = addToMarker(myMap.mapCount.handleCount(cityBeanList, 3), 3);
                    }
                }


                //区
            } else if (curZoom > 10f && curZoom <= 13f) {

                LogUtil2.warnInfo(TAG, "区..removeFromMap...seekMarkS...");
                if (areaBeanList != null) {
                    clearMark("notArea");

                    if (areaBeanList.size() > 0) {
                        areaMarkS = addToMarker(myMap.mapCount.handleCount(areaBeanList, 4), 4);
                    }
                }
            }
        }
    }

    /**
     * "all" removes every list; "notChina", "notProvince", "notCity" and "notArea" remove the
     * other three count levels and leave the merchant pins; "notDetail" removes all four count
     * levels; "onlyDetail" removes only the pins; any other string does nothing. Each removed list
     * is nulled.
     */
    void clearMark(String type){

        if (TextUtils.equals("all",type)) {
            LogUtil2.warnInfo(TAG, "markdetail.....clearMark");
            myMap.markOverlay.removeFromMap(countryMarkS);
            myMap.markOverlay.removeFromMap(provinceMarkS);
            myMap.markOverlay.removeFromMap(cityMarkS);
            myMap.markOverlay.removeFromMap(areaMarkS);
            myMap.markOverlay.removeFromMap(seekMarkS);

            seekMarkS = null;
            countryMarkS = null;
            provinceMarkS = null;
            cityMarkS = null;
            areaMarkS = null;
        } else if (TextUtils.equals("notChina",type)) {
            myMap.markOverlay.removeFromMap(provinceMarkS);
            myMap.markOverlay.removeFromMap(cityMarkS);
            myMap.markOverlay.removeFromMap(areaMarkS);

            provinceMarkS = null;
            cityMarkS = null;
            areaMarkS = null;
        } else if (TextUtils.equals("notProvince",type)) {
            myMap.markOverlay.removeFromMap(countryMarkS);
            myMap.markOverlay.removeFromMap(cityMarkS);
            myMap.markOverlay.removeFromMap(areaMarkS);

            countryMarkS = null;
            cityMarkS = null;
            areaMarkS = null;
        } else if (TextUtils.equals("notCity",type)) {
            myMap.markOverlay.removeFromMap(countryMarkS);
            myMap.markOverlay.removeFromMap(provinceMarkS);
            myMap.markOverlay.removeFromMap(areaMarkS);

            countryMarkS = null;
            provinceMarkS = null;
            areaMarkS = null;
        } else if (TextUtils.equals("notArea",type)) {
            myMap.markOverlay.removeFromMap(countryMarkS);
            myMap.markOverlay.removeFromMap(provinceMarkS);
            myMap.markOverlay.removeFromMap(cityMarkS);

            countryMarkS = null;
            provinceMarkS = null;
            cityMarkS = null;
        } else if (TextUtils.equals("notDetail",type)) {
            myMap.markOverlay.removeFromMap(countryMarkS);
            myMap.markOverlay.removeFromMap(provinceMarkS);
            myMap.markOverlay.removeFromMap(cityMarkS);
            myMap.markOverlay.removeFromMap(areaMarkS);

            countryMarkS = null;
            provinceMarkS = null;
            cityMarkS = null;
            areaMarkS = null;
        } else if (TextUtils.equals("onlyDetail",type)) {
            myMap.markOverlay.removeFromMap(seekMarkS);
            seekMarkS = null;
        }


    }

    @OnClick({2131297449, 2131297005})
    public void onViewClicked(View view) {
        // Only the locate button has a case here; any other id does nothing.
        switch (view.getId()) {


            //定位
            case R.id.loc_btn:
                // Trace: the camera jumps to zoom 14 on the last located position if there is one,
                // then a new location request starts, and its result zooms to 13 because
                // isFirstEnter is already false.
                if (null != myMap.mapLocUtil) {
                    resetLastProName();
                    myMark.markState = 1;

                    if (ViewUtil.isFastDoubleClick(100)) {
                        break;
                    }

                    if (myMap.curLatlng != null && myMap.curLatlng.latitude > 0 && myMap.curLatlng.longitude > 0 && AppUtil.isLocEnabled()) {
                        myMap.markOverlay.changeCameraZoom(myMap.curLatlng, 14);
                    }
                    myMap.mapLocUtil.startLoc();
                }
                break;

            default:
                break;
        }
    }

    /**
     * The string is "longitude,latitude": "120.2,30.2" gives LatLng(30.2, 120.2). Empty text or
     * text without a comma gives null.
     */
    LatLng getLatLng(String latlngStr) {
        LatLng latLng = null;
        if (!TextUtils.isEmpty(latlngStr) && latlngStr.contains(",")) {
            String[] splits = latlngStr.split(",");
            Double lat = Double.parseDouble(splits[1]);
            Double lng = Double.parseDouble(splits[0]);
            latLng = new LatLng(lat, lng);
        }
        return latLng;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Clears markers, closes the loading dialog, drops pending handler messages and nulls the
     * handler so a late geocode result is not posted, stops location, and detaches the marker
     * listener.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // clearMark uses markOverlay, which exists only once initMap has run.
        if (myMap.markOverlay != null) {
            clearMark("all");
        }

        if (null != dialogUtil) {
            dialogUtil.destroyLoading();
        }
        centerDotHandler.removeCallbacksAndMessages(null);
        centerDotHandler = null;

        if (null != myMap.mapLocUtil) {
            myMap.mapLocUtil.onDestroy();
        }

        if (aMap!=null) {
            aMap.setOnMarkerClickListener(null);
        }
    }


    /**
     * Reacts only to an Enter key event that is not null and not within 50 ms of the previous one;
     * it marks the next camera finish to be skipped, hands the text to the host activity, hides
     * the keyboard and consumes the event.
     */
    void initSeekEtListen() {
        sousuoEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                LogUtils.warnInfo(TAG,"onKey...keyCode="+actionId);

                if (event != null && event.getKeyCode()== KeyEvent.KEYCODE_ENTER && !ViewUtil.isFastDoubleClick(50)) {
                    myMark.isSeekClick = true;
                    resetLastProName();
                    seekStr = sousuoEt.getText().toString().trim();
                    getSuperAct().searchTextContentChanged(seekStr);

                    //确定按钮，隐藏键盘
                    InputMethodManager inputMethodManager = (InputMethodManager)v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager.isActive()) {
                        inputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }

                    return true;
                }
                return false;
            }
        });
    }
    /**
     * The host activity must be a MerchantManageAct; any other activity makes this cast throw a
     * ClassCastException.
     */
    private MerchantManageAct getSuperAct() {
        return (MerchantManageAct)getActivity();
    }

    @Override
    public void showLoading() {
        // The dialog and its helper are created on first use and reused afterwards.
        if (pDialog==null) {
            pDialog = new SweetAlertDialog(mContext, SweetAlertDialog.PROGRESS_TYPE);
            dialogUtil = new DialogUtil(getActivity(),pDialog);
        }
        dialogUtil.showLoading(false);
    }

    @Override
    public void hideLoading() {
        if (null != dialogUtil) {
            dialogUtil.hideLoading();
        }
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

    }

    @Override
    public void setData(Object data) {

    }

    /**
     * Groups map helpers and positions: the centre from the last finished camera move and
     * curLatlng from the last location result.
     */
    class MyMap {

        public int zoomLevel = 10;
        public double centerLat, centerLng;

        public MapLocUtil mapLocUtil;
        public MapCount mapCount;
        public MarkOverlay2 markOverlay;
        public LatLng curLatlng, defaultPoition = new LatLng(30.26360, 120.20243);
        public boolean isOnRestart = false;
    }

    /**
     * Handler created in initData, so it delivers on that thread's Looper; mess_get_data carries a
     * geocoded address component and mess_drag carries nothing.
     */
    class CenterDotHandler extends Handler {

        final static int mess_get_data = 0;
        final static int mess_drag = 1;

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case mess_get_data:

                    ReverseGeoCodeResult.AddressComponent addressComponent = (ReverseGeoCodeResult.AddressComponent)msg.obj;

                    // The clone brings the count filters along before the district names are
                    // added.
                    if (countHashMap.size() > 0) {
                        seekHashMap = (HashMap<String, Object>) countHashMap.clone();
                    }
                    seekHashMap.put("provinceName", addressComponent.province);
                    seekHashMap.put("cityName", addressComponent.city);
                    seekHashMap.put("regionName", addressComponent.district);

                    // This key is compared with the last requested one to decide between a network
                    // request and a local redraw.
                    String proCityAreaName = addressComponent.province + "," + addressComponent.city + "," + addressComponent.district;

                    LogUtils.warnInfo(TAG,"AsncAddrSeek..handleMess..addr="+proCityAreaName);

                    //两次解析的省市区一样的话，直接移动，不需要再请求网络
                    if (!TextUtils.equals(lastProCityAreaNameStr, proCityAreaName)) {

                        LogUtil2.warnInfo(TAG,"seekHashMap..handleMess.."+JsonUtil.objectToJson(seekHashMap));
                        mPresenter.getSeekList(seekHashMap);
                        lastProCityAreaNameStr = proCityAreaName;

                    } else {
                        // Same district: only the pins are redrawn, from the cached seekBeanList,
                        // using the current select way.
                        clearMark("onlyDetail");

                        myMap.mapCount.setData(countryMarkS, provinceMarkS, cityMarkS, areaMarkS, seekMarkS);

                        if (seekBeanList != null && seekBeanList.size() > 0) {
                            seekMarkS = myMap.markOverlay.addMarkSeek(seekBeanList, myMark.markSelectWay);
                        }
                    }

                    break;

                case mess_drag:
                    // A drag removes the count markers and goes through the geocode path, which
                    // posts mess_get_data again once the address is known.
                    clearMark("notDetail");
                    getSeekListData(false,1);
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * myZoom starts at 5 and is updated by the map load, by each finished camera move and by
     * showBuyerCount.
     */
    class LoadBean {
        public boolean isViewPrepared = false;
        public boolean isVisibleToUser = false;
        public boolean isLoadedData = false;
        public boolean isLoadNetData = false;

        public boolean isMapLoaded = false;
        public boolean isFirstEnter = true;
        public float myZoom = 5;
    }

    /**
     * markState is 1 normally and 2 after a marker tap until dealZoomLevel2 uses it; isSeekClick
     * is true from a search until the next camera finish.
     */
    class MyMark {
        public int markSelectWay = -1;
        public int markState = 1;
        public Cluster cluster;
        public boolean isSeekClick = false;
    }
}
