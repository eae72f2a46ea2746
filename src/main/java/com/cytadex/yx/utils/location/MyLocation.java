/*
 * Sets up the Baidu map's my-location layer and zoom gestures, and starts a location client.
 * setUpMap2(boolean, int) turns zoom on, sets the layer from the flag and then lets
 * setupLocationStyle(int) override that from a state code. The no-argument setUpMap2 turns zoom
 * off and the layer on. Both apply the same custom location icon and accuracy-circle colours.
 */
package com.cytadex.yx.utils.location;

import android.content.Context;
import android.graphics.Color;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.UiSettings;
import com.cytadex.yx.R;

public class MyLocation {
    private BaiduMap aMap;
    private Context mContext;
    /**
     * The stroke is a mostly opaque blue (alpha 180 of 255) and the fill is nearly transparent
     * (alpha 10), so the accuracy circle only lightly tints the map.
     */
    private static final int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    private static final int FILL_COLOR = Color.argb(10, 0, 0, 180);

    public MyLocation(BaiduMap baidumap) {
        this.aMap = baidumap;
    }


    public void setUpMap2(boolean isVisableLocation, int state) {
        // 设置缩放手势
        aMap.getUiSettings().setZoomGesturesEnabled(true);
        if (isVisableLocation) {
            aMap.setMyLocationEnabled(true);
        } else {
            aMap.setMyLocationEnabled(false);
        }
        aMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // 设置定位的默认状态
        setupLocationStyle(state);
    }

    /***
     * 显示定位资源  ，设置定位大头针状态
     * @param state 定位状态，2 时不改变定位开关
     */
    void setupLocationStyle(int state) {
        // This runs after setUpMap2 has set the layer from its flag, so states 1 and 3 force the
        // layer on and 4 forces it off. For example, flag true with state 4 ends with the layer
        // off, while any other state keeps the flag's choice.
        if (state == 1) {
            aMap.setMyLocationEnabled(true);
        } else if (state == 3) {
            aMap.setMyLocationEnabled(true);
        } else if (state == 4) {
            aMap.setMyLocationEnabled(false);
        }
// 自定义定位蓝点
        aMap.setMyLocationConfiguration(new
                MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true,
                BitmapDescriptorFactory.fromResource(R.drawable.gps_point), FILL_COLOR, STROKE_COLOR, 1));
    }

    public void setUpMap2() {
        // 关闭缩放手势
        aMap.getUiSettings().setZoomGesturesEnabled(false);
        aMap.setMyLocationEnabled(true);
        aMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // 设置定位的默认状态
        setupLocationStyle();
    }

    /**
     * 设置定位的可见性
     *
     * @param isVisable 状态
     */
    public void setLocationIsVisable(boolean isVisable) {
        UiSettings settings = aMap.getUiSettings();
        // Zoom gestures and the location layer are switched together, so hiding the location also
        // locks zoom.
        if (isVisable) {
            settings.setZoomGesturesEnabled(true);
            aMap.setMyLocationEnabled(true);
        } else {
            settings.setZoomGesturesEnabled(false);
            aMap.setMyLocationEnabled(false);
        }
    }

    /***
     * 显示定位资源  ，设置定位大头针状态
     */
    private void setupLocationStyle() {
// 自定义定位蓝点
        aMap.setMyLocationConfiguration(new
                MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true,
                BitmapDescriptorFactory.fromResource(R.drawable.gps_point), FILL_COLOR, STROKE_COLOR, 1));
    }

    public void activateLocation(LocationClient mlocationClient, LocationClientOption mLocationOption) {
        // The caller's option object is changed in place to one-shot, high-accuracy mode before it
        // is applied, so anyone who reuses that same option later keeps these settings.
        mLocationOption.setOnceLocation(true);
        //设置为高精度定位模式
        mLocationOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // 设置定位参数
        mlocationClient.setLocOption(mLocationOption);
        mlocationClient.start();
    }
}
