// Stand-in for Baidu's map SDK: a point marker on a BaiduMap, keeping its position, icon and state.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.animation.Animation;
import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {
    LatLng position;
    BitmapDescriptor icon;
    float anchorX;
    float anchorY;
    boolean flat;
    boolean draggable;
    Point fixedScreenPosition;
    Animation animation;
    boolean animationStarted;
    boolean infoWindowShown;

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setFixedScreenPosition(Point point) {
        fixedScreenPosition = point;
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
        animationStarted = false;
    }

    /**
     * Only marks the animation as started in this stub; unlike Baidu's SDK, nothing moves.
     */
    public void startAnimation() {
        animationStarted = animation != null;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
    }
}
