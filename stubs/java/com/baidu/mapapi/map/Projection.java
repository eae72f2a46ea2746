// Stand-in for Baidu's map SDK: turns points into screen pixels and back (Web Mercator, map centre at the view centre).
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public class Projection {
    private final LatLng target;
    private final float zoom;
    private final int width;
    private final int height;

    Projection(LatLng target, float zoom, int width, int height) {
        this.target = target;
        this.zoom = zoom;
        this.width = width;
        this.height = height;
    }

    static double worldSize(float zoom) {
        return 256 * Math.pow(2, zoom);
    }

    static double worldX(double lng, float zoom) {
        return (lng + 180) / 360 * worldSize(zoom);
    }

    static double worldY(double lat, float zoom) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05, Math.min(85.05, lat))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize(zoom);
    }

    /**
     * Unlike the SDK's projection, which follows the live map's rotation and tilt, this assumes an
     * unrotated, untilted Web Mercator view 256·2^zoom pixels wide.
     */
    public Point toScreenLocation(LatLng point) {
        double x = worldX(point.longitude, zoom) - worldX(target.longitude, zoom) + width / 2.0;
        double y = worldY(point.latitude, zoom) - worldY(target.latitude, zoom) + height / 2.0;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    public LatLng fromScreenLocation(Point point) {
        double size = worldSize(zoom);
        double x = worldX(target.longitude, zoom) + point.x - width / 2.0;
        double y = worldY(target.latitude, zoom) + point.y - height / 2.0;
        double lng = x / size * 360 - 180;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / size))));
        return new LatLng(lat, lng);
    }
}
