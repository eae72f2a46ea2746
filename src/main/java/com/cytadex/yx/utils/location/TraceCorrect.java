/*
 * Holds a Baidu map, a shared overlay map and the WorkTrackMapFrag for trace work, and turns trace
 * points into map coordinates. initTraceData replaces the stored point list, startTraceGrasp
 * builds an LBSTraceClient on the application context, and traceLocationToMap maps each
 * TraceLocation to a LatLng, keeping their order.
 */
package com.cytadex.yx.utils.location;

import android.content.Context;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.track.TraceOverlay;
import com.baidu.mapapi.model.LatLng;
import com.baidu.trace.LBSTraceClient;
import com.baidu.trace.model.TraceLocation;
import com.cytadex.yx.mvp.ui.fragment.WorkTrackMapFrag;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentMap;

/**
 * 轨迹矫正
 */
public class TraceCorrect {
    private String TAG="TraceCorrect";
    private Context mContext;
    int mSequenceLineID = 1000;
    List<TraceLocation> mTraceList = new ArrayList<>();
    WorkTrackMapFrag selfContext;
    BaiduMap aMap;
    private LBSTraceClient mTraceClient;
    ConcurrentMap<Integer, TraceOverlay> mOverlayList;
    public  TraceCorrect(Context context){
        mContext=context;
    }
    public TraceCorrect(Context context, BaiduMap baiduMap, ConcurrentMap<Integer, TraceOverlay> mOverlayList, Object baseSelfFragment) {
        mContext = context;
        // The fragment argument is cast, so passing anything other than a WorkTrackMapFrag throws
        // ClassCastException here.
        selfContext=(WorkTrackMapFrag) baseSelfFragment;
        aMap = baiduMap;
        this.mOverlayList = mOverlayList;
    }


    public void  initTraceData(List<TraceLocation> list){
        // The old list is emptied before the reference is swapped, so a list passed in on an
        // earlier call is also cleared for the caller who still holds it.
        mTraceList.clear();
        mTraceList=list;
    }




    public void  startTraceGrasp(){
       try{
           // Any exception from construction is swallowed, which leaves mTraceClient null.
           mTraceClient= new LBSTraceClient(mContext.getApplicationContext()); //初始化轨迹服务
       }catch(Exception e){
           e.fillInStackTrace();
       }

    }


    public  List<LatLng>   traceLocationToMap(List<TraceLocation> traceList){
       List<LatLng> latLngList=new ArrayList<>();
        // The result has the same size and order as the input, and an empty input gives an empty
        // list.
        for(TraceLocation trace:traceList){
            LatLng xy=new LatLng(trace.getLatitude(),trace.getLongitude());
            latLngList.add(xy);
        }
        return latLngList;
    }



    public  void stopTrace(){

    }
}
