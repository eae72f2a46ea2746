/*
 * Works out which merchant entries fall inside the map's visible bounds and reconciles them with
 * the markers already drawn. setData must be called first to hand over the marker lists for each
 * level and for individual merchants. handleCount or handleDetailDot then copies the relevant
 * marker list into a removal list and takes out each marker whose stored coordinates exactly match
 * a visible entry. It removes what is left from the map and returns the visible entries that still
 * have no marker, so the caller can draw them. The result and removal lists are fields reused on
 * every call, so a later call clears the earlier result.
 */
package com.cytadex.yx.utils.location.map;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.cytadex.yx.mvp.model.entity.MerchantListmInfo;
import com.cytadex.yx.mvp.model.entity.MerchantMapCount;
import com.cytadex.yx.utils.location.Cluster;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图上可视区域的统计
 */
public class MapCount {

    String TAG = MapCount.class.getSimpleName();
    /**
     * Result of handleDetailDot: visible merchants without a marker. The same object is returned
     * each time and is cleared on the next call.
     */
    List<MerchantListmInfo.DataBean> sceenSeekBeanS = new ArrayList<>();
    /**
     * Starts as a copy of seekMarkS. An entry is taken out when its merchant is found visible, and
     * whatever is left is removed from the map.
     */
    List<Marker> removeSeekMarkS = new ArrayList<>();
    /**
     * Result and removal lists for handleCount's four levels, paired the same way as the two
     * above: 1 country, 2 province, 3 city, 4 area.
     */
    List<MerchantMapCount.DataBean> sceenChinaBeanS = new ArrayList<>();
    List<Marker> removeCountryMarkS = new ArrayList<>();
    List<MerchantMapCount.SubBeanXX> sceenProvinceBeanS = new ArrayList<>();
    List<Marker> removeProvinceMarkS = new ArrayList<>();
    List<MerchantMapCount.SubBeanX> sceenCityBeanS = new ArrayList<>();
    List<Marker> removeCityMarkS = new ArrayList<>();
    List<MerchantMapCount.SubBean> sceenAreaBeanS = new ArrayList<>();
    List<Marker> removeAreaMarkS = new ArrayList<>();
    /**
     * Caller's marker lists, stored by setData as references. This class removes their markers
     * from the map but never adds to or deletes from the lists themselves.
     */
    List<Marker> countryMarkS;
    List<Marker> provinceMarkS;
    List<Marker> cityMarkS;
    List<Marker> areaMarkS;
    List<Marker> seekMarkS;
    Context mContext;
    BaiduMap aMap;

    public MapCount(Context mContext, BaiduMap mMap) {
        this.mContext = mContext;
        aMap = mMap;
    }


    public Object handleDetailDot(List<MerchantListmInfo.DataBean> seekBeanList) {
        sceenSeekBeanS.clear();
        removeSeekMarkS.clear();
        // The removal list starts with every current marker, and the matching below takes out
        // those to keep. With no markers it is replaced by a fresh empty list.
        if (seekMarkS != null && seekMarkS.size() > 0) {
            removeSeekMarkS.addAll(seekMarkS);
        } else {
            removeSeekMarkS = new ArrayList<>();
        }
        if (seekBeanList != null && seekBeanList.size() > 0) {
            for (int m = 0; m < seekBeanList.size(); m++) {
                MerchantListmInfo.DataBean detailBean = seekBeanList.get(m);
                // Entries with blank coordinates are skipped; non-numeric text makes parseDouble
                // throw NumberFormatException to the caller.
                if (!TextUtils.isEmpty(detailBean.latitude) && !TextUtils.isEmpty(detailBean.longitude)) {
                    Double lat = Double.parseDouble(detailBean.latitude);
                    Double lng = Double.parseDouble(detailBean.longitude);
                    // Only positive latitude and longitude are accepted, so a zero coordinate
                    // counts as missing; for example "0","0" is skipped.
                    if (lat > 0 && lng > 0) {
                        LatLng latLng = new LatLng(lat, lng);
                        // Visibility is tested against the map's visible bound read at call time,
                        // so the result reflects the camera as it is now.
                        MapStatus mMapStatus = aMap.getMapStatus();
                        if (mMapStatus.bound.contains(latLng)) {
                            sceenSeekBeanS.add(detailBean);
                        }
                    }

                }
            }
        }
        if (seekMarkS != null && seekMarkS.size() > 0) {
            // Both loops run backwards, so removing index i from the removal list or index j from
            // the result does not shift positions still to be visited. Because removeSeekMarkS
            // began as an ordered copy of seekMarkS and only higher indices have been removed so
            // far, index i there is still the same marker as seekMarkS.get(i).
            for (int i = seekMarkS.size() - 1; i >= 0; i--) {
                Marker marker = seekMarkS.get(i);
                boolean matched = false;
                if (sceenSeekBeanS.size() > 0) {
                    for (int j = sceenSeekBeanS.size() - 1; j >= 0; j--) {
                        Cluster c = bundle2cluster(marker.getExtraInfo());
                        MerchantListmInfo.DataBean detailBean = sceenSeekBeanS.get(j);
                        // Coordinates must match exactly, which holds when the marker's bundle
                        // stored the same parsed values. For example, a marker lat of 39.9 and a
                        // bean latitude of "39.9" give 39.9 - 39.9 == 0, a match.
                        if (c.lat - Double.parseDouble(detailBean.latitude) == 0
                                && c.lng - Double.parseDouble(detailBean.longitude) == 0) {
                            // matched makes sure a marker's index leaves the removal list only
                            // once, even if several visible merchants share its coordinates. Every
                            // such merchant is still dropped from the result, since it is already
                            // drawn.
                            if (!matched && removeSeekMarkS.size() > 0 && i <= removeSeekMarkS.size() - 1) {
                                removeSeekMarkS.remove(i);
                                matched = true;
                            }
                            sceenSeekBeanS.remove(j);
                        }
                    }
                }
            }
        }
        // The markers left here have no visible merchant; removeFromMap removes only those that
        // carry extra info.
        this.removeFromMap(removeSeekMarkS);
        return sceenSeekBeanS;
    }

