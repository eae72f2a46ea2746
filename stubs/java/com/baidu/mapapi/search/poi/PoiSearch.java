// Stand-in for Baidu's search SDK: answers on the main looper with places named after the keyword, spread around the centre (the yx.location position for a city search).
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.location.LocationSetting;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

public class PoiSearch {
    /** Places a search finds: one page of them. */
    private static final int FOUND = 10;
    private static final double METRES_PER_DEGREE = 111320;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        if (option == null || option.location == null) {
            return false;
        }
        // Places are made up locally, not fetched from the search service; radiusLimit and
        // extendAdcode are ignored.
        deliver(search(option.location, option.radius, option.keyword, LocationSetting.city(), 0));
        return true;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        if (option == null || option.city == null) {
            return false;
        }
        double[] position = LocationSetting.position();
        // The real city search covers the whole city; here places circle LocationSetting's
        // position within a fixed 3000 m.
        deliver(search(new LatLng(position[0], position[1]), 3000, option.keyword, option.city, option.pageNum));
        return true;
    }

    public void destroy() {
        listener = null;
    }

    /** FOUND places named keyword 1..n, on a spiral around the centre within the radius; later pages find none. */
    private PoiResult search(LatLng centre, int radius, String keyword, String city, int pageNum) {
        PoiResult result = new PoiResult();
        // Only page 0 holds places, unlike the real service's paging.
        if (keyword == null || keyword.trim().isEmpty() || pageNum > 0) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
            return result;
        }
        keyword = keyword.trim();
        for (int i = 0; i < FOUND; i++) {
            double distance = radius * (i + 1.0) / (FOUND + 1);
            double angle = Math.toRadians(i * 137.5);
            double lat = centre.latitude + distance * Math.cos(angle) / METRES_PER_DEGREE;
            double lng = centre.longitude + distance * Math.sin(angle)
                    / (METRES_PER_DEGREE * Math.cos(Math.toRadians(centre.latitude)));
            PoiInfo info = new PoiInfo();
            info.uid = keyword + "-" + (i + 1);
            info.name = keyword + (i + 1);
            info.location = new LatLng(lat, lng);
            info.address = LocationSetting.addressOf(lat, lng);
            info.province = LocationSetting.province();
            info.city = city;
            info.area = LocationSetting.district();
            result.pois.add(info);
        }
        return result;
    }

    private void deliver(final PoiResult result) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetPoiResult(result);
                }
            }
        });
    }
}
