/*
 * Looks up an address for a coordinate through the Baidu geocoder, and opens Baidu Maps navigation
 * to a coordinate. initSearch builds a fresh GeoCoder for each call and releases it inside its own
 * result listener, so the lookup result reaches the caller only through GeocodeSearchBack.
 * startBaiDu checks that the map client package is installed and shows a toast instead of
 * launching when it is not.
 */
package com.cytadex.yx.utils.location;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.hjq.toast.ToastUtils;
import com.cytadex.yx.utils.AppUtil;

/**
 * 逆地理编码（经纬度查地址）和百度地图导航
 */
public class LocationUtil {

    /**
     * 逆地理编码结果回调：查到结果走 onSearchSuccess，出错走 onSearchFail
     */
    public interface GeocodeSearchBack {
        void onSearchSuccess(ReverseGeoCodeResult result);

        void onSearchFail(ReverseGeoCodeResult result);
    }

    /**
     * 按经纬度查询地址，结果回调后释放查询对象
     */
    public void initSearch(Context context, double latitude, double longitude, final GeocodeSearchBack back) {
        // Each call gets its own geocoder and listener, so two lookups in flight never share a
        // callback.
        final GeoCoder geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                // The geocoder is destroyed before the null check, so it is released even when no
                // callback was given.
                geoCoder.destroy();
                if (back == null) {
                    return;
                }
                // A null result and any error code other than NO_ERROR both go to onSearchFail,
                // which can therefore receive null.
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    back.onSearchFail(result);
                } else {
                    back.onSearchSuccess(result);
                }
            }
        });
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(new LatLng(latitude, longitude)));
    }

    /**
     * 打开百度地图导航到目的地，没装百度地图时提示安装
     */
    public void startBaiDu(Activity activity, String lat, String lng, String name) {
        if (!AppUtil.isInstallByread("com.baidu.BaiduMap")) {
            ToastUtils.show("请安装百度地图客户端，进行导航");
            return;
        }
        // The two strings are joined unchanged as latitude,longitude in the navigation URI.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("baidumap://map/navi?location=" + lat + "," + lng));
        activity.startActivity(intent);
    }
}
