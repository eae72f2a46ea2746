/*
 * Shows one employee's track points for one day on a Baidu map, letting a department leader switch
 * between subordinates and dates. Every track request goes through the presenter with
 * dateName.managerId and trackDate, and the presenter's callbacks (showTrackList,
 * showLeaderUnderling) draw markers and a polyline or fall back to centring the camera. The
 * filtered points, their type strings and their route beans are kept in lists that share one
 * index, so marker clicks can map back to a record. The list button passes the current selection
 * to WorkRouteListActivity, and onActivityResult reads the same extras back and reloads the track.
 * Location is started after the permission check and stopped on every pause.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.hjq.toast.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.cytadex.yx.R;
import com.cytadex.yx.di.component.DaggerWorkRouteComponent;
import com.cytadex.yx.di.module.WorkRouteModule;
import com.cytadex.yx.mvp.contract.WorkRouteContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.LeaderUnderling;
import com.cytadex.yx.mvp.model.entity.LoginInfo;
import com.cytadex.yx.mvp.model.entity.RouteListBean;
import com.cytadex.yx.mvp.model.entity.TrackList;
import com.cytadex.yx.mvp.presenter.WorkRoutePresenter;
import com.cytadex.yx.mvp.ui.widget.NameDatePick;
import com.cytadex.yx.utils.AppUtil;
import com.cytadex.yx.utils.Bean;
import com.cytadex.yx.utils.Constant;
import com.cytadex.yx.utils.DialogUtil;
import com.cytadex.yx.utils.LogUtil2;
import com.cytadex.yx.utils.NetUtil;
import com.cytadex.yx.utils.PermUtils;
import com.cytadex.yx.utils.SaveInfoUtil;
import com.cytadex.yx.utils.StringUtil;
import com.cytadex.yx.utils.TimeUtil;
import com.cytadex.yx.utils.ViewUtil;
import com.cytadex.yx.utils.glide.GlideUtils;
import com.cytadex.yx.utils.location.MarkerOverlay;
import com.cytadex.yx.utils.location.MyLocation;
import com.cytadex.yx.utils.location.TraceCorrect;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.autolayout.AutoRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class WorkRouteActivity extends BaseActivity<WorkRoutePresenter> implements WorkRouteContract.View,
        BaiduMap.OnMarkerClickListener {
    /**
     * Log tag for LogUtil2 calls, taken from the runtime class name.
     */
    private String TAG = getClass().getSimpleName();
    private Context mContext;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.map_list_bt)
    Button mapListBt;
    // 地图
    private BaiduMap aMap;
    /**
     * Created on the first showLoading, and set to null by baseDestroyLoading so the next
     * showLoading builds a new one around the same pDialog.
     */
    private DialogUtil dialogUtil;
    private SweetAlertDialog pDialog;
    private MarkerOverlay markerOverlay;
    /**
     * Markers currently placed by markerOverlay, in the same order as the points passed to it.
     * They are removed before each new track result and on destroy.
     */
    List<Marker> markerList;
    // 默认杭州
    LatLng defaultPoition = new LatLng(30.263600, 120.202430);
    /**
     * Last location fix. setDefaultPosition centres on it in preference to defaultPoition.
     */
    LatLng curLatlng = null;
    // 百度地图
    LocationClient mlocationClient;
    // 后续需要的定位处理
    MyLocation myLocation;
    LocationClientOption mLocationOption;
    /**
     * Set on restart and cleared once location is reactivated after permission succeeds.
     */
    boolean isOnRestart = false;
    // 是否首次初始化
    boolean isOnlyInit = true;
    boolean isTest = false;
    NameDatePick nameDatePick;
    LatLng locationLatlng = new LatLng(30.2636,120.20243);

    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.toolbar_right)
    AutoRelativeLayout rightRL;
    @BindView(R.id.avatar_icon_iv)
    CircleImageView avatarIv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.date_tv)
    TextView dateTv;


    /**
     * Holds the current employee id, avatar URL, picker indexes and display strings. Together with
     * trackDate it is the input to every track request.
     */
    Bean.DateName  dateName= new Bean.DateName();
    /**
     * Date sent with track requests, in year-month-day form separated by dashes.
     */
    String trackDate="";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerWorkRouteComponent
                .builder()
                .appComponent(appComponent)
                .workRouteModule(new WorkRouteModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        this.mContext = this;
        return R.layout.act_work_route;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("工作轨迹");
        traceCorrect = new TraceCorrect(mContext);
        nameDatePick = new NameDatePick(mContext);
        // getCurrentDate also fills dateTv and the year, month and day in dateName, so it has to
        // run before any track request.
        trackDate = this.getCurrentDate();
        // Sets dateName.managerId to the logged-in user, which is the employee the first track
        // request is for.
        initLoginInfo();
        initMap();
        // Location is activated from the permission-success callback, so requestPerm comes before
        // initMyLocation creates the MyLocation that activation uses.
        requestPerm();
        initMyLocation();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MapView needs to be told about the activity's onCreate, along with the resume, pause,
        // save and destroy calls forwarded further down.
        mapView.onCreate(this, savedInstanceState);
        isOnlyInit = true;
        // Loads the track for the managerId and trackDate that are current at this point.
        getTrackListData();
    }

    private void initLoginInfo() {
        // Hidden by default. Only a login whose isDepartmentLeader equals 1 makes the subordinate
        // switcher visible.
        rightRL.setVisibility(View.GONE);
        LoginInfo loginInfo = SaveInfoUtil.getLoginInfo(mContext);
        if (loginInfo != null) {
            dateName.managerId = ""+loginInfo.managerId;
            dateName.headportraitUrl = loginInfo.headportraitUrl;

            nameTv.setText(loginInfo.employeeName);
            GlideUtils.loadIv(mContext, loginInfo.headportraitUrl, avatarIv,
                    R.drawable.def_icon_circle, R.drawable.def_icon_circle, null, true);
            // isDepartmentLeader is checked for null before being compared with 1.
            if (loginInfo.isDepartmentLeader!=null) {
                if (1== loginInfo.isDepartmentLeader) {
                    rightRL.setVisibility(View.VISIBLE);
                    rightTv.setText("员工列表");
                    rightTv.setTextColor(ViewUtil.getColorId(R.color.blue_00aaee));
                    // Recorded in dateName so it can be passed to the list screen and returned
                    // from it.
                    dateName.isVisableRightRL =true;
                }
            }
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Constant.CODE_WORK_ROUTE is the request code used when opening WorkRouteListActivity, which returns the
        // same extras that were sent to it.
        if (resultCode == RESULT_OK && requestCode == Constant.CODE_WORK_ROUTE){
            initGetString(data);
        }
    }

    /**
     * Reads back the extras that the list button sent, using the same keys, including the
     * lower-case "dayindex".
     */
    void initGetString(Intent data){
        dateName.managerId =data.getStringExtra("managerId");
        dateName.headportraitUrl =data.getStringExtra("headportraitUrl");
        dateName.isVisableRightRL=data.getBooleanExtra("isVisableRightRL",false);
        trackDate=data.getStringExtra("trackDate");
        dateName.employeeNameStr=data.getStringExtra("employeeNameStr");
        dateName.monthDayStr=data.getStringExtra("monthDayStr");

        // Reloads only when both an employee id and a date came back. Otherwise the extras are
        // stored, but the labels and the map stay unchanged.
        if (!TextUtils.isEmpty(dateName.managerId) && !TextUtils.isEmpty(trackDate)){
            isOnlyInit =false;
            nameTv.setText(dateName.employeeNameStr);
            dateTv.setText(dateName.monthDayStr);
            dateName.year = data.getIntExtra("yearIndex",0);
            dateName.month = data.getIntExtra("monthIndex",0);
            dateName.day = data.getIntExtra("dayindex",0);
            getTrackListData();
        }
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        isOnRestart = true;
        requestPerm();
    }

    // 初始化地图
    private void initMap() {
        // Guarded so that a repeated call does not create a second MarkerOverlay or register the
        // marker listener twice.
        if (aMap == null) {
            aMap = mapView.getMap();
            markerOverlay = new MarkerOverlay(mContext, aMap);
            // Initial zoom level 14, before any track or location moves the camera.
            aMap.animateMapStatus(MapStatusUpdateFactory.zoomTo(14));
            aMap.setOnMarkerClickListener(this);
        }
    }

    private void changeCameraZoom(LatLng latLng, float degree) {
        aMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(latLng, degree));
    }

    /**
     * Creates the location helper once. Its own location display is hidden, so the map shows only
     * the track markers.
     */
    private void initMyLocation() {
        if (myLocation == null) {
            myLocation = new MyLocation(aMap);
            myLocation.setUpMap2();
            myLocation.setLocationIsVisable(false);
        }
    }

    /**
     * Fallback for every case with nothing to draw: an error response, empty data, or an empty
     * subordinate list. It zooms to 15 on the last location fix or, if there is none, on
     * defaultPoition.
     */
    private void setDefaultPosition() {
        if (curLatlng != null) {
            markerOverlay.changeCameraZoom(curLatlng, 15);
        } else {
            markerOverlay.changeCameraZoom(defaultPoition, 15);
        }
    }
    /**
     * Requests the subordinate list for the logged-in user's id. The result arrives in
     * showLeaderUnderling.
     */
    private void getLeaderUnderling() {
        LoginInfo loginInfo = SaveInfoUtil.getLoginInfo(mContext);
        if (!(loginInfo == null || TextUtils.isEmpty("" + loginInfo.id))) {
            mPresenter.getLeaderUnderling("" + loginInfo.id);
        }
    }
    private void getTrackListData() {
        mPresenter.getTrackList(dateName.managerId,trackDate);
    }

    @Override
    public void showLeaderUnderling(LeaderUnderling respone) {
        // Only the response code "000000" counts as success. Any other code shows the server
        // message and recentres the map.
        if ("000000".equals(respone.code)) {
            // Both branches make the same call, so an empty managerId or trackDate makes no
            // difference here.
            if (!TextUtils.isEmpty(dateName.managerId)
                    && !TextUtils.isEmpty(trackDate)) {
                initShowLeaderUnderling(respone, isOnlyInit);
            } else {
                initShowLeaderUnderling(respone, isOnlyInit);
            }
        } else {
            ToastUtils.show(respone.message);
            setDefaultPosition();
        }
    }

    /**
     * Builds leaderUnderList and employeeNameList in the same order, so a picker index selects the
     * matching managerId. An empty or missing list only recentres the map.
     */
    void initShowLeaderUnderling(LeaderUnderling respone, boolean isOnlyInit) {
        if (respone.data != null) {
            if (respone.data.size() > 0) {
                leaderUnderList = new ArrayList<>();
                employeeNameList = new ArrayList<>();
                for (int i = 0; i < respone.data.size(); i++) {
                    LeaderUnderling.LeaderUnderBean leaderUnderBean = new LeaderUnderling.LeaderUnderBean();
                    leaderUnderBean.employeeName = respone.data.get(i).employeeName;
                    leaderUnderBean.managerId = respone.data.get(i).managerId;

                    leaderUnderList.add(leaderUnderBean);
                    employeeNameList.add(respone.data.get(i).employeeName);
                }
                // On the first load, the first subordinate becomes the current employee, with the
                // name shortened by StringUtil.subString to length 5. A selection made earlier on
                // the list screen is left as it is.
                if (isOnlyInit) {
                    nameTv.setText(StringUtil.subString(leaderUnderList.get(0).employeeName,5));
                    dateName.managerId= ""+leaderUnderList.get(0).managerId;
                }
                // Called whether or not the employee changed, so the track is redrawn after the
                // subordinate list arrives.
                getTrackListData();
            } else {
                setDefaultPosition();
            }
        } else {
            setDefaultPosition();
        }
    }


    /**
     * Built in initData.
     */
    TraceCorrect traceCorrect;
    /**
     * Raw track points from the last successful response, before filtering.
     */
    List<TrackList.ClockTrackListBean> signVisitTrackList ;
    @Override
    public void showTrackList(BaseJson<TrackList> respone) {
        LogUtil2.warnInfo(TAG,"showTrackList....");
        if ("000000".equals(respone.getCode())) {
            // Markers and the line from the previous employee or date are removed before the new
            // ones are placed, so results do not pile up on the map.
            if (markerList!=null && markerList.size()>0) {
                markerOverlay.removeFromMap(markerList);
            }
            if (routePolyline != null) {
                routePolyline.remove();
                routePolyline = null;
            }
            // A missing data object or an empty clockTrackList leaves the map cleared and only
            // recentres it.
            if (respone.getData() != null) {
                List<TrackList.ClockTrackListBean> clockTrackList = respone.getData().clockTrackList;
                if (clockTrackList == null || clockTrackList.size()== 0 ) {
                    setDefaultPosition();
                    return;
                }
                /**
                 *  展示签到轨迹(点)
                 */
                signVisitTrackList = respone.getData().clockTrackList;
                // Becomes true once there is a point to check, and is set back to false as soon as
                // any valid point differs from the first valid one.
                boolean isOnlyOne = false;
                List<RouteListBean.ClockTrackBean> routeList =new ArrayList<>();
                // routeTrackList is this same list object, so the beans added below appear in it
                // for onMarkerClick.
                routeTrackList = routeList;

                latLngList = new ArrayList<>();
                dotBgStates = new ArrayList<>();

                // Overwritten in the loop with the first valid point, not the previous one.
                Double lastLat = -1.00;
                Double lastLng = -1.00;
                if (signVisitTrackList!=null && signVisitTrackList.size()>0) {
                    isOnlyOne = true;
                    for (int i = 0; i < signVisitTrackList.size(); i++) {
                        String trackLatitude = signVisitTrackList.get(i).trackLatitude;
                        String trackLongitude = signVisitTrackList.get(i).trackLongitude;
                        // A point is skipped if either coordinate is empty, equals the text
                        // "0.000000", or has the same text as the other coordinate. A skipped
                        // point adds nothing to any of the three lists, which keeps them
                        // index-aligned.
                        if (TextUtils.isEmpty(trackLatitude)||TextUtils.isEmpty(trackLongitude)
                                || TextUtils.equals("0.000000", trackLatitude)||TextUtils.equals("0.000000", trackLongitude)
                                ||TextUtils.equals(trackLatitude,trackLongitude)) {
                            continue;
                        }
                        Double lat = Double.parseDouble(trackLatitude);
                        Double lgt = Double.parseDouble(trackLongitude);
                        latLngList.add(new LatLng(lat,lgt));

                        // The point's type as text. markerItemClick compares it with "3" and "5",
                        // and it is passed to addMarkersToMapRoute.
                        dotBgStates.add(""+signVisitTrackList.get(i).type);
                        // 过滤之后的有效轨迹
                        RouteListBean.ClockTrackBean clockTrackBean =new RouteListBean.ClockTrackBean();
                        clockTrackBean.visitSignId = signVisitTrackList.get(i).visitSignId;
                        clockTrackBean.trackDate = signVisitTrackList.get(i).trackDate;
                        clockTrackBean.trackLongitude = signVisitTrackList.get(i).trackLongitude;
                        clockTrackBean.trackLatitude = signVisitTrackList.get(i).trackLatitude;
                        clockTrackBean.type = signVisitTrackList.get(i).type;
                        clockTrackBean.addr = signVisitTrackList.get(i).addr;

                        routeList.add(clockTrackBean);

                        // Every valid point is compared with the first one. For example, points
                        // (30.1, 120.1), (30.1, 120.1) and (30.2, 120.1) clear isOnlyOne at the
                        // third point.
                        lastLat =latLngList.get(0).latitude;
                        lastLng =latLngList.get(0).longitude;

                        if (Math.abs(lastLat-lat)!=0 || Math.abs(lastLng-lgt)!=0) {
                            isOnlyOne=false;
                        }
                    }
                    // All valid points were identical, or none were valid. Only the last point is
                    // drawn, and dotBgStates is cut down to that one type, so onMarkerClick takes
                    // its single-marker path through lastTrackBeantList.
                    if(isOnlyOne) {
                        List<LatLng> latLngList2= new ArrayList<>();
                        List<String> dotBgStates2= new ArrayList<>();
                        lastTrackBeantList = new ArrayList<>();

                        // If filtering left no valid point, these sizes are 0 and nothing is
                        // drawn.
                        if ( (latLngList.size()-1)>=0 && (dotBgStates.size()-1)>=0 && (routeList.size()-1)>=0 ) {
                            latLngList2.add(latLngList.get(latLngList.size()-1));
                            dotBgStates2.add(dotBgStates.get(dotBgStates.size()-1));
                            lastTrackBeantList.add(routeList.get(routeList.size()-1));
                            dotBgStates.clear();
                            dotBgStates.addAll(dotBgStates2);

                            markerOverlayLogic(isOnlyOne, latLngList2,dotBgStates2);
                        }
                    } else {
                        // Points differ, so all of them are drawn with the full dotBgStates and
                        // joined by a line.
                        markerOverlayLogic(isOnlyOne,latLngList,dotBgStates);
                    }
                }
            } else {
                setDefaultPosition();
            }
        } else {
            ToastUtils.show(respone.getMsg());
            setDefaultPosition();
        }
    }

    /**
     * Both branches place one marker per point with its type and centre on the first point at zoom
     * 15. Only the case with several different points also draws the red line through them.
     */
    private void markerOverlayLogic(boolean isOnlyOne, List<LatLng> latLngList,List<String> dotBgStates){
        if (isOnlyOne) {
            markerOverlay.initPointList(latLngList);
            // The returned markers follow the order of latLngList, which onMarkerClick relies on
            // to find an index.
            markerList = markerOverlay.addMarkersToMapRoute(dotBgStates);
            markerOverlay.changeCameraZoom(new LatLng(latLngList.get(0).latitude,latLngList.get(0).longitude), 15);
        } else {
            markerOverlay.initPointList(latLngList);
            markerList = markerOverlay.addMarkersToMapRoute(dotBgStates);
            markerOverlay.changeCameraZoom(new LatLng(latLngList.get(0).latitude,latLngList.get(0).longitude), 15);
            addPolylinesWithColors(latLngList);
        }
    }
    private List<LatLng> getPointList() {
        List<LatLng> pointList;
        pointList = new ArrayList<>();

        for (int i = 0; i < 10; i++) {
            pointList.add(new LatLng(30.232600+0.0012 * i, 120.202430+0.0032 * i));
        }

        return pointList;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /**
     * Builds a new LocationClient only when none exists. deactivate sets it to null on every
     * pause, so each permission success after a restart starts a new client.
     */
    private void activateLocation() {
        if (mlocationClient == null) {
            initMyLocation();
            try {
                mlocationClient = new LocationClient(this);
            } catch (Exception e) {
                e.fillInStackTrace();
            }
            mLocationOption = new LocationClientOption();
            myLocation.activateLocation(mlocationClient, mLocationOption);
        }
    }

    /**
     * 停止定位
     */
    public void deactivate() {
        LogUtil2.warnInfo(TAG,"deactivate....停止定位");
        if (mlocationClient != null) {
            mlocationClient.stop();
        }
        mlocationClient = null;
        baseDestroyLoading();
    }

    @Override
    public void showLoading() {
        baseShowLoading();
    }

    @Override
    public void hideLoading() {
        baseHideLoading();
    }

    /**
     * Handles the date selector, the subordinate switcher in the toolbar and the list button.
     */
    @OnClick({R.id.date_spinner_ll,R.id.toolbar_right,R.id.map_list_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.date_spinner_ll:
                datePick();
                break;
            case R.id.toolbar_right:
                // The first tap loads the subordinate list and shows no picker. Later taps open
                // the name picker with the names that were loaded.
                if (employeeNameList == null) {
                    getLeaderUnderling();
                } else {
                    namePick();
                }
                break;
            case R.id.map_list_bt:
                // The list screen needs a complete selection. Until the employee, date and both
                // labels are filled, a toast asks the user to try again.
                if (TextUtils.isEmpty(dateName.managerId)
                        || TextUtils.isEmpty(trackDate)
                        || TextUtils.isEmpty(nameTv.getText().toString())
                        || TextUtils.isEmpty(dateTv.getText().toString())) {
                    ToastUtils.show("正在加载数据,稍候再试...");
                    return;
                }
                Intent intentRouteList = new Intent(mContext, WorkRouteListActivity.class);
                intentRouteList.putExtra("managerId",dateName.managerId);
                intentRouteList.putExtra("headportraitUrl",dateName.headportraitUrl);
                intentRouteList.putExtra("isVisableRightRL",dateName.isVisableRightRL);
                intentRouteList.putExtra("trackDate",trackDate);
                intentRouteList.putExtra("employeeNameStr",nameTv.getText().toString());

                intentRouteList.putExtra("yearIndex",dateName.year);
                intentRouteList.putExtra("monthIndex",dateName.month);
                intentRouteList.putExtra("dayindex",dateName.day);
                intentRouteList.putExtra("monthDayStr",dateTv.getText().toString());

                // The list screen returns these extras, and onActivityResult reloads with them.
                startActivityForResult(intentRouteList, Constant.CODE_WORK_ROUTE);
                break;
        }
    }

    /**
     * Type strings for the drawn markers, in marker order. After a single-point track it holds
     * only one entry.
     */
    List<String> dotBgStates;

    /**
     * Opens the picker at the current year, month and day. A selection updates the label
     * (dot-separated), trackDate (dash-separated) and the stored indexes, then reloads the track
     * for the same employee.
     */
    private void datePick() {
        nameDatePick.onYearMonthDayPicker(dateName.year, dateName.month, dateName.day, new NameDatePick.DateCallBack() {
            @Override
            public void onSelected(String year, String month, String day) {
                dateTv.setText(year + "." + month + "." + day);
                trackDate = year + "-" + month + "-" + day;
                dateName.year=Integer.parseInt(year);
                dateName.month=Integer.parseInt(month);
                dateName.day=Integer.parseInt(day);
                getTrackListData();
            }
        });
    }


    List<String> employeeNameList;

    List<LatLng> latLngList;

    /**
     * With only one subordinate, the picker is not shown, because there is nothing to switch to.
     */
    private void namePick() {
        if (employeeNameList.size() == 1) {
            return;
        }
        nameDatePick.namePicker(dateName.nameIndex, employeeNameList, new NameDatePick.NameCallBack() {
            @Override
            public void onSelected(int selectIndex, String selectNameStr) {
                nameTv.setText(StringUtil.subString(selectNameStr,5));
                // selectIndex applies to leaderUnderList because it was built in the same order as
                // employeeNameList.
                dateName.managerId = "" + leaderUnderList.get(selectIndex).managerId;
                getTrackListData();
            }
        });
    }

    List<LeaderUnderling.LeaderUnderBean> leaderUnderList;

    /**
     * Returns the first element of TimeUtil.getCurrentDate. If it has three dash-separated parts
     * a-b-c, the label shows a.b.c and the parts are parsed into dateName. Any other format is
     * returned without changing the label.
     */
    private String getCurrentDate() {
        String currentDate = TimeUtil.getCurrentDate()[0];
        if (currentDate.contains("-")) {
            String[] splitDate = currentDate.split("-");
            if (splitDate.length == 3) {
                dateTv.setText(splitDate[0] + "." + splitDate[1] + "." + splitDate[2]);
                dateName.year=Integer.parseInt(splitDate[0]);
                dateName.month=Integer.parseInt(splitDate[1]);
                dateName.day=Integer.parseInt(splitDate[2]);
            }
        }
        return currentDate;
    }

    /**
     * The colour list has one entry, red, and the line width is 10. The overlay is kept in
     * routePolyline so the next track result can remove it.
     */
    private void addPolylinesWithColors(List<LatLng> latLngs) {
        // 提供的颜色数组
        List<Integer> colorValues = new ArrayList<>();

        colorValues.add(Color.RED);

        // 创建 PolylineOptions 对象，并提供颜色数组
        PolylineOptions polylineOptions = new PolylineOptions()
                .width(10)
                .points(latLngs)
                .colorsValues(colorValues);

        // 添加 Polyline 到地图上
        routePolyline = aMap.addOverlay(polylineOptions);
    }
    /**
     * 标记点击事件回调
     * 按点击的标记下标打开对应的拜访记录或事件详情
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        if (markerList!=null
                && markerList.size()!=0
                && aMap!=null
                && dotBgStates!=null
                && dotBgStates.size()>0) {
            if (dotBgStates.size() > 1) {
                int clickIndex=-1;
                for (int i = 0; i < markerList.size(); i++) {
                    if (marker.equals(markerList.get(i))) {
                        clickIndex= i;
                    }
                }
                if (clickIndex == dotBgStates.size() - 1) {
                    markerItemClick(""+ routeTrackList.get(clickIndex).visitSignId, clickIndex, dotBgStates);
                } else if (clickIndex > 0) {
                    markerItemClick(""+ routeTrackList.get(clickIndex).visitSignId, clickIndex, dotBgStates);
                }
            } else if (dotBgStates.size() == 1) {
                // A single-point track keeps its bean in lastTrackBeantList, not at the matching
                // index in routeTrackList, so index 0 of that list is used.
                markerItemClick(""+ lastTrackBeantList.get(0).visitSignId, 0, dotBgStates);
            }
        }
        // Returns false, so the map does not treat the click as consumed.
        return false;
    }

    /**
     * Holds only the last valid point's bean when every valid point was the same.
     */
    List<RouteListBean.ClockTrackBean> lastTrackBeantList;
    /**
     * Valid points after filtering, aligned with latLngList and dotBgStates.
     */
    List<RouteListBean.ClockTrackBean> routeTrackList;
    /**
     * Line from the last multi-point track, or null if none has been drawn since the last clear.
     */
    Overlay routePolyline;

    /**
     * Type "3" opens a visit record page and type "5" opens an event page, both in WebViewActivity
     * with the id in the URL. Other types do nothing. An empty id with type 3 or 5 shows a
     * parameter error toast.
     */
    void markerItemClick(String visitSignId, int currentClick, List<String> dotBgStates){
        if (!TextUtils.isEmpty(visitSignId)) {
            Intent intent = new Intent(mContext, WebViewActivity.class);
            if ("3".equals(dotBgStates.get(currentClick))) {
                intent.putExtra("pageType", "page_type_work_route");
                intent.putExtra("url", "https://app.example/visitrecord?id=" + visitSignId);
                launchActivity(intent);
            } else if ("5".equals(dotBgStates.get(currentClick))) {
                intent.putExtra("pageType", "page_type_event");
                intent.putExtra("url", "https://app.example/yetdone?id=" + visitSignId);
                launchActivity(intent);
            }
        }else {
            if ("3".equals(dotBgStates.get(currentClick))
                    || "5".equals(dotBgStates.get(currentClick)) ) {
                ToastUtils.show("参数异常");
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtil2.warnInfo(TAG, "onPause...");
        mapView.onPause();
        // Location is stopped whenever the screen is left, and onRestart calls requestPerm to
        // start it again.
        deactivate();
    }

    /**
     * 方法必须重写 mapView.onSaveInstanceState
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil2.warnInfo(TAG,"onDestroy....");
        // With the listener set to null, the guard in onReceiveLocation ignores any fix that
        // arrives after destroy.
        mListener = null;
        if (mapView !=null ){
            mapView.onDestroy();
        }
        if (mlocationClient != null)
            mlocationClient.stop();
        if (markerOverlay!=null) {
            // Clears the markers of the last drawn track from the overlay.
            markerOverlay.removeFromMap(markerList);
        }
    }

    BDAbstractLocationListener mListener = new BDAbstractLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation amapLocation) {
            LogUtil2.warnInfo(TAG, "onLocationChanged....");
            if (mListener != null && amapLocation != null) {
                // A fix counts as usable only when its type description contains "successful".
                // Other fixes are read but change nothing.
                if (amapLocation.getLocTypeDescription().contains("successful")) {
                    mListener.onReceiveLocation(amapLocation);
                    // Kept so that setDefaultPosition can centre on the user when a track has
                    // nothing to draw.
                    curLatlng = new LatLng(amapLocation.getLatitude(),amapLocation.getLongitude());//取出经纬度
                    changeCameraZoom(curLatlng,14);
                }else {
                    int locationType= amapLocation.getLocType();
                    String locInfo = amapLocation.getLocTypeDescription();
                }
            }
        }
    };

    /**
     * Shows a toast when GPS, Wi-Fi and mobile data are all unavailable, but goes on to request
     * permission anyway. The permission request only runs on API 23 and above.
     */
    private void requestPerm() {
        if (!AppUtil.isGpsEnabled(mContext) && !NetUtil.isWifiAvailable(mContext)
                && !NetUtil.isNetworkAvailable(mContext)) {
            ToastUtils.show(Constant.locInfo);
        }
        if (Build.VERSION.SDK_INT >= 23) {
            final String[] dialogs = {"确认", "取消", "使用该功能需要访问位置权限，请在权限设置页面提供该权限！"};
            PermUtils.requestLocation(new PermUtils.RequestPerm() {
                @Override
                public void onPermSuccess() {
                    // 在主线程开启定位
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            activateLocation();
                            isOnRestart = false;
                        }
                    });
                }

                @Override
                public void onPermFailure() {
                    // On refusal, a dialog offers the app settings page. Cancelling closes this
                    // screen, because it cannot work without location.
                    DialogUtil.showPermDialog(WorkRouteActivity.this, dialogs, new DialogUtil.AlertListener() {
                        @Override
                        public void setOkButton(DialogInterface dialog) {
                            dialog.dismiss();
                            AppUtil.startAppSettings(mContext);
                        }

                        @Override
                        public void setCancelButton(DialogInterface dialog) {
                            dialog.dismiss();
                            finish();
                        }
                    });
                }
            }, new RxPermissions(this));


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
        finish();
    }

    public void baseDestroyLoading() {
        if (dialogUtil != null) {
            dialogUtil.destroyLoading();
            dialogUtil = null;
        }
    }

    /**
     * Creates the progress dialog and its DialogUtil wrapper when they are first needed. Later
     * calls reuse them, until deactivate sets dialogUtil to null.
     */
    public void baseShowLoading() {
        if (pDialog == null) {
            pDialog = new SweetAlertDialog(mContext, SweetAlertDialog.PROGRESS_TYPE);
        }
        if (dialogUtil == null) {
            dialogUtil = new DialogUtil(this, pDialog);
        }
        dialogUtil.showLoading();
    }

    /**
     * Does nothing if no loading dialog has been created or if it was destroyed in onPause.
     */
    public void baseHideLoading() {
        if (dialogUtil != null) {
            dialogUtil.hideLoading();
        }
    }


}
