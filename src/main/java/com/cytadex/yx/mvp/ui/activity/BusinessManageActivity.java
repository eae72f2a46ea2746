/*
 * Shows merchants on a Baidu map for the merchant-management screen. Each time the activity
 * resumes, or the user searches or picks a grade filter, it builds a query from the search box and
 * the selected grade and asks the presenter for the list. showBusinessList drops entries without
 * usable coordinates and places markers. It keeps businessBeanList in the same order as those
 * markers, and collapses everything to one marker when all points coincide, so onMarkerClick can
 * map a tapped marker's index back to its merchant. Location tracking starts only after the
 * permission request succeeds, stops in onPause and restarts through onRestart, with map and
 * location objects kept in the shared MyMap holder.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.hjq.toast.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.cytadex.yx.R;
import com.cytadex.yx.di.component.DaggerBusinessManageComponent;
import com.cytadex.yx.di.module.BusinessManageModule;
import com.cytadex.yx.mvp.contract.BusinessManageContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.BusinessListBean;
import com.cytadex.yx.mvp.model.entity.ClientGrade;
import com.cytadex.yx.mvp.model.entity.LoginInfo;
import com.cytadex.yx.mvp.model.entity.MerchantListInfo;
import com.cytadex.yx.mvp.presenter.BusinessManagePresenter;
import com.cytadex.yx.mvp.ui.widget.CustomPopWindow;
import com.cytadex.yx.mvp.ui.widget.StoreBottomPop;
import com.cytadex.yx.mvp.ui.widget.StoreDegreePop;
import com.cytadex.yx.utils.DialogUtil;
import com.cytadex.yx.utils.LogUtil2;
import com.cytadex.yx.utils.SPManage;
import com.cytadex.yx.utils.location.LocPermUtil;
import com.cytadex.yx.utils.location.LocationUtil;
import com.cytadex.yx.utils.location.MarkerOverlay;
import com.cytadex.yx.utils.location.MyLocation;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BusinessManageActivity extends BaseActivity<BusinessManagePresenter>
        implements BusinessManageContract.View,
        BaiduMap.OnMarkerClickListener
{
    /**
     * Set to this activity in initData before initMap runs, so MarkerOverlay receives a non-null
     * context.
     */
    Context mContext;

    String TAG="BusinessManageActivity";

    @BindView(R.id.sousuo_rl)
    RelativeLayout sousuoRL;
    @BindView(R.id.shaixuan_rl)
    RelativeLayout shaiXuanRL;
    @BindView(R.id.sousuo_et)
    EditText sousuoEt;
    @BindView(R.id.business_list_bt)
    Button businessListBt;
    @BindView(R.id.item_sou_rl)
    RelativeLayout itemSouRL;
    @BindView(R.id.mapView)
    MapView mapView;
    BaiduMap baiduMap;
    /**
     * Single holder for the overlay, location client, listener and positions shared by the map
     * callbacks, the permission flow and the lifecycle methods.
     */
    MyMap myMap=new MyMap();

    LocPermUtil locPermUtil;

    CustomPopWindow bottomPopView;
    StoreBottomPop storeBottomPop;

    /**
     * markerList and businessBeanList are filled in matching order by showBusinessList, so index i
     * of one refers to the same merchant as index i of the other; onMarkerClick depends on this.
     */
    List<Marker> markerList;
    List<LatLng> latLngList;
    List<BusinessListBean> businessBeanList;

    CustomPopWindow degreePopView;
    StoreDegreePop storeDegreePop;
    /**
     * Display name of the chosen grade, used in the empty-result message; empty until a grade list
     * arrives or a grade is picked.
     */
    String degreeMess="";

    List<ClientGrade> clientGradeList=new ArrayList<>();
    /**
     * Grade id sent as cLevel; an empty string means no grade filter, and picking the appended 未设置
     * entry makes it "-1".
     */
    String buyerGrade="";

    String storeName="";

    boolean isTest=false;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view of BusinessManageModule and
        // injects mPresenter, which getBusinessData and onViewClicked call.
        DaggerBusinessManageComponent
                .builder()
                .appComponent(appComponent)
                .businessManageModule(new BusinessManageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.act_business_manage;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Assigned before initMap, which hands mContext to MarkerOverlay.
        mContext=this;
        setTitle("商户管理");
        initMap();

        // Each pop helper is kept for data and show calls, while its CustomPopWindow is kept so
        // onMarkerClick and onDestroy can dismiss it.
        bottomPopView= (storeBottomPop = new StoreBottomPop(BusinessManageActivity.this)).getPopView();
        degreePopView=(storeDegreePop=new StoreDegreePop(BusinessManageActivity.this)).getPopView();
        //设置选择按钮回调函数
        storeDegreePop.setCallBackItem(new StoreDegreePop.CallBackListener() {
            @Override
            public void callBackItem(int i) {
                // Indexes at or beyond the list size are ignored; choosing an entry stores its id
                // as the filter and its name for messages, then reloads the merchants.
                if(i<clientGradeList.size()){
                    buyerGrade=clientGradeList.get(i).id+"";
                    degreeMess=clientGradeList.get(i).levelName;
                    getBusinessData();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forwards the saved state to the map view, the counterpart of the map view's
        // onSaveInstanceState call below.
        mapView.onCreate(this,savedInstanceState);
    }

    @Override
    public void showClinetGrade(BaseJson<ArrayList<ClientGrade>> data) {
        //如果没数据，就啥都不判断了
        if(data.getData()!=null&&data.getData().size()>0){
            // Each non-empty response replaces clientGradeList and then appends a sentinel grade
            // with id -1 named 未设置 as the last choice, so 3 grades from the server show as 4
            // entries and picking the last sends cLevel "-1".
            clientGradeList=data.getData();
            ClientGrade buyerGrade=new ClientGrade();
            buyerGrade.id=-1L;
            buyerGrade.levelName="未设置";
            clientGradeList.add(buyerGrade);
            // Before the user picks anything, degreeMess defaults to the first grade's name.
            degreeMess=clientGradeList.get(0).levelName;
            storeDegreePop.setData(clientGradeList);
            storeDegreePop.initPop();
            // The pop is anchored to itemSouRL and opens only when at least one grade came back.
            storeDegreePop.showDegreePop(itemSouRL);
        }
    }

    private void getBusinessData() {
        // Trimmed search text; whitespace-only input becomes empty and adds no findString.
        storeName=sousuoEt.getText().toString().trim();
        Map<String,Object> map=new HashMap<>();
        // Keys are added only when non-empty, so with no grade and no text the presenter gets an
        // empty map. Example: grade "-1" and text "  abc " give cLevel=-1 and findString=abc.
        if(!TextUtils.isEmpty(buyerGrade)){
            map.put("cLevel",buyerGrade);//buyerGrade 月销会员id
        }
        if(!TextUtils.isEmpty(storeName)){
            map.put("findString",storeName);//storeName 门店名称
        }

        mPresenter.getBusinessList(map);
    }

    void initMyLocation(){
        // Creates the MyLocation once; later calls keep the existing instance.
        if(myMap.myLocation==null){
            myMap.myLocation=new MyLocation(baiduMap);
            myMap.myLocation.setUpMap2(true,1);
        }
    }

    void initMap() {

        // Setup runs only the first time; baiduMap stays non-null afterward, so repeated calls do
        // nothing.
        if(baiduMap==null) {
            baiduMap = mapView.getMap();
            if(myMap.markerOverlay==null){
                myMap.markerOverlay = new MarkerOverlay(mContext,baiduMap);
            }
            //监听标记点击事件
            baiduMap.setOnMarkerClickListener(this);
            //设置地图状态变化监听事件
            baiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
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
                public void onMapStatusChangeFinish(MapStatus mapStatus) {
                }
            });

            // myMap.mListener stays null until the map reports it has finished loading.
            baiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
                @Override
                public void onMapLoaded() {
                    myMap.mListener = new BDAbstractLocationListener() {
                        @Override
                        public void onReceiveLocation(BDLocation bdLocation) {
                            LogUtil2.warnInfo(TAG,"onLocationChanged..");

                            // onDestroy sets mListener to null, so callbacks arriving after that
                            // return here without touching the map.
                            if(myMap.mListener==null||bdLocation==null){
                                return;
                            }else{
                                LogUtil2.warnInfo(TAG,"onLocationChanged2..");

                                // Only fixes whose type description contains "successful" are
                                // used; any other fix is dropped.
                                if(bdLocation ==null||!bdLocation.getLocTypeDescription().contains("successful")){
                                    int errorCode=bdLocation.getLocType();
                                    String errorMess=bdLocation.getLocTypeDescription();

                                    return;
                                }else{
                                    myMap.mListener.onReceiveLocation(bdLocation);

                                    //更新当前位置
                                    myMap.curLatlng= new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                                    // Recenters the camera on the new fix at myMap.zoomLevel,
                                    // which is 15 unless changed.
                                    myMap.markerOverlay.changeCameraZoom(myMap.curLatlng,myMap.zoomLevel);
                                }
                            }
                        }
                    };
                }
            });

            // MyLocation is created before the permission request, whose success path starts the
            // location client.
            initMyLocation();
            requestPerm();

        }
    }



    /**
     * Called from onPause: stops the client and drops it, so activateLocation builds a fresh one
     * after the next permission success.
     */
    void myDeactivate(){
        if ( myMap.mlocationClient != null) {
            myMap.mlocationClient.stop();
        }
        myMap.mlocationClient  = null;
    }


    /**
     * Builds a client only when none exists, so a repeated permission success does not create a
     * second one; a new options object is made with it and both go to MyLocation.activateLocation.
     */
    void activateLocation(){
        if (myMap.mlocationClient == null) {
            initMyLocation();
            try{
                myMap.mlocationClient = new LocationClient(this);
            }catch (Exception e){
                e.fillInStackTrace();
            }

            myMap.mLocationOption = new LocationClientOption();
            myMap.myLocation.activateLocation(myMap.mlocationClient,myMap.mLocationOption);
        }
    }



    /**
     * Creates LocPermUtil lazily and asks for location permission through RxPermissions; only
     * success is acted on, and denial leaves location tracking off.
     */
    private void requestPerm(){
        if(locPermUtil==null){
            locPermUtil=new LocPermUtil();
        }

        locPermUtil.requestLocPerm(this, new LocPermUtil.LocPerm() {
            @Override
            public void onPermSuccess() {
                activateLocation();
                myMap.isOnRestart = false;
            }

            @Override
            public void onPermFailOk() {

            }

            @Override
            public void onPermFailCancel() {

            }
        },new RxPermissions(this));
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Without a map or markers from an earlier response, the tap is ignored.
        if(baiduMap==null||markerList==null||markerList.size()==0){
            return false;
        }

        //如果有弹出窗，则关闭弹出窗
        if(bottomPopView!=null) {
            // Closes a pop left open from an earlier tap before the new merchant is shown.
            bottomPopView.dissmiss();
        }

        //对点击的pop为响应的对象进行操作
        if(businessBeanList!=null&&businessBeanList.size()>0){
            int beanSize=businessBeanList.size();
            int clickedIndex=-1;
            // Scans every marker, so if the same marker appeared twice the last index would win;
            // that index picks the merchant because both lists share order.
            for(int i=0;i<markerList.size();i++){
                if(marker.equals(markerList.get(i))) {
                    clickedIndex=i;
                }
            }

            if(clickedIndex!=-1){
                //显示底部弹出窗并绑定数据
                storeBottomPop.showPopMenu(businessListBt);
                // The pop is shown first and then filled with the tapped merchant's data.
                storeBottomPop.setData(businessBeanList.get(clickedIndex));
            }
        }

        return false;
    }

    //设置默认坐标
    private void setDefaultPosition(){
        // Zoom 15, centered on the last known location, or on defaultPoition when curLatlng is
        // null.
        if(myMap.curLatlng!=null){
            myMap.markerOverlay.changeCameraZoom(myMap.curLatlng,15);
        }else {
            myMap.markerOverlay.changeCameraZoom(myMap.defaultPoition,15);
        }

    }

    @OnClick({R.id.sousuo_rl, R.id.shaixuan_rl, R.id.business_list_bt})
    public void onViewClicked(View view) {
        Map<String, Object> map;
        Intent intent;
        LoginInfo user;
        switch (view.getId()) {
            // Search reruns the query with the current text and grade.
            case R.id.sousuo_rl:
                getBusinessData();
                break;
            // Filter fetches grades for the logged-in trader; the answer arrives in
            // showClinetGrade, which opens the grade pop. Without saved login info nothing
            // happens.
            case R.id.shaixuan_rl:
                user = SPManage.getLoginInfo(mContext);
                if (user != null) {
                    map = new HashMap<>();
                    map.put("traderId", user.traderId);
                    mPresenter.getClientGrade(map);
                }
                break;
            // Opens the merchant list screen, which needs no extras here.
            case R.id.business_list_bt:
                intent = new Intent(mContext, MerchantListActivity.class);
                launchActivity(intent);
                break;
        }
    }

    @Override
    public void showBusinessList(MerchantListInfo respone) {
        //获取数据
        if(!"000000".equals(respone.code)){
            // Any code other than "000000" counts as an error: its message is toasted and the map
            // is centered by setDefaultPosition.
            ToastUtils.show(respone.message);
            setDefaultPosition();
            return;
        }

        // Null or empty data centers the map and explains using the chosen grade's name; with
        // degreeMess "" the text becomes 没有用户存在.
        if(respone.data==null||respone.data.size()<1){
            setDefaultPosition();
            String msg="没有"+degreeMess+"用户存在";
            new DialogUtil().showOkCancelDialog(BusinessManageActivity.this, new String[]{"确定", "取消", msg}, new DialogUtil.AlertListener() {


                @Override
                public void setOkButton(DialogInterface dialog) {
                    dialog.dismiss();
                }

                @Override
                public void setCancelButton(DialogInterface dialog) {

                }
            },"提示",false);

            return;
        }

        //进行算法处理
        businessBeanList =new ArrayList<>();
        // Both lists are rebuilt on each response, replacing the previous merchants.
        latLngList=new ArrayList<>();
        List<String> dotGradeList=new ArrayList<>();
        Double latitude_a = -1.0;
        Double longitude_a = -1.0;
        boolean isSamePoint=true;//所有点是否位于同一位置
        for(int i=0;i<respone.data.size();i++){
            // Reset for each row; only rows passing the filter below change them.
            latitude_a = -1.0;
            longitude_a = -1.0;

            // A row is mapped only if both coordinates are non-empty, neither is the text
            // "0.000000", and the two strings differ: ("30.1","120.2") passes, while
            // ("0.000000","120.2") and ("12.5","12.5") are skipped. Skipped rows get no bean, so
            // they are left out of businessBeanList and cannot be tapped.
            if(!TextUtils.isEmpty(respone.data.get(i).latitude)&&!TextUtils.isEmpty(respone.data.get(i).longitude)&&
                    !TextUtils.equals("0.000000",respone.data.get(i).latitude)&&!TextUtils.equals("0.000000",respone.data.get(i).longitude)&&
                    !TextUtils.equals(respone.data.get(i).latitude,respone.data.get(i).longitude)
            ){
                BusinessListBean businessListBean=new BusinessListBean();
                businessListBean.latitude=respone.data.get(i).latitude;
                businessListBean.longitude=respone.data.get(i).longitude;

                latitude_a = Double.parseDouble(respone.data.get(i).latitude);
                longitude_a = Double.parseDouble(respone.data.get(i).longitude);
                latLngList.add(new LatLng(latitude_a,longitude_a));

                // Grade names are kept in the same order as the points, so each marker gets the
                // grade of its own merchant.
                dotGradeList.add(respone.data.get(i).levelName);

                businessListBean.levelName=respone.data.get(i).levelName;
                businessListBean.storeName=respone.data.get(i).storeName;
                businessListBean.attr=respone.data.get(i).attr;
                businessListBean.linkname=respone.data.get(i).linkname;
                businessListBean.tel=respone.data.get(i).tel;
                businessListBean.visitNum=respone.data.get(i).visitNum;
                businessListBean.orderTotalMoney=respone.data.get(i).orderTotalMoney;
                businessListBean.orderTotalNum=respone.data.get(i).orderTotalNum;
                businessListBean.id=respone.data.get(i).id;
                businessListBean.sellerId=respone.data.get(i).sellerId;

                businessBeanList.add(businessListBean);

                //设置是否位于同一点
                Double tempLat=latLngList.get(0).latitude;
                Double tempLon=latLngList.get(0).longitude;

                // Each accepted point is compared exactly, with no tolerance, to the first
                // accepted one, and one difference clears isSamePoint for good. Example:
                // (30.1,120.2) twice keeps it true, while adding (30.2,120.2) makes it false; a
                // single accepted point also leaves it true.
                if(Math.abs(tempLat-latitude_a)!=0||Math.abs(tempLon-longitude_a)!=0){isSamePoint=false;}
            }
        }

        //如果经纬度都没有，则提示到商户列表中查看
        if(latLngList.size()<1){
            // Returns before touching the map, so no new markers are placed for this response.
            new DialogUtil().showOkCancelDialog(BusinessManageActivity.this,
                    new String[]{"确定", "取消","发现未定位商户,请到商户列表中查看"},
                    new DialogUtil.AlertListener() {
                        @Override
                        public void setOkButton(DialogInterface dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void setCancelButton(DialogInterface dialog) {

                        }
                    },"提示",false);

            return;
        }


        //如果全部在同一位置，则特殊处理，只取一个点显示，并且要销毁一批，只剩下一个
        if(isSamePoint){
            List<LatLng> latLngSave=new ArrayList<>();
            List<String> gradeSave=new ArrayList<>();
            List<BusinessListBean> businessBeanSave=new ArrayList<>();


            // Keeps only the last accepted merchant with its point and grade, so businessBeanList
            // and the single marker both use index 0.
            int sized=latLngList.size()-1;
            if((sized)>=0){
                latLngSave.add(latLngList.get(latLngList.size()-1));
                gradeSave.add(businessBeanList.get(latLngList.size()-1).levelName);
                businessBeanSave.add(businessBeanList.get(latLngList.size()-1));
                //先清空原有数据，重新赋值
                businessBeanList.clear();
                businessBeanList.addAll(businessBeanSave);

                markerOverlayLogic(latLngSave, gradeSave);
            }

        }else{
            //将经纬度转化为坐标点，位置超出屏幕就缩小范围
            markerOverlayLogic(latLngList, dotGradeList);
        }

    }

    /**
     * Replaces the overlay's points, draws one marker per point using the grade at the same index,
     * and stores the returned markers for onMarkerClick; only then does it zoom the camera to fit
     * the points, passing myMap.zoomLevel along.
     */
    void markerOverlayLogic(List<LatLng> latLngListTemp,List<String> dotGradeListTemp){
        myMap.markerOverlay.initPointList(latLngListTemp);
        //显示并获得添加的marker
        markerList=myMap.markerOverlay.addMarkersToMap(dotGradeListTemp);
        //缩放地图以显示所有点
        myMap.markerOverlay.zoomToSpan(latLngListTemp, myMap.zoomLevel);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();

        // Reloads merchants every time the screen returns to the foreground, keeping the current
        // search text and grade filter.
        getBusinessData();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        if(mapView != null){
            mapView.onDestroy();
        }

        // Cleared so that any late location callback returns early.
        myMap.mListener = null;
        //退出时停止定位
        if ( myMap.mlocationClient != null) {
            myMap.mlocationClient.stop();
        }
        //关闭popWindow
        if(bottomPopView!=null){
            // Both pop windows are dismissed and dropped so no window outlives the activity.
            bottomPopView.onDismiss();
            bottomPopView=null;
        }
        if(degreePopView!=null){
            degreePopView.onDismiss();
            degreePopView=null;
        }
        //销毁dialog
        if(dialogUtil!=null){
            // dialogUtil exists only if showLoading ran at least once.
            dialogUtil.destroyLoading();
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Location was stopped in onPause; asking for permission again leads to activateLocation
        // creating a new client.
        myMap.isOnRestart = true;
        requestPerm();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        // Stops location updates while the screen is hidden; the client is recreated after
        // onRestart.
        myDeactivate();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }


    private SweetAlertDialog pDialog;
    private DialogUtil dialogUtil;
    @Override
    public void showLoading() {
        // Each call creates a new progress dialog and replaces dialogUtil; hideLoading needs
        // showLoading to have run first, because dialogUtil is set only here.
        pDialog = new SweetAlertDialog(mContext, SweetAlertDialog.PROGRESS_TYPE);
        dialogUtil=new DialogUtil(this,pDialog);
        dialogUtil.showLoading();
    }

    @Override
    public void hideLoading() {
        dialogUtil.hideLoading();
    }

    @Override
    public void showMessage(String message) {
        // A null message fails here before reaching the snackbar.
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

    /**
     * Plain field holder with no behavior; every field is read or written directly by the
     * activity's map, permission and lifecycle code.
     */
    class MyMap{
        public MyLocation myLocation;
        public MarkerOverlay markerOverlay;//包含所以marker的覆盖物图层
        //声明LocationClient类
        public LocationClient mlocationClient;
        public LocationClientOption mLocationOption;
        public BDAbstractLocationListener mListener;
        /**
         * Zoom used when following a location fix and when fitting markers to the screen.
         */
        public int zoomLevel=15;
        public LatLng curLatlng=new LatLng(30.246920,120.209789);//当前位置
        public LatLng defaultPoition=new LatLng(30.263600,120.202430);

        public LocationUtil locationUtil=new LocationUtil();

        public boolean isOnRestart = false;

    }

}
