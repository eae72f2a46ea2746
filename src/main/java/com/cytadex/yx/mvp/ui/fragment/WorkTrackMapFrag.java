/*
 * Shows one employee's reported track for one day on a Baidu map inside the WorkTrackAct host.
 * Loading starts only once the view exists and the page is visible to the user. The presenter is
 * then asked for the track list using the managerId and trackDate held on the host's dateName, and
 * the reply comes back through showTrackList. That method parses the points into the Track holder
 * and draws either one marker (when every point coincides) or markers plus a textured polyline.
 * The date picker and results from the route screen rewrite dateName and reload. A location helper
 * centres the camera and is stopped when the page is hidden, paused or destroyed.
 */
package com.cytadex.yx.mvp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.TextureMapFragment;
import com.baidu.mapapi.map.track.TraceOverlay;
import com.baidu.mapapi.model.LatLng;
import com.baidu.trace.model.TraceLocation;
import com.hjq.toast.ToastUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.cytadex.yx.R;
import com.cytadex.yx.di.component.DaggerWorkTrackMapComponent;
import com.cytadex.yx.di.module.WorkTrackMapModule;
import com.cytadex.yx.mvp.contract.WorkTrackMapContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.LeaderUnderling;
import com.cytadex.yx.mvp.model.entity.LoginInfo;
import com.cytadex.yx.mvp.model.entity.RouteListBean;
import com.cytadex.yx.mvp.model.entity.TrackList;
import com.cytadex.yx.mvp.presenter.WorkTrackMapPresenter;
import com.cytadex.yx.mvp.ui.activity.WebViewActivity;
import com.cytadex.yx.mvp.ui.activity.WorkTrackAct;
import com.cytadex.yx.mvp.ui.widget.NameDatePick;
import com.cytadex.yx.utils.AppUtil;
import com.cytadex.yx.utils.Constant;
import com.cytadex.yx.utils.DialogUtil;
import com.cytadex.yx.utils.LogUtil2;
import com.cytadex.yx.utils.SPManage;
import com.cytadex.yx.utils.StringUtil;
import com.cytadex.yx.utils.TimeUtil;
import com.cytadex.yx.utils.ViewUtil;
import com.cytadex.yx.utils.glide.GlideUtils;
import com.cytadex.yx.utils.location.LocationUtil;
import com.cytadex.yx.utils.location.MarkerOverlay;
import com.cytadex.yx.utils.location.TraceCorrect;
import com.cytadex.yx.utils.location.map.TrackCluster;
import com.cytadex.yx.utils.locmap.MapLocUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

// 报点轨迹地图
public class WorkTrackMapFrag extends BaseFragment<WorkTrackMapPresenter> implements WorkTrackMapContract.View , BaiduMap.OnMarkerClickListener {
    /**
     * Looked up by id from the host activity's framework FragmentManager in initView; it provides
     * both the BaiduMap and the underlying map view.
     */
    TextureMapFragment mapView;// 2D Map
    WorkTrackAct act;
    /**
     * Static, so it is set by newInstance and shared by every instance of this class rather than
     * carried in an arguments bundle.
     */
    private static int mIndex = -1;
    @BindView(R.id.name_tv) TextView nameTv;
    @BindView(R.id.date_tv) TextView dateTv;
    @BindView(R.id.avatar_icon_iv) CircleImageView avatarIv;
    Context mContext;
    DialogUtil dialogUtil;
    SweetAlertDialog pDialog;
    List<String> employeeNameList;// 员工名字列表
    List<LeaderUnderling.LeaderUnderBean> leaderUnderList;
    List<TrackList.ClockTrackListBean> signVisitTrackList;
    /**
     * Filled only in the all-points-identical case of showTrackList, with the last route bean.
     */
    List<RouteListBean.ClockTrackBean> lastTrackBeantList;
    NameDatePick nameDatePick;
    /**
     * Stays null until initMap runs; the null check in initMap keeps listeners and helpers from
     * being created twice.
     */
    BaiduMap aMap;
    View rootView;
    /**
     * Markers drawn by the last addMarkersToMapRoute2 call, kept so clearDotLines can remove
     * exactly those before the next track is drawn.
     */
    List<Marker> markerList;
    private static int type;
    String TAG = "WorkTrackMapFrag";
    /**
     * Groups the map helpers, the last drawn polyline and the known positions that
     * setDefaultPosition falls back on.
     */
    MyMap myMap = new MyMap();
    class MyMap {
        public MapLocUtil mapLocUtil;
        public Overlay polyline;

