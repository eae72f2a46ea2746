/*
 * Base for map overlays that keep a center marker, a list of point coordinates and the markers
 * drawn for them on a BaiduMap. Subclasses fill these protected fields, and this class supplies
 * the shared behaviour. It can move the camera so a set of points fits the screen, and can keep a
 * center point in the middle of the view by adding mirrored points. It can also play a scale-up
 * animation on a newly drawn marker and remove markers from the map. The zoom-to-span methods do
 * nothing while aMap is null or the point list is null or empty.
 */
package com.cytadex.yx.utils.location.map;

import android.content.Context;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.baidu.mapapi.animation.Animation;
import com.baidu.mapapi.animation.ScaleAnimation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseMarkOverlay {
    String TAG = getClass().getSimpleName();
    /**
     * 中心图片打点的marker
     */
    protected Marker centerMarker;
    /**
     * 对应的数据list
     */
    protected List<LatLng> pointList;
    /**
     * 添加到地图上的点打点
     */
    protected List<Marker> mMarkers = new ArrayList<Marker>();
    protected Marker growMarker = null;
    protected BaiduMap aMap;
    Context superContext;

    /***
     * 地图放大到指定缩放级别
     * @param nowLatLng 当前位置
     * @param zoom      要放大的等级
     */
    public void changeCameraZoom(LatLng nowLatLng, float zoom) {
        // Center and zoom are applied in one animated update, so the camera moves straight to
        // nowLatLng at the given level.
        aMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(nowLatLng, zoom));
    }

    /**
     * 重新绘制点的时候创建grow动画
     *
     * @param growMarker
     */
    protected void startGrowAnimation(final Marker growMarker) {
        try {
            if (growMarker != null) {
                // Scales from zero to full size on both axes, so the marker grows in at a constant
                // rate over 100 ms. Exceptions are printed and swallowed, so a failed animation
                // does not interrupt the redraw that called it.
                Animation animation = new ScaleAnimation(0, 1, 0, 1);
                animation.setInterpolator(new LinearInterpolator());
                animation.setDuration(100);
                growMarker.setAnimation(animation);
                growMarker.startAnimation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 重新绘制点的时候创建grow动画
     *
     * @param growMarker
     * @param millTime
     */
    protected void startGrowAnimation(final Marker growMarker, int millTime) {
        // Same grow effect with a caller-chosen duration in milliseconds; unlike the one-argument
        // form, exceptions are not caught here and reach the caller.
        if (growMarker != null) {
            Animation animation = new ScaleAnimation(0, 1, 0, 1);
            animation.setInterpolator(new LinearInterpolator());
            animation.setDuration(millTime);
            growMarker.setAnimation(animation);
            growMarker.startAnimation();
        }
    }

    /**
     * Removes only markers that carry an extra-info bundle and leaves markers without data on the
     * map, then removes the center marker. A null or empty list removes only the center marker.
     */
    public void removeFromMap(List<Marker> mMarkers) {
        if (mMarkers != null && mMarkers.size() > 0) {
            for (Marker marker : mMarkers) {
                if (marker.getExtraInfo() != null) {
                    marker.remove();
                }
            }
        }
        if (null != centerMarker) {
            centerMarker.remove();
        }
    }

    /**
     * Removes every marker in the list whether or not it has extra info, then the center marker.
     */
    public void removeFromMap2(List<Marker> mMarkers) {
        if (mMarkers != null && mMarkers.size() > 0) {
            for (Marker marker : mMarkers) {
                marker.remove();
            }
        }
        if (null != centerMarker) {
            centerMarker.remove();
        }
    }

    /**
     * 如果地图上存在点，但是没有中心图片则放大到可以看见所有点的大小
     *
     * @param pointList
     * @param zoomDegree
     */
    public void zoomToSpan(List<LatLng> pointList, int zoomDegree) {
        if (pointList != null && pointList.size() > 0) {
            if (aMap == null)
                return;

            // The center image is hidden because this mode fits only the plain points, with no
            // center.
            if (centerMarker != null) {
                centerMarker.setVisible(false);
            }

            // A single point has no span to fit, so the camera centers on it at zoomDegree.
            if (pointList.size() == 1) {
                aMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(pointList.get(0), zoomDegree));
            } else {
                LatLngBounds bounds = getLatLngBounds(pointList);
                // The corner-to-corner distance is the diagonal of the bounds in metres. Groups of
                // points spanning less than 100 m are shown around the first point at zoomDegree
                // instead of being fitted.
                if (calculateDotDistance(bounds.northeast, bounds.southwest) >= 100) {
                    aMap.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(bounds));
                } else {
                    aMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(pointList.get(0), zoomDegree));
                }
            }
        }
    }

    /**
     * 如果地图上存在点，并且已经有了中心图片则根据中心点计算并放大到可以看见所有点的大小
     */
    public void zoomToSpanWithCenter(List<LatLng> list, LatLng centerpoint, int zoomDegree) {
        if (list != null && list.size() > 0) {
            if (aMap == null)
                return;

            // Here the center marker is shown with its info window, because the bounds are built
            // around the center point.
            if (centerMarker != null) {
                centerMarker.setVisible(true);
                centerMarker.showInfoWindow();
            }
            if (list.size() == 1) {
                aMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(list.get(0), zoomDegree));
            } else {
                // Bounds include each point and its mirror across centerpoint, so the fitted view
                // stays centered on it.
                LatLngBounds bounds = getLatLngBounds(centerpoint, list);
                if (calculateDotDistance(bounds.northeast, bounds.southwest) >= 100) {
                    aMap.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(bounds));
                } else {
                    aMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(list.get(0), zoomDegree));

                }
            }
        }
    }

    /**
     * Same steps as the list overload, but reads the pointList field.
     */
    public void zoomToSpanWithCenter(LatLng centerpoint, int zoomDegree) {
        if (pointList != null && pointList.size() > 0) {
            if (aMap == null)
                return;

            if (centerMarker != null) {
                centerMarker.setVisible(true);
                centerMarker.showInfoWindow();
            }
            if (pointList.size() == 1) {
                aMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(pointList.get(0), zoomDegree));
            } else {
                LatLngBounds bounds = getLatLngBounds(centerpoint, pointList);
                if (calculateDotDistance(bounds.northeast, bounds.southwest) >= 100) {
                    aMap.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(bounds));
                } else {
                    aMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(pointList.get(0), zoomDegree));

                }
            }
        }
    }

    /**
     * 计算两点之间的距离
     *
     * @param point1
     * @param point2
     * @return
     */
    protected double calculateDotDistance(
            LatLng point1, LatLng point2) {
        // Returns the distance in metres, which the zoom methods compare against 100.
        return DistanceUtil.getDistance(point1,
                point2);
    }

    /**
     * 根据每个地点及其关于中心点的对称点，确定放大的地图面积
     *
     * @param centerpoint 中心点
     * @param points      地点
     * @return
     */
    protected LatLngBounds getLatLngBounds(LatLng centerpoint,
                                           List<LatLng> points) {
        LatLngBounds.Builder b = new LatLngBounds.Builder();
        // Without a center there is nothing to mirror around, so no point is included.
        if (centerpoint == null) {
            return b.build();
        }
        for (int i = 0; i < points.size(); i++) {
            LatLng p = points.get(i);
            // Mirror of p across the center. For center (30, 120) and p (30.1, 120.2) this gives
            // (29.9, 119.8), so the bounds span 29.9–30.1 and 119.8–120.2 with the center exactly
            // in the middle.
            LatLng erpoint = new LatLng(centerpoint.latitude * 2
                    - p.latitude, centerpoint.longitude * 2 - p.longitude);
            b.include(p);
            b.include(erpoint);
        }
        return b.build();
    }

    /**
     * Smallest box holding every point, used to fit all points without regard to any center.
     */
    protected LatLngBounds getLatLngBounds(List<LatLng> points) {
        LatLngBounds.Builder b = new LatLngBounds.Builder();
        for (int i = 0; i < points.size(); i++) {
            LatLng p = points.get(i);
            b.include(p);
        }
        return b.build();
    }

    /**
     * 用所有点的范围限定地图的显示区域
     */
    void test(BaiduMap mAMap) {
        // Restricts panning to the box around all pointList points and does nothing when the list
        // is null or empty. The limit applies to the map passed in, not to aMap.
        if (pointList == null || pointList.isEmpty()) {
            return;
        }
        LatLngBounds.Builder b = new LatLngBounds.Builder();
        for (LatLng point : pointList) {
            b.include(point);
        }
        mAMap.setMapStatusLimits(b.build());
    }

    void set(View view) {

    }
}
