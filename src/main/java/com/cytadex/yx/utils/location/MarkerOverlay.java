/*
 * Places location markers on a Baidu map, using the state it shares with BaseMarkOverlay (aMap,
 * pointList, centerMarker, mMarkers). Callers set pointList with initPointList before calling
 * addMarkersToMap or addMarkersToMapRoute, which walk it by index and read a label or state list
 * at the same index. Each marker icon is made by inflating a layout through the context cast to
 * Activity, setting its background or text, and turning the view into a bitmap with
 * BitmapDescriptorFactory.fromView. Route markers built from TrackCluster objects also carry a
 * Bundle of their fields and a reference stored back on the cluster, and the map can zoom to fit
 * them.
 */
package com.cytadex.yx.utils.location;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.cytadex.yx.R;
import com.cytadex.yx.utils.StringUtil;
import com.cytadex.yx.utils.location.map.BaseMarkOverlay;
import com.cytadex.yx.utils.location.map.TrackCluster;

import java.util.ArrayList;
import java.util.List;

/***
 *  描述：地图处理覆盖层
 ***/
public class MarkerOverlay extends BaseMarkOverlay {
    String TAG = getClass().getSimpleName();
    private Context mContext;

    /**
     * The context is later cast to Activity to get a layout inflater, so passing any other Context
     * makes the marker methods throw ClassCastException.
     */
    public MarkerOverlay(Context context, BaiduMap baiduMap) {
        mContext = context;
        aMap = baiduMap;
    }

    /***
     * 初始化路线
     ***/
    public void initPointList(List<LatLng> pointList) {
        // Keeps the caller's list reference as it is; the marker methods read it when they are
        // called, so changes made to the list later show up on the next call.
        this.pointList = pointList;
    }


