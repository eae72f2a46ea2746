/*
 * Holds one track point: its type (default -1), visit sign ID, coordinates and the marker drawn
 * for it.
 */
package com.cytadex.yx.utils.location.map;

import com.baidu.mapapi.map.Marker;

public class TrackCluster {
    /**
     * 点的类型
     */
    public Integer type = -1;

    /**
     * 拜访签到ID
     */
    public Long visitSignId;

    public double lat;

    public double lng;

    /**
     * 该坐标点在地图上的marker
     */
    public Marker mMarker;


}
