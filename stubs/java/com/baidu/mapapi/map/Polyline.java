// Stand-in for Baidu's map SDK: a line through points on a BaiduMap, keeping its points and style.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class Polyline extends Overlay {
    List<LatLng> points;
    int width;
    List<Integer> colors;
    BitmapDescriptor texture;
    boolean geodesic;

    public List<LatLng> getPoints() {
        return points;
    }
}
