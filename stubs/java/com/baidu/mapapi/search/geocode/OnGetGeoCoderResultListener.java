// Stand-in for Baidu's search SDK: receives what a GeoCoder found.
package com.baidu.mapapi.search.geocode;

public interface OnGetGeoCoderResultListener {

    default void onGetGeoCodeResult(GeoCodeResult result) {
    }

    default void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
    }
}
