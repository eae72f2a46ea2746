// Stand-in for Baidu's search SDK: answers on the main looper; a reverse geocode gives the area that the yx.location settings name and an address built from the point.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.location.LocationSetting;
import com.baidu.mapapi.model.LatLng;

public class GeoCoder {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (option == null || option.location == null) {
            return false;
        }
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        LatLng point = option.location;
        ReverseGeoCodeResult.AddressComponent component = new ReverseGeoCodeResult.AddressComponent();
        // Unlike the real service, which looks the point up, all parts but the address come from
        // LocationSetting, with a fixed country and an empty street number; radius is ignored.
        component.countryName = "中国";
        component.province = LocationSetting.province();
        component.city = LocationSetting.city();
        component.district = LocationSetting.district();
        component.town = LocationSetting.town();
        component.street = LocationSetting.street();
        component.streetNumber = "";
        component.adcode = LocationSetting.adcode();
        result.addressDetail = component;
        result.address = LocationSetting.addressOf(point.latitude, point.longitude);
        result.cityCode = LocationSetting.cityCode();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetReverseGeoCodeResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