    //固定的图标点到地图屏幕的中点
    public Marker addMarkerInScreenCenter(LatLng locationLatLng) {
        //获取地图的中心点坐标
        LatLng latLng = aMap.getMapStatus().target;

        //把地图中心点的经纬度坐标转换成屏幕上的坐标
        Point screenPoint = aMap.getProjection().toScreenLocation(latLng);

        //在地图中心点的位置显示一个Marker，当地图移动时，Marker会一直显示在地图中间。
        Marker centerMarker = (Marker) aMap.addOverlay(new MarkerOptions().anchor(0.5f, 0.5f).position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_map_dot)));
        //通过Marker的setFixedScreenPosition方法来指定Marker的固定屏幕坐标，就可以使Marker显示在地图中心点的位置不变，不被地图的移动而改变。
        centerMarker.setFixedScreenPosition(screenPoint);
        // The returned marker is not stored in centerMarker, so setCenterPoint keeps its own
        // separate marker. Its fixed pixel is taken from the map target at call time, so the
        // marker stays at that spot while the map pans.
        return centerMarker;
    }


    /**
     * The marker is neither added to mMarkers nor returned, so the caller gets no handle for
     * removing it later.
     */
    public void addDotToMap(LatLng latLng, String dotName) {
        List<Marker> markerList = new ArrayList<>();
        View dotView = ((Activity) mContext).getLayoutInflater().inflate(R.layout.layout_location_dot, null);
        TextView dotTv = dotView.findViewById(R.id.dot_tv);
        dotTv.setText(dotName);
        Marker marker = (Marker) (aMap.addOverlay(new MarkerOptions().position(latLng)
                .icon(BitmapDescriptorFactory.fromView(dotView))));
        markerList.add(marker);
    }


    /***
     *      //画中心点：初始化中心点
     */
    public void initCenterMarker(LatLng centerPoint) {
        //集合点
        View dotView = ((Activity) mContext).getLayoutInflater().inflate(R.layout.layout_location_dot, null);
        TextView dotTv = dotView.findViewById(R.id.dot_tv);
        dotTv.setText("Q");
        // Anchor 0.5/0.5 centres the icon on the point, and the grow animation with 500 runs once,
        // when the marker is created.
        centerMarker = (Marker) (aMap.addOverlay(new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromView(dotView))
                .position(centerPoint)));
        startGrowAnimation(centerMarker, 500);
    }


    // 设置中心点，未初始化时先创建中心点标记
    public void setCenterPoint(LatLng centerpoint) {
        // The first call creates the marker through initCenterMarker; later calls move and show
        // that same marker instead of adding another one.
        if (centerMarker == null) {
            initCenterMarker(centerpoint);
        }
        centerMarker.setPosition(centerpoint);
        centerMarker.setVisible(true);
        centerMarker.showInfoWindow();
    }

    /***
     *      //画点：点的名称，总点
     */
    public List<Marker> addMarkersToMap(List<String> dotNameList) {
        //清除上次添加的点
        removeFromMap2(mMarkers);
        // The old markers go to removeFromMap2 before a fresh list replaces mMarkers, so the
        // returned list holds only the markers from this call.
        mMarkers = new ArrayList<>();
        //显示在地图上
        for (int i = 0; i < pointList.size(); i++) {
            LatLng latLng = pointList.get(i);
            View dotView = ((Activity) mContext).getLayoutInflater().inflate(R.layout.layout_location_dot_business, null);
            RelativeLayout bgRl = dotView.findViewById(R.id.bg);
            TextView dotTv = dotView.findViewById(R.id.dot_tv);
            bgRl.setVisibility(View.VISIBLE);
            MarkerOptions markder = new MarkerOptions();
            bgRl.setBackgroundResource(R.drawable.icon_zuobiao);
            // dotNameList is read at the same index as pointList, so when it is non-empty it needs
            // an entry for every point. A null or empty list leaves each label at the layout's
            // default text.
            if (dotNameList != null && dotNameList.size() > 0) {
                if (!TextUtils.isEmpty(dotNameList.get(i))) {
                    String showstr = dotNameList.get(i);
                    // Labels are cut to their first two characters: "ABCD" shows "AB", "AB" is
                    // kept as is, and a null or empty entry shows "?".
                    if (showstr.length() > 2) {
                        showstr = showstr.substring(0, 2);
                    }
                    dotTv.setText(showstr);
                } else {
                    dotTv.setText("?");
                }
            }
            markder.visible(true);
            markder.icon(BitmapDescriptorFactory.fromView(dotView))
                    .position(latLng).flat(true).draggable(true);
            Marker marker = (Marker) (aMap.addOverlay(markder));
            marker.showInfoWindow();
            startGrowAnimation(marker, 500);
            mMarkers.add(marker);
        }
        return mMarkers;
    }

    /***
     * 显示路线上的标签
     ***/
    public List<Marker> addMarkersToMapRoute2(List<TrackCluster> trackClusterList, boolean isVisableRange) {
        List<Marker> markerList = new ArrayList<>();
        List<LatLng> latLngList = new ArrayList<>();
        // A null or empty cluster list adds nothing, returns an empty list and does not zoom.
        if (trackClusterList != null && trackClusterList.size() > 0) {
            for (int i = 0; i < trackClusterList.size(); i++) {
                TrackCluster trackCluster = trackClusterList.get(i);
                LatLng latLng = new LatLng(trackCluster.lat, trackCluster.lng);
                latLngList.add(latLng);
                View dotView = ((Activity) mContext).getLayoutInflater().inflate(R.layout.layout_location_dot2, null);
                RelativeLayout bgRl = dotView.findViewById(R.id.bg);
                bgRl.setVisibility(View.VISIBLE);
                MarkerOptions markder = new MarkerOptions();

                // Type 0 draws a start icon, 1 an end icon, 3 a visit icon and 5 an event icon.
                // Any other type, such as 2 or 4, still adds a marker but hides both its
                // background and the marker itself.
                if (StringUtil.isIntEqual(0, trackCluster.type)) {
                    bgRl.setBackgroundResource(R.drawable.icon_map_start);
                    markder.visible(true);
                } else if (StringUtil.isIntEqual(1, trackCluster.type)) {
                    bgRl.setBackgroundResource(R.drawable.icon_map_end);
                    markder.visible(true);
                } else if (StringUtil.isIntEqual(3, trackCluster.type)) {
                    bgRl.setBackgroundResource(R.drawable.icon_map_visit_red);
                    markder.visible(true);
                } else if (StringUtil.isIntEqual(5, trackCluster.type)) {
                    bgRl.setBackgroundResource(R.drawable.icon_map_event);
                    markder.visible(true);
                } else {
                    bgRl.setBackgroundResource(R.drawable.icon_zuobiao);
                    bgRl.setVisibility(View.INVISIBLE);
                    markder.visible(false);
                }
                markder.icon(BitmapDescriptorFactory.fromView(dotView))
                        .position(latLng).flat(true).draggable(true);
                Marker marker = (Marker) (aMap.addOverlay(markder));
                // The cluster keeps a reference to its marker, and the marker carries the
                // cluster's fields in its extra-info Bundle, so each can be reached from the
                // other.
                trackCluster.mMarker = marker;

                marker.setExtraInfo(trackCluster2Bundle(trackCluster));
                marker.showInfoWindow();
                startGrowAnimation(marker, 500);
                markerList.add(marker);
            }
        }
        // Every cluster point goes into latLngList, hidden ones too, so hidden points also widen
        // the span passed to zoomToSpan with 15.
        if (isVisableRange && latLngList.size() > 0) {
            //显示可视化范围
            zoomToSpan(latLngList, 15);
        }
        return markerList;
    }

    /***
     *      //画点：点的状态集合
     ***/
    public List<Marker> addMarkersToMapRoute(List<String> dotateStateList) {
        List<Marker> markerList = new ArrayList<>();
        //显示在地图上
        for (int i = 0; i < pointList.size(); i++) {
            LatLng latLng = pointList.get(i);
            View dotView = ((Activity) mContext).getLayoutInflater().inflate(R.layout.layout_location_dot2, null);
            RelativeLayout bgRl = dotView.findViewById(R.id.bg);
            bgRl.setVisibility(View.VISIBLE);
            MarkerOptions markder = new MarkerOptions();
            // Uses the same mapping as addMarkersToMapRoute2, but from string states: "0", "1",
            // "3" and "5" pick the start, end, visit and event icons, and any other value hides
            // the marker. The state list needs an entry for every point. With a null or empty list
            // no state branch runs and the background stays as the layout defines it.
            if (null != dotateStateList && dotateStateList.size() > 0) {
                if ("0".equals(dotateStateList.get(i))) {
                    bgRl.setBackgroundResource(R.drawable.icon_map_start);
                    markder.visible(true);
                } else if ("1".equals(dotateStateList.get(i))) {
                    bgRl.setBackgroundResource(R.drawable.icon_map_end);
                    markder.visible(true);
                } else if ("3".equals(dotateStateList.get(i))) {
                    bgRl.setBackgroundResource(R.drawable.icon_map_visit_red);
                    markder.visible(true);
                } else if ("5".equals(dotateStateList.get(i))) {
                    bgRl.setBackgroundResource(R.drawable.icon_map_event);
                    markder.visible(true);
                } else {
                    bgRl.setBackgroundResource(R.drawable.icon_zuobiao);
                    bgRl.setVisibility(View.INVISIBLE);
                    markder.visible(false);
                }
            }
            markder.icon(BitmapDescriptorFactory.fromView(dotView))
                    .position(latLng).flat(true).draggable(true);
            // These markers get no extra info and are not kept in mMarkers; they are only
            // returned.
            Marker marker = (Marker) (aMap.addOverlay(markder));
            marker.showInfoWindow();
            startGrowAnimation(marker, 500);
            markerList.add(marker);
        }
        return markerList;
    }

    //region 地图点位信息
    Bundle trackCluster2Bundle(TrackCluster trackCluster) {
        Bundle bundle = new Bundle();
        // A null cluster gives an empty Bundle. Otherwise a null visitSignId is stored as -1, so
        // readers have to treat -1 as "no visit sign".
        if (trackCluster != null) {
            bundle.putDouble("lat", trackCluster.lat);
            bundle.putDouble("lng", trackCluster.lng);
            bundle.putInt("type", trackCluster.type);
            bundle.putLong("visitSignId", (trackCluster.visitSignId != null) ? trackCluster.visitSignId : -1);
        }

        return bundle;
    }
    //endregion
}