    /**
     * Rebuilds a Cluster from a marker's extra-info bundle using fixed keys. Missing numeric keys
     * read as 0 and missing strings as null. A null bundle returns a fresh Cluster with none of
     * these fields set.
     */
    Cluster bundle2cluster(Bundle bundle) {
        Cluster c = new Cluster();
        if (bundle != null) {
            c.markType = bundle.getInt("markType");
            c.level = bundle.getInt("level");
            c.lat = bundle.getDouble("lat");
            c.lng = bundle.getDouble("lng");
            c.sellerId = bundle.getInt("sellerId");
            c.tel = bundle.getString("tel");
            c.linkname = bundle.getString("linkname");
            c.storeName = bundle.getString("storeName");
            c.orderTotalMoney = bundle.getDouble("orderTotalMoney");
            c.orderTotalNum = bundle.getInt("orderTotalNum");
            c.visitNum = bundle.getInt("visitNum");
        }
        return c;
    }

    /**
     * Must be called before the handle methods. Until then the marker lists are null, so nothing
     * is removed and every visible entry is returned as new.
     */
    public void setData(List<Marker> countryMarkS2,
                        List<Marker> provinceMarkS2, List<Marker> cityMarkS2,
                        List<Marker> areaMarkS2, List<Marker> seekMarkS2) {
        countryMarkS = countryMarkS2;
        provinceMarkS = provinceMarkS2;
        cityMarkS = cityMarkS2;
        areaMarkS = areaMarkS2;
        seekMarkS = seekMarkS2;
    }

