/*
 * Wraps a Baidu LocationClient for a map screen. initLocData builds the location layer and client
 * options, requestPerm runs the permission check and then startLoc, and each fix arrives in
 * onReceiveLocation and is passed on to the page's LocCallBack. initLocData must run before
 * startLoc, otherwise startLoc does nothing because the client and options are still null.
 * onDestroy unregisters the listener, stops the client and drops the activity and callback
 * references, after which startLoc does nothing until initLocData runs again.
 */
package com.cytadex.yx.utils.locmap;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.cytadex.yx.utils.location.LocPermUtil;
import com.cytadex.yx.utils.location.MyLocation;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * 地图页的定位：显示定位蓝点，申请定位权限，单次定位后回调页面
 */
public class MapLocUtil extends BDAbstractLocationListener {

    private Activity mActivity;
    private BaiduMap aMap;
    private MyLocation myLocation;
    private LocationClient mlocationClient;
    private LocationClientOption mLocationOption;
    private LocCallBack locCallBack;
    private LocPermUtil locPermUtil;

    /**
     * 定位结果回调
     */
    public interface LocCallBack {
        void onLocationChanged(BDLocation location);
    }

    public MapLocUtil(Activity activity, BaiduMap baiduMap) {
        this.mActivity = activity;
        this.aMap = baiduMap;
    }

    /**
     * 初始化地图定位图层和定位参数
     *
     * @param isVisableLocation 是否显示定位图层
     * @param state             定位图层状态，见 MyLocation.setUpMap2
     */
    public void initLocData(boolean isVisableLocation, int state) {
        myLocation = new MyLocation(aMap);
        myLocation.setUpMap2(isVisableLocation, state);
        // Consent is set before the constructor below, so the client is created with agreement
        // already given.
        LocationClient.setAgreePrivacy(true);
        mlocationClient = new LocationClient(mActivity.getApplicationContext());
        mlocationClient.registerLocationListener(this);
        mLocationOption = new LocationClientOption();
        // Fixes are reported in gcj02 coordinates, and the address and location description are
        // requested so the page callback can read them from each BDLocation.
        mLocationOption.setCoorType("gcj02");
        mLocationOption.setIsNeedAddress(true);
        mLocationOption.setIsNeedLocationDescribe(true);
    }

    public void setLocListener(LocCallBack callBack) {
        this.locCallBack = callBack;
    }

    /**
     * 检查定位服务和权限，通过后开始定位
     */
    public void requestPerm() {
        // The cast throws ClassCastException unless the activity is a FragmentActivity, which
        // RxPermissions needs.
        doRequestPerm((FragmentActivity) mActivity);
    }

    /**
     * 在 Fragment 中申请，用其所在的 Activity
     */
    public void requestPerm(Fragment fragment) {
        doRequestPerm(fragment.requireActivity());
    }

    private void doRequestPerm(FragmentActivity activity) {
        // The permission helper is created once and reused by later requests.
        if (locPermUtil == null) {
            locPermUtil = new LocPermUtil();
        }
        locPermUtil.requestLocPerm(activity, new LocPermUtil.LocPerm() {
            @Override
            public void onPermSuccess() {
                startLoc();
            }

            @Override
            public void onPermFailOk() {
            }

            @Override
            public void onPermFailCancel() {
            }
        }, new RxPermissions(activity));
    }

    /**
     * 开始一次定位
     */
    public void startLoc() {
        // After onDestroy the client is null, so this check makes startLoc do nothing even though
        // the options remain.
        if (mlocationClient != null && mLocationOption != null) {
            myLocation.activateLocation(mlocationClient, mLocationOption);
        }
    }

    /**
     * 停止定位（页面不可见时）
     */
    public void myDeactivate() {
        if (mlocationClient != null) {
            mlocationClient.stop();
        }
    }

    /**
     * 注销定位
     */
    public void onDestroy() {
        if (mlocationClient != null) {
            // Unregistering stops further fixes from reaching this object, and nulling the fields
            // drops the references to the activity and the page callback.
            mlocationClient.unRegisterLocationListener(this);
            mlocationClient.stop();
            mlocationClient = null;
        }
        locCallBack = null;
        mActivity = null;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // A fix that arrives before setLocListener or after onDestroy is dropped.
        if (locCallBack != null) {
            locCallBack.onLocationChanged(location);
        }
    }
}
