// Stand-in for Baidu's map SDK: how a map shows the device position (kept, not drawn).
package com.baidu.mapapi.map;

public class MyLocationConfiguration {

    public enum LocationMode {NORMAL, FOLLOWING, COMPASS}

    public final LocationMode locationMode;
    public final boolean enableDirection;
    public final BitmapDescriptor customMarker;
    public final int accuracyCircleFillColor;
    public final int accuracyCircleStrokeColor;
    public final int accuracyCircleStrokeWidth;

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker,
                                   int accuracyCircleFillColor, int accuracyCircleStrokeColor, int accuracyCircleStrokeWidth) {
        this.locationMode = mode;
        this.enableDirection = enableDirection;
        this.customMarker = customMarker;
        this.accuracyCircleFillColor = accuracyCircleFillColor;
        this.accuracyCircleStrokeColor = accuracyCircleStrokeColor;
        this.accuracyCircleStrokeWidth = accuracyCircleStrokeWidth;
    }
}