    /**
     * level picks both the element type o is cast to and the marker list to reconcile: 1 DataBean,
     * 2 SubBeanXX, 3 SubBeanX, 4 SubBean. Any other level returns null without touching the map.
     * Elements of another type throw ClassCastException when they are read.
     */
    public Object handleCount(Object o, int level) {
        if (level == 1) {
            sceenChinaBeanS.clear();
            removeCountryMarkS.clear();
            if (countryMarkS != null && countryMarkS.size() > 0) {
                removeCountryMarkS.addAll(countryMarkS);
            } else {
                removeCountryMarkS = new ArrayList<>();
            }
            List<MerchantMapCount.DataBean> countryList = (List<MerchantMapCount.DataBean>) o;
            if (countryList != null && countryList.size() > 0) {
                for (int m = 0; m < countryList.size(); m++) {
                    MerchantMapCount.DataBean detailBean = countryList.get(m);
                    Cluster c = new Cluster();
                    // Entries whose center text does not parse to a point are skipped. As a result
                    // every entry in the result list has a usable center, which the matching loop
                    // below relies on.
                    if (getLatLng(detailBean.center) != null) {
                        c.lat = getLatLng(detailBean.center).latitude;
                        c.lng = getLatLng(detailBean.center).longitude;

                        LatLng latLng = new LatLng(c.lat, c.lng);
                        MapStatus mMapStatus = aMap.getMapStatus();

                        if (mMapStatus.bound.contains(latLng)) {
                            sceenChinaBeanS.add(detailBean);
                        }
                    }

                }
            }
            if (countryMarkS != null && countryMarkS.size() > 0) {
                // Same backward reconciliation as handleDetailDot. Index i in the removal list is
                // the same marker as in countryMarkS, because higher indices are removed first.
                for (int i = countryMarkS.size() - 1; i >= 0; i--) {
                    if (sceenChinaBeanS.size() > 0) {
                        for (int j = sceenChinaBeanS.size() - 1; j >= 0; j--) {
                            Cluster c = bundle2cluster(countryMarkS.get(i)
                                    .getExtraInfo());
                            MerchantMapCount.DataBean detailBean = sceenChinaBeanS.get(j);
                            if (c != null && c.lat - getLatLng(detailBean.center).latitude == 0
                                    && c.lng - getLatLng(detailBean.center).longitude == 0) {
                                // A marker matching a visible entry leaves the removal list so it
                                // stays on the map. The entry is dropped from the result because
                                // it is already drawn.
                                if (removeCountryMarkS.size() > 0 && i <= removeCountryMarkS.size() - 1) {
                                    removeCountryMarkS.remove(i);
                                }
                                sceenChinaBeanS.remove(j);
                            }
                        }
                    }
                }
            }
            // Leftover markers, which have no visible entry, are removed, and the remaining
            // visible entries are returned for drawing.
            this.removeFromMap(removeCountryMarkS);
            return sceenChinaBeanS;
        } else if (level == 2) {
            // Provinces follow the same steps as level 1, using SubBeanXX entries and
            // provinceMarkS.
            sceenProvinceBeanS.clear();
            removeProvinceMarkS.clear();
            if (provinceMarkS != null && provinceMarkS.size() > 0) {
                removeProvinceMarkS.addAll(provinceMarkS);
            } else {
                removeProvinceMarkS = new ArrayList<>();
            }
            List<MerchantMapCount.SubBeanXX> provinceList = (List<MerchantMapCount.SubBeanXX>) o;
            if (provinceList != null && provinceList.size() > 0) {
                for (int m = 0; m < provinceList.size(); m++) {
                    MerchantMapCount.SubBeanXX detailBean = provinceList
                            .get(m);

                    Cluster c = new Cluster();
                    if (getLatLng(detailBean.center) != null) {
                        c.lat = getLatLng(detailBean.center).latitude;
                        c.lng = getLatLng(detailBean.center).longitude;
                        LatLng latLng = new LatLng(c.lat, c.lng);
                        MapStatus mMapStatus = aMap.getMapStatus();

                        if (mMapStatus.bound.contains(latLng)) {
                            sceenProvinceBeanS.add(detailBean);
                        }
                    }
                }
            }
            if (provinceMarkS != null && provinceMarkS.size() > 0) {
                for (int i = provinceMarkS.size() - 1; i >= 0; i--) {
                    if (sceenProvinceBeanS.size() > 0) {
                        for (int j = sceenProvinceBeanS.size() - 1; j >= 0; j--) {
                            Cluster c = bundle2cluster(provinceMarkS.get(i)
                                    .getExtraInfo());
                            MerchantMapCount.SubBeanXX detailBean = sceenProvinceBeanS.get(j);
                            if (c != null && c.lat - getLatLng(detailBean.center).latitude == 0
                                    && c.lng - getLatLng(detailBean.center).longitude == 0) {
                                if (removeProvinceMarkS.size() > 0 && i <= removeProvinceMarkS.size() - 1) {
                                    removeProvinceMarkS.remove(i);
                                }
                                sceenProvinceBeanS.remove(j);
                            }
                        }
                    }
                }
            }
            this.removeFromMap(removeProvinceMarkS);
            return sceenProvinceBeanS;
        } else if (level == 3) {
            // Cities follow the same steps, using SubBeanX entries and cityMarkS.
            sceenCityBeanS.clear();
            removeCityMarkS.clear();
            if (cityMarkS != null && cityMarkS.size() > 0) {
                removeCityMarkS.addAll(cityMarkS);
            } else {
                removeCityMarkS = new ArrayList<>();
            }
            List<MerchantMapCount.SubBeanX> cityList = (List<MerchantMapCount.SubBeanX>) o;
            if (cityList != null && cityList.size() > 0) {
                for (int m = 0; m < cityList.size(); m++) {
                    MerchantMapCount.SubBeanX detailBean = cityList.get(m);

                    Cluster c = new Cluster();
                    if (getLatLng(detailBean.center) != null) {
                        c.lat = getLatLng(detailBean.center).latitude;
                        c.lng = getLatLng(detailBean.center).longitude;
                        LatLng latLng = new LatLng(c.lat, c.lng);
                        MapStatus mMapStatus = aMap.getMapStatus();
                        if (mMapStatus.bound.contains(latLng)) {
                            sceenCityBeanS.add(detailBean);
                        }
                    }

                }
            }
            if (cityMarkS != null && cityMarkS.size() > 0) {
                for (int i = cityMarkS.size() - 1; i >= 0; i--) {
                    if (sceenCityBeanS.size() > 0) {
                        for (int j = sceenCityBeanS.size() - 1; j >= 0; j--) {
                            Cluster c = bundle2cluster(cityMarkS.get(i)
                                    .getExtraInfo());
                            MerchantMapCount.SubBeanX detailBean = sceenCityBeanS.get(j);
                            if (c != null && c.lat - getLatLng(detailBean.center).latitude == 0
                                    && c.lng - getLatLng(detailBean.center).longitude == 0) {
                                if (removeCityMarkS.size() > 0 && i <= removeCityMarkS.size() - 1) {
                                    removeCityMarkS.remove(i);
                                }
                                sceenCityBeanS.remove(j);
                            }
                        }
                    }
                }
            }
            this.removeFromMap(removeCityMarkS);
            return sceenCityBeanS;
        } else if (level == 4) {
            // Areas follow the same steps, using SubBean entries and areaMarkS.
            sceenAreaBeanS.clear();
            removeAreaMarkS.clear();
            if (areaMarkS != null && areaMarkS.size() > 0) {
                removeAreaMarkS.addAll(areaMarkS);
            } else {
                removeAreaMarkS = new ArrayList<>();
            }
            List<MerchantMapCount.SubBean> areaList = (List<MerchantMapCount.SubBean>) o;
            if (areaList != null && areaList.size() > 0) {
                for (int m = 0; m < areaList.size(); m++) {
                    MerchantMapCount.SubBean detailBean = areaList.get(m);
                    Cluster c = new Cluster();
                    if (getLatLng(detailBean.center) != null) {
                        c.lat = getLatLng(detailBean.center).latitude;
                        c.lng = getLatLng(detailBean.center).longitude;
                        LatLng latLng = new LatLng(c.lat, c.lng);
                        MapStatus mMapStatus = aMap.getMapStatus();
                        if (mMapStatus.bound.contains(latLng)) {
                            sceenAreaBeanS.add(detailBean);
                        }
                    }
                }
            }
            if (areaMarkS != null && areaMarkS.size() > 0) {
                for (int i = areaMarkS.size() - 1; i >= 0; i--) {
                    if (sceenAreaBeanS.size() > 0) {
                        for (int j = sceenAreaBeanS.size() - 1; j >= 0; j--) {
                            Cluster c = bundle2cluster(areaMarkS.get(i)
                                    .getExtraInfo());
                            MerchantMapCount.SubBean detailBean = sceenAreaBeanS.get(j);
                            if (c != null && c.lat - getLatLng(detailBean.center).latitude == 0
                                    && c.lng - getLatLng(detailBean.center).longitude == 0) {
                                if (removeAreaMarkS.size() > 0 && i <= removeAreaMarkS.size() - 1) {
                                    removeAreaMarkS.remove(i);
                                }
                                sceenAreaBeanS.remove(j);
                            }
                        }
                    }
                }
            }
            this.removeFromMap(removeAreaMarkS);
            return sceenAreaBeanS;
        }
        return null;
    }

    /**
     * Markers without extra info stay on the map, and a null or empty list does nothing. Unlike
     * the overlay base class, no center marker is involved.
     */
    void removeFromMap(List<Marker> mMarkers) {
        if (mMarkers != null && mMarkers.size() > 0) {
            for (Marker marker : mMarkers) {
                if (marker.getExtraInfo() != null) {
                    marker.remove();
                }
            }
        }
    }

    /**
     * Parses "lng,lat" text, with longitude first and latitude second; for example "116.40,39.90"
     * gives LatLng(39.90, 116.40). Null, empty or comma-free text returns null, and a non-numeric
     * part throws NumberFormatException.
     */
    LatLng getLatLng(String str) {
        LatLng latLng = null;
        if (!TextUtils.isEmpty(str) && str.contains(",")) {
            String[] temp = str.split(",");
            Double lat = Double.parseDouble(temp[1]);
            Double lng = Double.parseDouble(temp[0]);
            latLng = new LatLng(lat, lng);
        }
        return latLng;
    }

}
