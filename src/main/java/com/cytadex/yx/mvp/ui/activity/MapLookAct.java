/*
 * Shows one merchant location on a Baidu map. initData reads coordinates from the launching
 * intent, and initMap prepares the map and marker overlay and centres on the point when one was
 * given. The lifecycle overrides forward each event to the MapView.
 */
package com.cytadex.yx.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.cytadex.yx.R;
import com.cytadex.yx.utils.location.MarkerOverlay;

// 在地图上查看单个商户位置
public class MapLookAct extends BaseActivity {

    String TAG = getClass().getSimpleName();
    @BindView(R.id.map)
    MapView mapView;
    BaiduMap aMap;
    private Context mContext;
    public MarkerOverlay markerOverlay;
    String pageType = "";
    LatLng pageLatLng;

    @Override
    public int initView(Bundle savedInstance) {
        mContext = this;
        setTitle("商户位置");
        return R.layout.act_map_look;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // The point is kept only when pageType is "MapLookAct" and both coordinates are strictly
        // positive; missing extras default to 0.0 and fail the check. Example: 30.5, 114.3 sets
        // pageLatLng, while 0.0, 114.3 leaves it null and the map opens without a marker.
        pageType = getIntent().getStringExtra("pageType");
        Double latitude = getIntent().getDoubleExtra("latitude", 0.0);
        Double longitude = getIntent().getDoubleExtra("longitude", 0.0);

        if (TextUtils.equals("MapLookAct", pageType)
                && latitude - 0.0 > 0 && longitude - 0.0 > 0) {//页面通讯
            pageLatLng = new LatLng(latitude, longitude);
        }

        //地图初始化
        initMap();
        pageType = getIntent().getStringExtra("pageType");
    }

    /**
     * The null checks make repeated calls reuse the same map and overlay, so the one-level zoom-in
     * runs only on the first call. When a point is given, the camera moves to it at zoom 16 and a
     * dot with a blank label is added.
     */
    private void initMap() {
        if (aMap == null) {
            aMap = mapView.getMap();
            aMap.animateMapStatus(MapStatusUpdateFactory.zoomIn());//地图放大一级
        }

        //-----------------------覆盖物----------------------
        if (markerOverlay == null) {
            markerOverlay = new MarkerOverlay(mContext, aMap);
        }
        if (pageLatLng != null) {
            aMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(pageLatLng, 16));
            markerOverlay.addDotToMap(pageLatLng, "  ");//名字没用到
        }
    }

    /**
     * mapView is used right after super.onCreate, so the base class must have bound the views by
     * then.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapView.onCreate(this, savedInstanceState);

    }

    /**
     * The MapView gets resume, pause, save and destroy forwarded from the matching activity
     * callbacks.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }


}
