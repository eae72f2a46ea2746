/*
 * Puts markers on a Baidu map for four kinds of data: numbered route-plan stops, merchant points,
 * region count bubbles for four levels plus a detail level, and start/end style route markers.
 * Each adder builds an icon, either by inflating a layout or by drawing a blue circle behind text,
 * and turns it into a BitmapDescriptor. It then adds a Marker through aMap.addOverlay, and for
 * merchant and region markers it attaches a Bundle from cluster2Bundle as extra info. Apart from
 * addMarkRoutePlan, the public adders return aMap.getMarkersInBounds for the visible bound, not
 * just the markers they created. mContext must be an Activity, because layouts are inflated
 * through that cast.
 */
package com.cytadex.yx.utils.location;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.animation.AlphaAnimation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.cytadex.yx.R;
import com.cytadex.yx.mvp.model.entity.MerchantListmInfo;
import com.cytadex.yx.mvp.model.entity.MerchantMapCount;
import com.cytadex.yx.mvp.model.entity.RoutePlanDrag;
import com.cytadex.yx.utils.ViewUtil;
import com.cytadex.yx.utils.location.map.BaseMarkOverlay;

import java.util.ArrayList;
import java.util.List;

/**
 * aMap and centerMarker are not declared here, so they come from BaseMarkOverlay, and so does the
 * pointList read by addMarkersToMapRoute.
 */
public class MarkOverlay2 extends BaseMarkOverlay {

    String TAG = getClass().getSimpleName();
    private Context mContext;
    /**
     * Duration handed to mADDAnimation.setDuration before each region marker starts its fade-in.
     */
    long animaTime=100;
    /**
     * Most recent marker added with a grow animation; each animated add overwrites it, so it only
     * ever points at the last one.
     */
    Marker growMarker = null;
    /**
     * A single fade from alpha 0 to 1, shared by every region bubble that addClusterToMap adds
     * rather than created per marker.
     */
    AlphaAnimation mADDAnimation= new AlphaAnimation(0, 1);
    /**
     * These four lists keep the last list passed to addMarkersToMap2 for the matching layer;
     * layers 4 and 5 both write areaBeanList.
     */
    List<MerchantMapCount.SubBeanXX> provinceBeanList;
    List<MerchantMapCount.SubBeanX> cityBeanList;
    List<MerchantMapCount.SubBean> areaBeanList;
    List<MerchantMapCount.DataBean> chinaBeanList;

    /**
     * The context is later cast to Activity for getLayoutInflater, so passing a non-Activity
     * context fails on the first inflate.
     */
    public MarkOverlay2(Context context, BaiduMap amap) {
        mContext = context;
        aMap = amap;
    }