        public MarkerOverlay markerOverlay;
        /**
         * Set only from a location fix that passes the checks in the location callback;
         * setDefaultPosition prefers it over defaultPoition.
         */
        public LatLng curLatlng;
        public LatLng defaultPoition;
        public LocationUtil locationUtil = new LocationUtil();

        public int zoomLevel = 15;// 地图放大级别
    }
    /**
     * Flags for lazy loading: data is requested only when isViewPrepared and isVisibleToUser are
     * both true.
     */
    LoadBean loadBean = new LoadBean();
    class LoadBean {
        public boolean isViewPrepared = false;
        public boolean isVisibleToUser = false;
        public boolean isLoadedData = false;
    }
    /**
     * The cast throws ClassCastException if the fragment is hosted by any activity other than
     * WorkTrackAct.
     */
    private WorkTrackAct getSuperAct() {// 得到宿主activity
        return (WorkTrackAct)getActivity();
    }
    public WorkTrackMapFrag() {
    }
    /**
     * Creates the fragment with no arguments bundle and records the index in the static mIndex.
     */
    public static WorkTrackMapFrag newInstance(int index) {
        WorkTrackMapFrag fragment = new WorkTrackMapFrag();
        mIndex = index;
        return fragment;
    }
    /**
     * True means the first subordinate in a leader list becomes the selected manager;
     * initGetString clears it once a manager was chosen on the route screen, so later lists do not
     * override that choice.
     */
    boolean isOnlyInit = true;
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Dagger builds the component with this fragment as the view, which is how mPresenter gets
        // injected before initData uses it.
        DaggerWorkTrackMapComponent.builder()
                .appComponent(appComponent)
                .workTrackMapModule(new WorkTrackMapModule(this))
                .build()
                .inject(this);
    }
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view and the map fragment lookup are kept across view recreation, so the
        // layout is inflated only once per fragment instance.
        if(rootView == null){
            rootView = inflater.inflate(R.layout.frag_work_track_map, container, false);
            mapView = (TextureMapFragment) getActivity().getFragmentManager().findFragmentById(R.id.mapView);
        }
        // A cached view may still be attached to its old container, and adding a view that already
        // has a parent throws, so it is detached first.
        ViewGroup parent = (ViewGroup)rootView.getParent();
        if(parent != null){
            parent.removeView(rootView);
        }
        // Marking the view ready here lets onLazyData load as soon as visibility is also true.
        loadBean.isViewPrepared = true;
        mContext = getActivity();
        return rootView;
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        // Forwards the saved state to the map fragment before initMap asks it for the BaiduMap.
        mapView.onCreate(savedInstanceState);
        LogUtil2.warnInfo(TAG, "initData");
        // TraceCorrect receives this fragment and the shared mOverlayList, so correction progress
        // can be reported back through onTraceProcessing.
        traceCorrect = new TraceCorrect(getActivity(), aMap, mOverlayList, this);
        nameDatePick = new NameDatePick(mContext);
        initMap();

        // Reset to true on each data init, so the first leader list after creation picks its first
        // employee.
        isOnlyInit = true;
        onLazyData();
    }
    /**
     * While this stays false, markerOverlayLogic skips trace correction and draws the raw points
     * directly.
     */
    boolean isTraceCorrect = false;
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        loadBean.isVisibleToUser = isVisibleToUser;
        LogUtil2.warnInfo(TAG, "setUserVisibleHint...isVisibleToUser="+isVisibleToUser);
        // When the page is hidden after its view exists, location updates are stopped so the
        // hidden map does not keep moving the camera.
        if(rootView!=null && !isVisibleToUser){
            if (myMap.mapLocUtil != null) {
                myMap.mapLocUtil.myDeactivate();
            }
        }
        // Called on every visibility change, so each time the page becomes visible again the
        // header and track are reloaded.
        onLazyData();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so a later visibility change cannot touch views that no longer exist.
        loadBean.isViewPrepared = false;
    }
    private void onLazyData(){
        // 视图已创建且对用户可见时才加载数据
        if (loadBean.isViewPrepared && loadBean.isVisibleToUser) {
            LogUtils.warnInfo(TAG, "mapFrag onLazyData...");
            // The host is read here, so getTrackListData and the header fields can rely on act
            // only after this runs.
            act = getSuperAct();
            initLoginInfo();
            getTrackListData();
        }
    }
    private void initLoginInfo() {
        // The employee name passes through StringUtil.subString with a limit of 10; the avatar
        // falls back to the same placeholder drawable for both loading and error.
        nameTv.setText(StringUtil.subString(act.dateName.employeeNameStr,10));// 名字
        GlideUtils.loadIv(mContext, act.dateName.headportraitUrl, avatarIv, R.drawable.zhenweitu_head, R.drawable.zhenweitu_head, null);// 头像
        dateTv.setText(act.dateName.monthDayStr);
    }
    private void initMap() {
        // Runs its body only once; the zoom buttons are hidden and the camera starts at zoom 14
        // before any fix arrives.
        if (aMap == null) {
            aMap = mapView.getBaiduMap();
            mapView.getMapView().showZoomControls(false);
            // 初始化baidu map工具类
            myMap.markerOverlay = new MarkerOverlay(mContext, aMap);
            aMap.animateMapStatus(MapStatusUpdateFactory.zoomTo(14f));
            aMap.setOnMarkerClickListener(this);
            myMap.mapLocUtil = new MapLocUtil(getActivity(), aMap);
            myMap.mapLocUtil.initLocData(false, 1);
            // Each fix that passes the checks updates curLatlng and recentres at zoom 14, as long
            // as location services are on.
            myMap.mapLocUtil.setLocListener(new MapLocUtil.LocCallBack() {
                @Override
                public void onLocationChanged(BDLocation amapLocation) {
                    // A null location or loc type 167 goes to the failure branch, which shows the
                    // permission and location-service toast.
                    if (amapLocation != null && amapLocation.getLocType() != 167) {
                        // A failed fix reports 4.9E-324 (Double.MIN_VALUE); only latitude and
                        // longitude above it are accepted, so 0,0 and points south or west of the
                        // equator and prime meridian never move the camera.
                        if (amapLocation.getLatitude() > Double.MIN_VALUE && amapLocation.getLongitude() > Double.MIN_VALUE && AppUtil.isLocEnabled()) {
                            myMap.curLatlng = new LatLng(amapLocation.getLatitude(),amapLocation.getLongitude());
                            changeCameraZoom(myMap.curLatlng, 14f);// 移动到当前位置
                        }
                    } else {
                        if (amapLocation != null) {
                            amapLocation.getLocType();
                            amapLocation.getLocTypeDescription();
                        }
                        ToastUtils.show("定位失败，请检查您的定位权限和开启位置服务");
                    }
                }
            });
            // Permission is requested after the listener is set, so the first fix after the grant
            // already reaches the callback.
            myMap.mapLocUtil.requestPerm(this);
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        final Activity mActivity = getActivity();
        // Only RESULT_OK with request code Constant.CODE_WORK_ROUTE is handled; every other result is ignored.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case Constant.CODE_WORK_ROUTE:
                        initGetString(data);
                        break;
                }
                break;
        }
    }
    @OnClick({R.id.date_spinner_ll})public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.date_spinner_ll:
                datePick();
                break;
        }
    }
    private void datePick() {
        // Guards against a tap before the host and its dateName are available.
        if(act==null || act.dateName == null){
            ToastUtils.show("正在加载数据，请稍候再试");
            return;
        }
        nameDatePick.onYearMonthDayPicker(act.dateName.year,act.dateName.month,act.dateName.day,new NameDatePick.DateCallBack() {// 日期选择回调
            @Override public void onSelected(String year, String month, String day) {
                // The picker returns strings, which are parsed with Integer.parseInt, so a
                // non-numeric value would throw NumberFormatException; trackDate joins them with
                // dashes while the label uses dots.
                dateTv.setText(year+"."+month+"."+day);
                act.dateName.monthDayStr = dateTv.getText().toString().trim();
                act.dateName.trackDate = (year+"-"+month+"-"+day);
                act.dateName.year = Integer.parseInt(year);
                act.dateName.month = Integer.parseInt(month);
                act.dateName.day = Integer.parseInt(day);
                getTrackListData();
            }
        });
    }
    void initGetString(Intent data) {
        // The extra keys, including the lower-case "dayindex", must match exactly what the route
        // screen puts into the result intent.
        act.dateName.managerId = data.getStringExtra("managerId");
        act.dateName.headportraitUrl = data.getStringExtra("headportraitUrl");
        act.dateName.isVisableRightRL = data.getBooleanExtra("isVisableRightRL", false);
        act.dateName.employeeNameStr = data.getStringExtra("employeeNameStr");
        act.dateName.monthDayStr = data.getStringExtra("monthDayStr");
        // trackDate is not part of the result, so the existing date is kept; when either value is
        // empty the fields above are still overwritten, but no reload happens.
        if(TextUtils.isEmpty(act.dateName.managerId) || TextUtils.isEmpty(act.dateName.trackDate)){
            return;
        }

        // Prevents a later leader list from replacing the manager chosen here.
        isOnlyInit = false;
        nameTv.setText(act.dateName.employeeNameStr);
        dateTv.setText(act.dateName.monthDayStr);
        // Each missing extra becomes 0.
        act.dateName.year = data.getIntExtra("yearIndex",0);
        act.dateName.month = data.getIntExtra("monthIndex",0);
        act.dateName.day = data.getIntExtra("dayindex",0);

        getTrackListData();
    }
    void changeCameraZoom(LatLng latLng,float zoom) {
        // Animates only when location services are on, so turning them off freezes the camera for
        // these calls.
        if(AppUtil.isLocEnabled()){
            aMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(latLng,zoom));
        }
    }
    // 设置默认状态下面的定位、地图中心点、放大比例位置
    void setDefaultPosition() {
        // Does nothing with location services off, and also when neither curLatlng nor
        // defaultPoition is set; both moves use zoom 15.
        if (!AppUtil.isLocEnabled()) {
            return;
        }
        if(myMap.curLatlng != null){// 定位成功,将地图中心点移动到当前位置
            myMap.markerOverlay.changeCameraZoom(myMap.curLatlng,15f);
        }else if(myMap.defaultPoition != null && myMap.defaultPoition != null){// 上一次地图的显示位置
            myMap.markerOverlay.changeCameraZoom(myMap.defaultPoition,15f);
        }
    }
    private void getLeaderUnderling() {
        LoginInfo loginInfo =  SPManage.getLoginInfo(mContext);
        // Without saved login info, no request is made; otherwise the presenter's answer arrives
        // in showLeaderUnderling.
        if(loginInfo == null || TextUtils.isEmpty(""+loginInfo.id)){
            return;
        }
        mPresenter.getLeaderUnderling(""+loginInfo.id);// 由上级接口得到其管理的员工信息
    }
    private void getTrackListData() {
        // Uses the host's current managerId and trackDate; the reply comes back through
        // showTrackList, or through showMessage and the loading callbacks.
        mPresenter.getTrackList(act.dateName.managerId,act.dateName.trackDate);// 有管理用户ID和日期信息，得到轨迹信息
    }
    @Override
    public void showLeaderUnderling(LeaderUnderling respone) {
        // The code "000000" means success; any other code shows the server message and recentres
        // with setDefaultPosition.
        if ("000000".equals(respone.code)) {
            if(!TextUtils.isEmpty(act.dateName.managerId) && !TextUtils.isEmpty(act.dateName.trackDate) ){
                initShowLeaderUnderling(respone,isOnlyInit);
            }else{
                initShowLeaderUnderling(respone,isOnlyInit);
            }
        }else {
            ToastUtils.show(respone.message);
            setDefaultPosition();
        }
    }
    void initShowLeaderUnderling(LeaderUnderling respone,boolean isOnlyInit) {
        // Only the name and managerId of each subordinate are copied. An empty or null list
        // recentres the map instead of loading a track.
        if (respone.data != null && respone.data.size() > 0) {// 展示数据
            leaderUnderList = new ArrayList<>(); // 整条数据
            employeeNameList = new ArrayList<>();
            for (int i = 0; i < respone.data.size(); i++) {
                LeaderUnderling.LeaderUnderBean tempBean = new LeaderUnderling.LeaderUnderBean();
                tempBean.employeeName = respone.data.get(i).employeeName;
                tempBean.managerId = respone.data.get(i).managerId;
                leaderUnderList.add(tempBean);
                employeeNameList.add(respone.data.get(i).employeeName);
            }
            // Only in the initial state does the first subordinate become the selected manager;
            // its name is limited through StringUtil.subString with 5.
            if(isOnlyInit){
                nameTv.setText(StringUtil.subString(leaderUnderList.get(0).employeeName,5));// 默认第1个名字，不能超过5个字符
                act.dateName.managerId = ""+leaderUnderList.get(0).managerId;
            }
            // The track is reloaded even when isOnlyInit is false, in that case for the manager
            // already selected.
            getTrackListData();
        }else{
            setDefaultPosition();
        }
    }
    @Override
    public void showTrackList(BaseJson<TrackList> respone) {
        // On success, old markers and line are removed before any return, so an empty day leaves a
        // clear map that is recentred by setDefaultPosition.
        if ("000000".equals(respone.getCode())) {
            clearDotLines();// 画轨迹前清除上一条轨迹
            if(respone.getData()==null){// 对象是否为空
                setDefaultPosition();
                return;
            }
            List<TrackList.ClockTrackListBean> clockTrackList = respone.getData().clockTrackList;
            if (clockTrackList==null || clockTrackList.size() == 0) {
                setDefaultPosition();
                return;
            }
            // The Track lists and mTraceList are rebuilt for every response, so nothing from the
            // previous day is drawn again.
            signVisitTrackList = respone.getData().clockTrackList;
            List<RouteListBean.ClockTrackBean> routeBeanList = new ArrayList<>();
            track.preClusterS = new ArrayList<>();
            track.preLatLngS = new ArrayList<>();
            track.modifyClusterS = new ArrayList<>();
            mTraceList = new ArrayList<>();//初始化轨迹纠偏点集合
            // clon and clat are not read further down; isAllSame starts true and is cleared by the
            // first point that differs from the first accepted one.
            Double clon = -1.0;
            Double clat = -1.0;
            boolean isAllSame = true;
            if (signVisitTrackList != null && signVisitTrackList.size() > 0) {
                TrackList.ClockTrackListBean bean;
                Long mapTime;
                for (int i = 0; i < signVisitTrackList.size(); i++) {
                    bean = signVisitTrackList.get(i);
                    String trackLatitude = signVisitTrackList.get(i).trackLatitude;
                    String trackLongitude = signVisitTrackList.get(i).trackLongitude;
                    // A point is skipped when either coordinate string is empty or both strings
                    // are equal, so a pair such as "0" and "0" never reaches parsing.
                    if(!TextUtils.isEmpty(trackLatitude) && !TextUtils.isEmpty(trackLongitude) && !TextUtils.equals(trackLatitude,trackLongitude)){
                        Double tempLat = Double.parseDouble(trackLatitude);
                        Double tempLong = Double.parseDouble(trackLongitude);
                        // Only coordinates strictly above zero are accepted; a negative latitude
                        // or longitude drops the point from every list below.
                        if (tempLat-0.0 > 0 && tempLong-0.0 > 0) {

                            if(bean.bearing == null && bean.speed==null){
                                mapTime = bean.mapTime;
                            }

                            // 轨迹纠偏点
                            TraceLocation location = new TraceLocation();
                            // Missing bearing, speed or time become 0, 0f and "0" for the
                            // correction input.
                            location.setLatitude(tempLat);
                            location.setLongitude(tempLong);
                            if(bean.bearing != null){
                                location.setDirection(bean.bearing);// 方向角
                            }else{
                                location.setDirection(0);
                            }
                            if(bean.speed != null){
                                location.setSpeed(bean.speed);// 速度
                            }else{
                                location.setSpeed(0f);
                            }
                            // The time is passed as the string form of mapTime.
                            if(bean.mapTime != null){
                                location.setTime(bean.mapTime.toString()); // 时间
                            }else{
                                location.setTime("0"); // 时间
                            }
                            mTraceList.add(location);//添加到轨迹纠偏列表中

                            // Every accepted point goes into preClusterS and preLatLngS, in server
                            // order, so markers and the polyline share one sequence.
                            TrackCluster preClu = new TrackCluster();// 轨迹对象
                            preClu.lat = tempLat;
                            preClu.lng = tempLong;
                            preClu.type = bean.type;
                            preClu.visitSignId = bean.visitSignId;
                            track.preClusterS.add(preClu);
                            track.preLatLngS.add(new LatLng(tempLat,tempLong));
                            // Type 1 sets isHaveSignOut, type 0 adds nothing more, and any other
                            // non-null type is copied into modifyClusterS as well; a null type is
                            // kept only in the general lists.
                            if(bean.type != null){
                                if(bean.type == 0 || bean.type == 1){// 签到或者签退
                                    if(1 == bean.type){
                                        track.isHaveSignOut = true;
                                    }
                                }else{
                                    TrackCluster modifyClu = new TrackCluster();// 轨迹对象
                                    modifyClu.lat = tempLat;
                                    modifyClu.lng = tempLong;
                                    modifyClu.type = bean.type;
                                    modifyClu.visitSignId = bean.visitSignId;
                                    track.modifyClusterS.add(modifyClu);
                                }
                            }

                            // Built only for accepted points, so routeBeanList stays index-aligned
                            // with preClusterS.
                            RouteListBean.ClockTrackBean tempBean = new RouteListBean.ClockTrackBean();
                            tempBean.visitSignId = signVisitTrackList.get(i).visitSignId;
                            tempBean.trackDate =  signVisitTrackList.get(i).trackDate;
                            tempBean.trackLongitude = signVisitTrackList.get(i).trackLongitude;// 经度
                            tempBean.trackLatitude =  signVisitTrackList.get(i).trackLatitude;// 纬度
                            tempBean.type =  signVisitTrackList.get(i).type;//0:签到 1:签退
                            tempBean.addr =  signVisitTrackList.get(i).addr;
                            routeBeanList.add(tempBean);

                            // Compared against the first accepted point: for (30.1, 120.2) and
                            // (30.1, 120.2) isAllSame stays true, but a third point at (30.1,
                            // 120.3) makes it false.
                            Double firstLat = track.preClusterS.get(0).lat;// 第一个
                            Double firstLong = track.preClusterS.get(0).lng;// 第一个
                            if ((Math.abs(firstLat-tempLat) != 0) || (Math.abs(firstLong-tempLong) != 0)) {// 有不相同点
                                isAllSame = false;
                            }
                        }
                    }
                }
                // When every point coincides, only the last one is drawn as a single marker. If no
                // point was accepted, preClusterS is empty, and the size check draws nothing.
                if(isAllSame){
                    List<TrackCluster> tempList = new ArrayList<>();
                    lastTrackBeantList = new ArrayList<>();
                    if(track.preClusterS.size()>0 && routeBeanList.size()>0){
                        tempList.add(track.preClusterS.get(track.preClusterS.size()-1));
                        lastTrackBeantList.add(routeBeanList.get(routeBeanList.size()-1));

                        markerOverlayLogic(isAllSame,tempList);
                    }
                }else if(track.preClusterS.size() > 0){
                    // Reached only when at least two accepted points differ, so the full route
                    // with markers and the line is drawn.
                    markerOverlayLogic(isAllSame,track.preClusterS);
                }
            }
        }else {
            ToastUtils.show(respone.getMsg());
            setDefaultPosition();
        }
    }

    /**
     * Rebuilt in showTrackList from the same accepted points as preClusterS, and handed to
     * TraceCorrect only when correction is on.
     */
    List<TraceLocation> mTraceList; // 进行纠偏的轨迹数据
    final int correctSize = 5;

    void markerOverlayLogic(boolean isAllSame, List<TrackCluster> tempList) {
        // In the all-same case, the list holds exactly one cluster, so index 0 is the point the
        // camera centres on at zoom 15.
        if(isAllSame){
            markerList = myMap.markerOverlay.addMarkersToMapRoute2(tempList, false);
            myMap.markerOverlay.changeCameraZoom(new LatLng(tempList.get(0).lat,tempList.get(0).lng),15f);
        }else{
            // With correction on and points available, TraceCorrect draws the result itself;
            // otherwise, and whenever correction is off, the raw markers and polyline are drawn.
            if(isTraceCorrect){
                if(mTraceList!=null&&mTraceList.size()>0){
                    traceCorrect.initTraceData(mTraceList);
                    traceCorrect.startTraceGrasp();
                }else{
                    markerList = myMap.markerOverlay.addMarkersToMapRoute2(tempList, true);
                    addPolylinesWithColors(track.preLatLngS);
                }
            }else{
                markerList = myMap.markerOverlay.addMarkersToMapRoute2(tempList, true);
                addPolylinesWithColors(track.preLatLngS);
            }
        }
    }
    private String getCurrentDate() {
        // Expects a yyyy-MM-dd string; only a three-part split updates the label and the host's
        // year, month and day, but the raw string is returned in any case.
        String stringDate = TimeUtil.getCurrentDate()[0];// yyyy-MM-dd
        if(stringDate.contains("-")){// dateTv显示当前日期
            String[] dateArr = stringDate.split("-");
            if(dateArr.length==3){
                dateTv.setText(dateArr[0]+"."+dateArr[1]+"."+dateArr[2]);// 日期
                act.dateName.year = Integer.parseInt(dateArr[0]);
                act.dateName.month = Integer.parseInt(dateArr[1]);
                act.dateName.day = Integer.parseInt(dateArr[2]);
            }
        }
        return stringDate;
    }
    void addPolylinesWithColors(List<LatLng> latLngList) {
        if (latLngList == null || latLngList.size() < 1) {
            return;
        }
        // The line is 15 dp wide, converted to pixels, and textured from the icon_wenli.png asset;
        // geodesic drawing follows the earth's curvature between points.
        BitmapDescriptor textureline = BitmapDescriptorFactory.fromAsset("icon_wenli.png");
        List<LatLng> points = new ArrayList<LatLng>();
        PolylineOptions options = new PolylineOptions();
        options.width(ViewUtil.dp2px(getActivity(),15));
        options.points(latLngList);
        options.isGeodesic(true);
        options.customTexture(textureline);// 纹理
        // Only the last overlay is kept here, and it is what clearDotLines removes.
        myMap.polyline = aMap.addOverlay(options);
    }
    @Override
    public boolean onMarkerClick(Marker marker) {
        // bundle2TrackCluster always returns an object, so the branch runs for every marker,
        // including one without extra info.
        TrackCluster cluster = bundle2TrackCluster(marker.getExtraInfo());
        if(cluster!= null){
            markerItemClick(""+cluster.visitSignId,cluster.type);
            return false;
        }
        return false;
    }
    TrackCluster bundle2TrackCluster(Bundle bundle) {
        // Without a bundle the cluster keeps its default field values; with one, the keys must
        // match those MarkerOverlay stores on the marker.
        TrackCluster cluster = new TrackCluster();
        if(bundle!=null){
            cluster.lat = bundle.getDouble("lat");
            cluster.lng = bundle.getDouble("lng");
            cluster.type = bundle.getInt("type");
            cluster.visitSignId = bundle.getLong("visitSignId");
        }
        return cluster;
    }
    void markerItemClick(String visitSignIdStr, int type) {
        // Type 3 opens the visit record page and type 5 the activity page, each built from a fixed
        // address with the id appended; any other type does nothing.
        Integer eventType = 5;
        Integer workTrack = 3;
        if(!TextUtils.isEmpty(visitSignIdStr)){
            Intent intent = new Intent(mContext,WebViewActivity.class);
            if(StringUtil.isIntEqual(workTrack,type)){// 拜访记录
                intent.putExtra("pageType", "page_type_work_route");
                intent.putExtra("url", "https://sales.example/visitrecord?id="+visitSignIdStr);
                launchActivity(intent);
            }else if(StringUtil.isIntEqual(eventType,type)){// 活动
                intent.putExtra("pageType", "page_type_event");
                intent.putExtra("url", "https://sales.example/yetdone?id="+visitSignIdStr);
                launchActivity(intent);
            }
        }else{// 校验
            // An empty id shows a toast only for the two page types; it does nothing for other
            // types.
            if(StringUtil.isIntEqual(workTrack,type) || StringUtil.isIntEqual(eventType,type)){
                ToastUtils.show("参数异常");
            }
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        // Stops location updates whenever the fragment pauses.
        if (myMap.mapLocUtil != null) {
            myMap.mapLocUtil.myDeactivate();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    /**
     * Holds the points parsed from the latest track response; markerOverlayLogic and onCorrectFali
     * read it after showTrackList has filled it.
     */
    Track track = new Track();
    class Track{
        public boolean isHaveSignOut = false;
        public List<TrackCluster> preClusterS;
        public List<LatLng> preLatLngS;
        public List<TrackCluster> modifyClusterS;// 修改后的轨迹
    }
    /**
     * Both parts are guarded, so this is harmless before the first draw; the polyline reference is
     * cleared so a second call does not remove it again.
     */
    void clearDotLines() {
        if(myMap.markerOverlay!=null){
            myMap.markerOverlay.removeFromMap(markerList);// 取消上一次轨迹显示
        }
        if(myMap.polyline!=null){// 取消轨迹线
            myMap.polyline.remove();
            myMap.polyline = null;
        }
    }
    @Override
    public void onDestroy() {
        // Clears the overlays first, then the loading dialog, the trace correction and finally the
        // location helper.
        super.onDestroy();
        clearDotLines();
        if(dialogUtil!=null){
            dialogUtil.destroyLoading();
        }
        if (traceCorrect!=null){
            traceCorrect.stopTrace();
        }

        if(myMap.mapLocUtil!=null){
            myMap.mapLocUtil.onDestroy();
        }
    }

    TraceCorrect traceCorrect;// 轨迹纠偏
    /**
     * Concurrent map shared with TraceCorrect, which receives it at construction.
     */
    ConcurrentMap<Integer, TraceOverlay> mOverlayList = new ConcurrentHashMap<Integer, TraceOverlay>();

    /**
     * Progress reported during correction; here only the index is logged.
     */
    public void onTraceProcessing(int lineID, int index, List<LatLng> segments) {
        String msg = "trace..onTraceProcessing..index.."+index;
        LogUtil2.warnInfo(TAG,msg);
    }
    private void onCorrectFali() {
        // Redraws the uncorrected route from the stored Track lists after clearing whatever was
        // drawn.
        clearDotLines();
        markerList = myMap.markerOverlay.addMarkersToMapRoute2(track.preClusterS, true);
        addPolylinesWithColors(track.preLatLngS);
    }
    @Override
    public void showLoading() {
        // The dialog and its DialogUtil are created on the first call and reused afterwards.
        if(pDialog==null){
            pDialog = new SweetAlertDialog(mContext, 5);
            dialogUtil = new DialogUtil(getActivity(), pDialog);
        }
        dialogUtil.showLoading();
    }

    @Override
    public void hideLoading() {
        // hideLoading may arrive before any showLoading, when dialogUtil is still null.
        if(dialogUtil!=null){
            dialogUtil.hideLoading();
        }
    }

    @Override
    public void showMessage(String message) {
        // Throws NullPointerException on a null message before showing the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // Used by markerItemClick; a null intent throws NullPointerException before any start.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Part of the contract; it does nothing here, so the fragment never closes itself through this
     * call.
     */
    @Override
    public void killMyself() {

    }

    /**
     * Part of the contract; data passed here is ignored.
     */
    @Override
    public void setData(Object data) {

    }
}
