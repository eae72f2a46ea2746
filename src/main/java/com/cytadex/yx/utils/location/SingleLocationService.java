/*
 * Wraps a Baidu LocationClient for one-shot sign-in location fixes and reports each result to a
 * SingleLocationListener. The constructor builds and configures the client, startSingleLocation
 * asks for a fix, and onReceiveLocation sorts the result into success or failure. A listener must
 * be set before a fix arrives, because the callback calls it without a null check. After
 * destrorySingleLocation the client is null, so the service cannot be started again.
 */
package com.cytadex.yx.utils.location;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.cytadex.yx.utils.AppUtil;

/***
 * 定位服务
 */
public class SingleLocationService extends BDAbstractLocationListener {
    String TAG = SingleLocationService.class.getSimpleName();
    //声明mlocationClient对象
    private LocationClient mlocationClient = null;
    //声明LocationClientOption对象
    private LocationClientOption mLocationOption = null;
    private Context mContext;
    public SingleLocationListener singleLocListener;

    public SingleLocationService(Context context) {
        mContext = context;
        initLocation();
    }

    /**
     * 开始单次定位
     */
    public void startSingleLocation() {
        mlocationClient.start();
    }

    /***
     * 停止定位
     */
    public void stopSingleLocation() {
        if (null != mlocationClient) {
            mlocationClient.stop();
        }
    }

    /***
     * 注销定位
     */
    public void destrorySingleLocation() {
        if (null != mlocationClient) {
            mlocationClient.unRegisterLocationListener(this);//移除定位监听
            mlocationClient.stop();
            mlocationClient = null;
        }
    }


    public void setSingleCallBack(SingleLocationListener singleCallBack) {
        singleLocListener = singleCallBack;
    }

    /**
     * description:定位回调接口
     */
    public interface SingleLocationListener {
        void onSingleSuccess(BDLocation location);
        void onSingleFail(BDLocation location);
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // A fix counts as a success only if it is non-null, is not a server error, has latitude
        // and longitude both above 0, and AppUtil.isLocEnabled() returns true. For example,
        // latitude 0 or a negative longitude goes to onSingleFail, and so does a null location.
        if (null != location && location.getLocType() != BDLocation.TypeServerError
                && location.getLatitude() - 0 > 0 && location.getLongitude() - 0 > 0 && AppUtil.isLocEnabled()) {
            singleLocListener.onSingleSuccess(location);

        } else {
            singleLocListener.onSingleFail(location);
        }
    }


    /**
     * 参数初始化
     */
    public void initLocation() {
        try {
            //初始化client
            LocationClient.setAgreePrivacy(true);
            mlocationClient = new LocationClient(mContext);
        } catch (Exception e) {
            e.fillInStackTrace();
        }
        mlocationClient.registerLocationListener(this);//注册监听函数

        mLocationOption = new LocationClientOption();
        // Each start gives one fix (setOnceLocation), in GCJ-02 coordinates, with address,
        // location description and nearby POI data attached, and with the first result favouring
        // speed.
        mLocationOption.timeOut = 8000;
        //设置坐标类型
        mLocationOption.setCoorType("gcj02");
        //设置为高精度定位模式
        mLocationOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        mLocationOption.setLocationPurpose(LocationClientOption.BDLocationPurpose.SignIn);
        //需要地址信息
        mLocationOption.setIsNeedAddress(true);
        mLocationOption.setIsNeedLocationDescribe(true);
        // 设置是否需要POI结果,可以在BDLocation中获取POI结果,如果为true,会增加网络流量,默认为false
        mLocationOption.setIsNeedLocationPoiList(true);
        mLocationOption.setIsNeedLocationDescribe(true);
        mLocationOption.setOnceLocation(true);
        //设置首个定位结果模式
        mLocationOption.setFirstLocType(LocationClientOption.FirstLocType.SPEED_IN_FIRST_LOC);
        mlocationClient.setLocOption(mLocationOption);
    }
}