    /**
     * Inflates the dot layout with a fixed label and anchors it at (0.5, 0.5) so the view's centre
     * sits on latlng, then stores it as centerMarker and starts its grow animation.
     */
    void initCenterMarker(LatLng latlng) {
        View customView = ((Activity) mContext).getLayoutInflater().inflate(R.layout.layout_location_dot, null);
        ((TextView) customView.findViewById(R.id.dot_tv)).setText("Q");
        centerMarker = (Marker) aMap.addOverlay(new MarkerOptions().anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromView(customView)).position(latlng));
        startGrowAnimation(centerMarker);
    }

    /**
     * Creates centerMarker lazily on the first call; later calls reuse the same marker, moving it
     * and making it visible again.
     */
    void setCenterPoint(LatLng latlng) {
        if (centerMarker == null) {
            initCenterMarker(latlng);
        }
        centerMarker.setPosition(latlng);
        centerMarker.setVisible(true);
        centerMarker.showInfoWindow();
    }

    /**
     * Boxed Doubles let a missing coordinate arrive as null; a null for either one yields null,
     * and callers test for that before using the point.
     */
    LatLng getLatLng(Double lat, Double lng) {
        if (lat != null && lng != null) {
            return new LatLng(lat, lng);
        } else {
            return null;
        }
    }

    void markerOverlayLogic(List<LatLng> latLngList, List<String> stateList) {

    }

    /**
     * 创建路线规划坐标点覆盖物
     */
    public Object[] addMarkRoutePlan(List<RoutePlanDrag.DataBean> beanList) {
        // Collects only the points that pass both the null check and the latitude-versus-longitude
        // check below, in input order.
        List<LatLng> pointListNew = new ArrayList<>();
        Object[] objArray=new Object[2];
        //Object:[0]覆盖物列表,[1]坐标点列表

        List<Overlay> overlayList = new ArrayList<>();
        // With an empty list, both returned lists are empty.
        if (beanList.size() > 0) {
            for (int i = 0; i < beanList.size(); i++) {
                RoutePlanDrag.DataBean routePlanBean = beanList.get(i);
                LatLng point = getLatLng(routePlanBean.latitude,routePlanBean.longitude);
                if(point!=null){
                    // Drops a point whose latitude equals its longitude, for example 0,0 or
                    // 30.5,30.5; the unboxing here cannot hit null because getLatLng already
                    // returned a point.
                    if ((routePlanBean.latitude - routePlanBean.longitude) != 0) {
                        pointListNew.add(point);
                        LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
                        View customView = inflater.inflate(R.layout.layout_map_dot_route, null);
                        RelativeLayout layout_root = customView.findViewById(R.id.bg);
                        TextView dotText = customView.findViewById(R.id.dot_tv);
                        // Grey is set first as a default, so every branch below only overrides it.
                        layout_root.setVisibility(View.VISIBLE);

                        layout_root.setBackgroundResource(R.drawable.icon_mapdot_route_hui);
                        dotText.setTextColor(ViewUtil.getColorId(R.color.color_666));

                        MarkerOptions markerOption = new MarkerOptions();
                        // Branch order sets precedence: completeStatus 3 gives grey even when
                        // planType is 1; otherwise planType 1 gives red, then status 1 or 2 gives
                        // orange. Any other status, such as 0 with planType 2, builds a hidden
                        // marker.
                        if (routePlanBean.completeStatus != null) {
                            //完成状态为3，灰色
                            if (3 == routePlanBean.completeStatus) {
                                layout_root.setBackgroundResource(R.drawable.icon_mapdot_route_hui);
                                markerOption.visible(true);
                                dotText.setTextColor(ViewUtil.getColorId(R.color.color_666));

                            }
                            //有计划的红色点
                            else if (routePlanBean.planType != null && 1 == routePlanBean.planType) {
                                layout_root.setBackgroundResource(R.drawable.icon_mapdot_route_red);
                                markerOption.visible(true);
                                dotText.setTextColor(ViewUtil.getColorId(R.color.red_fe6530));
                            }

                            //完成状态为1或2，橙色
                            else if (1 == routePlanBean.completeStatus || 2 == routePlanBean.completeStatus) {
                                layout_root.setBackgroundResource(R.drawable.icon_mapdot_route_org);
                                markerOption.visible(true);
                                dotText.setTextColor(ViewUtil.getColorId(R.color.orange1));
                            }

                            //其他点都不显示
                            else {
                                // The hidden case still gets an orange background and is still
                                // added and returned; it is invisible both in the view and in the
                                // marker options.
                                layout_root.setBackgroundResource(R.drawable.icon_mapdot_route_org);
                                dotText.setTextColor(ViewUtil.getColorId(R.color.orange1));
                                layout_root.setVisibility(View.INVISIBLE);
                                markerOption.visible(false);
                            }

                        } else {
                            //有计划的红色点
                            if (routePlanBean.planType != null && 1 == routePlanBean.planType) {
                                // With no completeStatus the marker is always visible: red when
                                // planType is 1, orange for anything else, including a null
                                // planType.
                                layout_root.setBackgroundResource(R.drawable.icon_mapdot_route_red);
                                markerOption.visible(true);
                                dotText.setTextColor(ViewUtil.getColorId(R.color.red_fe6530));
                            }
                            //其他点橙色
                            else {
                                layout_root.setBackgroundResource(R.drawable.icon_mapdot_route_org);
                                markerOption.visible(true);
                                dotText.setTextColor(ViewUtil.getColorId(R.color.orange1));
                            }

                        }

                        // The label keeps at most the first two characters, so "123" shows as
                        // "12". A null or empty sortNum shows "?".
                        if (!TextUtils.isEmpty(routePlanBean.sortNum)) {
                            String sNum = routePlanBean.sortNum;
                            if (sNum.length() > 2) {
                                sNum = sNum.substring(0, 2);
                            }

                            dotText.setText(sNum);
                        } else {
                            dotText.setText("?");
                        }

                        // fromView snapshots the view at this point, so every background, colour
                        // and text change must happen before this line. Later edits to customView
                        // do not reach the marker.
                        markerOption.icon(BitmapDescriptorFactory.fromView(customView))
                                .position(point).flat(true).draggable(true);
                        // overlayList and pointListNew grow together only inside this branch, so
                        // the marker at index n belongs to the point at index n.
                        growMarker = (Marker) aMap.addOverlay(markerOption);
                        growMarker.showInfoWindow();

                        startGrowAnimation(growMarker);
                        overlayList.add(growMarker);
                    }
                }


            }

        }
        // objArray[0] holds the markers added in the loop above. objArray[1]
        // holds the kept points in the same order as the beans they came from.
        objArray[0]=overlayList;
        objArray[1]=pointListNew;
        return objArray;
    }

    /**
     * 添加标注点
     */
    public List<Marker> addMarkSeek(List<MerchantListmInfo.DataBean> beans, int markType) {
        // A merchant bean becomes a marker only if both coordinate strings are present and, unless
        // markType is 3, the point lies inside the bound visible when the loop reads it.
        List<Marker> markerList = new ArrayList<>();


        List<LatLng> pointList = new ArrayList<>();
        Cluster cluster;

        for (int i = 0; i < beans.size(); i++) {
            MerchantListmInfo.DataBean botBean = beans.get(i);
            // TextUtils.isEmpty treats null and "" alike, so either one skips the bean. Text that
            // is not a number makes parseDouble throw NumberFormatException and ends the whole
            // call.
            if (!TextUtils.isEmpty(botBean.latitude) && !TextUtils.isEmpty(botBean.longitude)) {
            double latt = Double.parseDouble(botBean.latitude);
            double lngt = Double.parseDouble(botBean.longitude);
            LatLng latlng = new LatLng(latt, lngt);

            //第三级详情点直接添加，其他只添加可视范围内的点
            if (markType == 3 || aMap.getMapStatus().bound.contains(latlng)) {
                    cluster = new Cluster();
                    cluster.lat = Double.parseDouble(botBean.latitude);
                    cluster.lng = Double.parseDouble(botBean.longitude);
                    // Merchant points always get level 5, and regionId reuses the merchant id, so
                    // both values travel in the bundle built below.
                    cluster.level = 5;
                    cluster.markType = markType;
                    cluster.levelName = botBean.levelName;//等级
                    cluster.regionId = botBean.id;

                    //详情
                    cluster.id = botBean.id;// 商家id
                    cluster.sellerId = botBean.sellerId;// 合作伙伴id
                    cluster.tel = botBean.tel;// 联系电话
                    cluster.linkname = botBean.linkname;//联系人
                    cluster.storeName = botBean.storeName;//店名
                    cluster.orderTotalMoney = botBean.orderTotalMoney;//订单总金额
                    cluster.orderTotalNum = botBean.orderTotalNum;
                    cluster.visitNum = botBean.visitNum;// 拜访次数
                    cluster.attr = botBean.attr;// 商家属性
                    cluster.id = botBean.id;// 商家id
                    cluster.lat = Double.parseDouble(botBean.latitude);// 纬度
                    cluster.lng = Double.parseDouble(botBean.longitude);// 经度
                    LatLng point = new LatLng(cluster.lat, cluster.lng);

                    // This is the local pointList, which shadows the inherited field of the same
                    // name; it only feeds the camera move after the loop.
                    pointList.add(point);

                    //布局，添加text
                    LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
                    View customView = inflater.inflate(R.layout.layout_location_dot_business, null);
                    RelativeLayout layout_root = customView.findViewById(R.id.bg);
                    TextView dotText = customView.findViewById(R.id.dot_tv);
                    layout_root.setVisibility(View.VISIBLE);
                    //创建显示点
                    MarkerOptions markerOption = new MarkerOptions();
                    // All merchant markers share one background; only the label text changes.
                    layout_root.setBackgroundResource(R.drawable.icon_zuobiao);

                    //设置显示内容
                    if (!TextUtils.isEmpty(cluster.levelName)) {
                        // Shows up to the first two characters of levelName, for example "ABC"
                        // becomes "AB", and shows "?" when it is null or empty.
                        String clusterText = cluster.levelName;
                        if (clusterText.length() > 2) {
                            clusterText = clusterText.substring(0, 2);
                        }

                        dotText.setText(clusterText);
                    } else {
                        dotText.setText("?");
                    }
                    markerOption.visible(true);
                    markerOption.icon(BitmapDescriptorFactory.fromView(customView))
                            .position(point).flat(true).draggable(true);
                    Marker marker = (Marker) aMap.addOverlay(markerOption);


                    cluster.mMarker = marker;
                    // The bundle stored as extra info is the only merchant data the marker
                    // carries, so a handler that receives the marker must read it back with the
                    // keys used in cluster2Bundle.
                    Bundle bundle = cluster2Bundle(cluster);
                    marker.setExtraInfo(bundle);

                    marker.showInfoWindow();
                    //每添加50个点触发一次垃圾回收
                    if (i % 50 == 0) {
                        System.gc();
                    }


                }
            }

        }

        // The bound is read before the camera move below. With markType 3, markers added outside
        // the view are missing from this list, and markers from earlier calls that lie inside it
        // are included.
        List<Marker> markerListNewer = aMap.getMarkersInBounds(aMap.getMapStatus().bound);

        //第三级移动地图
        if (markType == 3 && !pointList.isEmpty()) {
            // Uses the first kept point in input order, so the camera goes to the first merchant
            // that had coordinates, with 16 passed as the zoom argument.
            changeCameraZoom(pointList.get(0),16);
        }

        return markerListNewer;
    }

    /**
     * A null cluster gives an empty Bundle. Otherwise each nullable boxed field is replaced by a
     * default: id becomes -1, the strings become "", and the money and count fields become 0.
     * Readers of the extra info must use exactly these key names.
     */
    Bundle cluster2Bundle(Cluster cluster) {
        Bundle bundle = new Bundle();
        if (cluster != null) {
            bundle.putLong("id", cluster.id != null ? cluster.id : -1);
            bundle.putInt("markType", cluster.markType);

            bundle.putInt("level", cluster.level);
            bundle.putDouble("lat", cluster.lat);
            bundle.putDouble("lng", cluster.lng);
            bundle.putLong("regionId", cluster.regionId);

            //详情
            bundle.putInt("sellerId", cluster.sellerId);
            bundle.putString("tel", cluster.tel != null ? cluster.tel : "");
            bundle.putString("linkname", cluster.linkname != null ? cluster.linkname : "");
            bundle.putString("storeName", cluster.storeName != null ? cluster.storeName : "");
            bundle.putDouble("orderTotalMoney", cluster.orderTotalMoney != null ? cluster.orderTotalMoney : 0);
            bundle.putInt("orderTotalNum", cluster.orderTotalNum != null ? cluster.orderTotalNum : 0);
            bundle.putInt("visitNum", cluster.visitNum != null ? cluster.visitNum : 0);
        }
        return bundle;
    }

    /**
     * object must be the list type matching layer: 1 takes DataBean, 2 takes SubBeanXX, 3 takes
     * SubBeanX, 4 and 5 take SubBean. The cast is unchecked, so a mismatch surfaces as a
     * ClassCastException when an element is read. Any other layer adds nothing and still returns
     * the in-bounds markers.
     */
    public List<Marker> addMarkersToMap2(Object object, int layer) {
        ArrayList<MarkerOptions> markerOptionlist = new ArrayList<>();


        Cluster cluster;
        LatLng latlng;
        LatLng latlng2;

        if (layer == 1) {
            chinaBeanList = (List<MerchantMapCount.DataBean>) object;
            if (chinaBeanList.size() > 0) {
                for (int i = 0; i < chinaBeanList.size(); i++) {
                    MerchantMapCount.DataBean chinaBean = chinaBeanList.get(i);

                    cluster = new Cluster();

                    // center is parsed by the String overload of getLatLng; a null or comma-less
                    // center skips the entry, and so does a point outside the visible bound.
                    latlng = getLatLng(chinaBean.center);
                    if (latlng != null) {
                        cluster.lat = getLatLng(chinaBean.center).latitude;
                        cluster.lng = getLatLng(chinaBean.center).longitude;

                        LatLng latLngContain = new LatLng(cluster.lat, cluster.lng);
                        if (aMap.getMapStatus().bound.contains(latLngContain)) {
                            cluster.text = chinaBean.text;// 名称
                            cluster.count = chinaBean.count;//总数
                            // Layers 1 to 4 differ only in the source list and in the level
                            // written here, which always equals the layer number; all of them use
                            // markType 1 and the count bubble.
                            cluster.level = 1;// 层级
                            cluster.markType = 1;//1地图分布区域,2详情
                            cluster.regionId = chinaBean.id;
                            addClusterToMap(cluster, markerOptionlist);
                        }
                    }
                }
            }
        } else if (layer == 2) {
            provinceBeanList = (List<MerchantMapCount.SubBeanXX>) object;
            if (provinceBeanList.size() > 0) {
                for (int i = 0; i < provinceBeanList.size(); i++) {
                    MerchantMapCount.SubBeanXX provinceBean = provinceBeanList.get(i);

                    cluster = new Cluster();

                    latlng2 = getLatLng(provinceBean.center);
                    if (latlng2 != null) {
                        cluster.lat = getLatLng(provinceBean.center).latitude;
                        cluster.lng = getLatLng(provinceBean.center).longitude;

                        LatLng latLngContain = new LatLng(cluster.lat, cluster.lng);
                        if (aMap.getMapStatus().bound.contains(latLngContain)) {
                            cluster.text = provinceBean.text;// 名称
                            cluster.count = provinceBean.count;//总数
                            cluster.level = 2;// 层级
                            cluster.markType = 1;//1地图分布区域,2详情
                            cluster.regionId = provinceBean.id;
                            addClusterToMap(cluster, markerOptionlist);
                        }
                    }
                }
            }
        } else if (layer == 3) {
            cityBeanList = (List<MerchantMapCount.SubBeanX>) object;
            if (cityBeanList.size() > 0) {
                for (int i = 0; i < cityBeanList.size(); i++) {
                    MerchantMapCount.SubBeanX cityBean = cityBeanList.get(i);

                    cluster = new Cluster();

                    latlng2 = getLatLng(cityBean.center);
                    if (latlng2 != null) {
                        cluster.lat = getLatLng(cityBean.center).latitude;
                        cluster.lng = getLatLng(cityBean.center).longitude;

                        LatLng latLngContain = new LatLng(cluster.lat, cluster.lng);
                        if (aMap.getMapStatus().bound.contains(latLngContain)) {
                            cluster.text = cityBean.text;// 名称
                            cluster.count = cityBean.count;//总数
                            cluster.level = 3;// 层级
                            cluster.markType = 1;//1地图分布区域,2详情
                            cluster.regionId = cityBean.id;
                            addClusterToMap(cluster, markerOptionlist);
                        }
                    }
                }
            }
        } else if (layer == 4) {
            areaBeanList = (List<MerchantMapCount.SubBean>) object;
            if (areaBeanList.size() > 0) {
                for (int i = 0; i < areaBeanList.size(); i++) {
                    MerchantMapCount.SubBean areaBean = areaBeanList.get(i);

                    cluster = new Cluster();

                    latlng2 = getLatLng(areaBean.center);
                    if (latlng2 != null) {
                        cluster.lat = getLatLng(areaBean.center).latitude;
                        cluster.lng = getLatLng(areaBean.center).longitude;

                        LatLng latLngContain = new LatLng(cluster.lat, cluster.lng);
                        if (aMap.getMapStatus().bound.contains(latLngContain)) {
                            cluster.text = areaBean.text;// 名称
                            cluster.count = areaBean.count;//总数
                            cluster.level = 4;// 层级
                            cluster.markType = 1;//1地图分布区域,2详情
                            cluster.regionId = areaBean.id;
                            addClusterToMap(cluster, markerOptionlist);
                        }
                    }
                }
            }
        } else if (layer == 5) {
            //详情会有动画
            areaBeanList = (List<MerchantMapCount.SubBean>) object;
            if (areaBeanList.size() > 0) {
                for (int i = 0; i < areaBeanList.size(); i++) {
                    MerchantMapCount.SubBean areaBean = areaBeanList.get(i);

                    cluster = new Cluster();

                    latlng2 = getLatLng(areaBean.center);
                    if (latlng2 != null) {
                        cluster.lat = getLatLng(areaBean.center).latitude;
                        cluster.lng = getLatLng(areaBean.center).longitude;

                        LatLng latLngContain = new LatLng(cluster.lat, cluster.lng);
                        if (aMap.getMapStatus().bound.contains(latLngContain)) {
                            cluster.text = areaBean.text;// 名称
                            cluster.count = areaBean.count;//总数
                            cluster.level = 5;// 层级
                            // Layer 5 switches to the merchant-style detail icon with markType 2
                            // and leaves regionId unset, so the bundle carries whatever default
                            // the Cluster field holds.
                            cluster.markType = 2;//1地图分布区域,2详情
                            addClusterDetailToMap(cluster);
                        }
                    }


                }
            }
        }

        // As in addMarkSeek, the result is every marker inside the current bound, which can
        // include markers added by earlier calls.
        List<Marker> markerList2 = aMap.getMarkersInBounds(aMap.getMapStatus().bound);

        return markerList2;
    }

    /**
     * 添加区域聚合点
     */
    void addClusterToMap(Cluster cluster, ArrayList<MarkerOptions> markerOptionlist) {
        // The anchor at (0.5, 0.5) centres the circle on the region centre. The label puts the
        // name over the count, so text "A" with count 12 renders as "A", then a new line, then
        // "12".
        LatLng point = new LatLng(cluster.lat, cluster.lng);

            MarkerOptions markerOption = new MarkerOptions();
            markerOption
                    .anchor(0.5f, 0.5f)
                    .icon(getBitmapDes(cluster.text + "\n" + cluster.count)).position(point);
        Marker marker = (Marker) aMap.addOverlay(markerOption);
        // The duration is reset on the shared animation before every marker uses it, so changing
        // animaTime affects the next bubble added.
        mADDAnimation.setDuration(animaTime);
        marker.setAnimation(mADDAnimation);


            cluster.mMarker = marker;
            Bundle bundle = cluster2Bundle(cluster);
            // Extra info is attached before the animation starts, so a click during the fade
            // already finds the bundle.
            marker.setExtraInfo(bundle);
            marker.startAnimation();

        markerOptionlist.add(markerOption);
    }

    /**
     * 添加详情点
     */
    void addClusterDetailToMap(Cluster cluster) {
        // Builds the same dot as addMarkSeek but labels it from cluster.text, trimmed to two
        // characters and written back into cluster.text. cluster2Bundle does not store text, so
        // the trimmed value stays on the cluster object only.
        LatLng point = new LatLng(cluster.lat, cluster.lng);

            //布局，添加text
            LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
            View customView = inflater.inflate(R.layout.layout_location_dot_business, null);
            RelativeLayout layout_root = customView.findViewById(R.id.bg);
            TextView dotText = customView.findViewById(R.id.dot_tv);
            layout_root.setVisibility(View.VISIBLE);
            //创建显示点
            MarkerOptions markerOption = new MarkerOptions();
            layout_root.setBackgroundResource(R.drawable.icon_zuobiao);

            //设置显示内容
            if (!TextUtils.isEmpty(cluster.text)) {
                String clusterText = cluster.text;
                if (clusterText.length() > 2) {
                    clusterText = clusterText.substring(0, 2);
                }
                cluster.text = clusterText;
                dotText.setText(cluster.text);
            } else {
                dotText.setText("?");
            }

        List<MarkerOptions> markerOptionlist=new ArrayList<>();
        markerOption.visible(true);
        markerOption.icon(BitmapDescriptorFactory.fromView(customView))
                .position(point).flat(true).draggable(true);
        // Overwrites growMarker, so after a layer 5 call it refers to the last detail marker
        // added.
        growMarker = (Marker) aMap.addOverlay(markerOption);
            cluster.mMarker = growMarker;
            Bundle bundle = cluster2Bundle(cluster);
        growMarker.setExtraInfo(bundle);
        growMarker.showInfoWindow();
        startGrowAnimation(growMarker);
        markerOptionlist.add(markerOption);
    }

    /**
     * center is read as "longitude,latitude": for "114.3,30.6" index 1 gives latitude 30.6 and
     * index 0 gives longitude 114.3. Parts after the second are ignored. A string ending in a
     * comma splits into one part and throws ArrayIndexOutOfBoundsException, and non-numeric parts
     * throw NumberFormatException.
     */
    private LatLng getLatLng(String center) {
        LatLng latLng=null;
        if (!TextUtils.isEmpty(center) && center.contains(",")) {
            String[] strings = center.split(",");
            Double lat2 = Double.parseDouble(strings[1]);
            Double lng2 = Double.parseDouble(strings[0]);
            latLng=new LatLng(lat2, lng2);
        }
        return latLng;
    }

    //在地图中心添加固定屏幕位置的标注点
    Marker addMarkerInScreenCenter(LatLng locationLatLng) {
        // The marker is placed at the current map target, and that target's pixel is pinned with
        // setFixedScreenPosition, so the marker stays at that spot on screen while the map pans
        // beneath it.
        LatLng target = aMap.getMapStatus().target;
        Point screenPoint = aMap.getProjection().toScreenLocation(target);
        Marker marker = (Marker) aMap.addOverlay(new MarkerOptions().anchor(0.5f, 0.5f).position(target)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_map_dot)));
        marker.setFixedScreenPosition(screenPoint);
        return marker;
    }

    //路线标注点
    public List<Marker> addMarkersToMapRoute(List<String> makerBgStates) {
        List<MarkerOptions> markListBottom = new ArrayList<>();
        for (int i = 0; i < pointList.size(); i++) {
            LatLng pt = pointList.get(i);
            LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
            View customView = inflater.inflate(R.layout.layout_location_dot2, null);
            RelativeLayout layout_root = customView.findViewById(R.id.bg);
            layout_root.setVisibility(View.VISIBLE);
            //创建显示点
            MarkerOptions markerOption = new MarkerOptions();
            if (makerBgStates != null && makerBgStates.size() > 0) {
                // State "0" selects the start icon, "1" the end icon, "3" the red visit icon and
                // "5" the event icon; any other value builds a hidden marker that is still added
                // to the map.
                if ("0".equals(makerBgStates.get(i))) {
                    layout_root.setBackgroundResource(R.drawable.icon_map_start);
                    markerOption.visible(true);
                } else if ("1".equals(makerBgStates.get(i))) {
                    layout_root.setBackgroundResource(R.drawable.icon_map_end);
                    markerOption.visible(true);
                } else if ("3".equals(makerBgStates.get(i))) {
                    layout_root.setBackgroundResource(R.drawable.icon_map_visit_red);
                    markerOption.visible(true);
                } else if ("5".equals(makerBgStates.get(i))) {
                    layout_root.setBackgroundResource(R.drawable.icon_map_event);
                    markerOption.visible(true);
                } else {
                    layout_root.setBackgroundResource(R.drawable.icon_zuobiao);
                    layout_root.setVisibility(View.INVISIBLE);
                    markerOption.visible(false);
                }
            }

            markerOption.icon(BitmapDescriptorFactory.fromView(customView))
                    .position(pt).flat(true).draggable(true);
            growMarker = (Marker) aMap.addOverlay(markerOption);
            growMarker.showInfoWindow();
            startGrowAnimation(growMarker);
            markListBottom.add(markerOption);

        }
        // Returns the markers inside the visible bound, not the list built in the loop, so hidden
        // markers and off-screen ones are handled the same as in the other adders.
        List<Marker> markerList2 = aMap.getMarkersInBounds(aMap.getMapStatus().bound);
        return markerList2;
    }

    /**
     * Renders white 12sp text centred over the circle drawable; fromView snapshots it immediately,
     * so the TextView is not kept.
     */
    private BitmapDescriptor getBitmapDes(String text) {
        TextView textView = new TextView(mContext);
        textView.setText(String.valueOf(text));
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setBackgroundDrawable(getDrawAble(text));
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(textView);
        return bitmap;
    }

    public Drawable getDrawAble(String clusterNum) {

        // The 80dp value is passed as the radius, so the bitmap is twice that across; for example,
        // if dp2px gives 160 px at density 2, the circle bitmap is 320 by 320 px.
        int size = ViewUtil.dp2px(mContext, 80);
            return new BitmapDrawable(null, drawCircle(size, ViewUtil.getColorId(R.color.blue_00aeff)));
    }

    /**
     * 画圆形
     *
     * @param radius 圆半径
     * @param color  填充色
     * @return 圆形bitmap
     */
    private Bitmap drawCircle(int radius, int color) {
        // A new ARGB_8888 bitmap starts transparent, so after the disc is drawn the corners
        // outside the circle stay see-through.
        Bitmap bitmap = Bitmap.createBitmap(radius * 2, radius * 2, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        // The oval bounds match the bitmap exactly, and a 360-degree sweep with useCenter true
        // fills the whole disc with the paint colour.
        RectF rectF = new RectF(0, 0, radius * 2, radius * 2);
        paint.setColor(color);
        // 绘制扇形（弧形）
        canvas.drawArc(rectF, 0, 360, true, paint);
        return bitmap;
    }


    void setDefaultPosition() {

    }

}
