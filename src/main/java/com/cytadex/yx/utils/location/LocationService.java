/*
 * Runs continuous positioning as a process-wide singleton. start checks the fine-location
 * permission, configures a location client and schedules nextLoc on the main thread every
 * SCAN_SPAN to request a fresh fix. stop cancels that loop and releases the client. Each usable
 * fix becomes a LocationDataInfo stamped with device time corrected by netTimeOffset, which is
 * saved to the local database and followed by an upload call. The started flag is the switch
 * shared by start, nextLoc and onReceiveLocation.
 */
package com.cytadex.yx.utils.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.cytadex.yx.mvp.model.entity.LoginInfo;
import com.cytadex.yx.utils.DateUtils;
import com.cytadex.yx.utils.SaveInfoUtil;
import com.cytadex.yx.utils.location.sqlite.LocationDataInfo;
import com.dalvenor.lazy.logger.LazyLogger;

import java.util.Date;

/***
 * 后台连续定位服务：签到后每分钟定位一次，轨迹点存入本地数据库后上传
 */
public class LocationService extends BDAbstractLocationListener {
    private static final String TAG = "LocationService";
    /**
     * 两次定位的间隔，毫秒
     */
    private static final long SCAN_SPAN = 60 * 1000;
    private static final int TRACK_TYPE_WORK = 1;//上班轨迹
    private static final int STATUS_NO_LOC_PERM = 2;//缺少定位权限

    private static LocationService instance;

    private Context mContext;
    private LocationClient mLocationClient;
    /**
     * Bound to the main looper, so nextLoc runs on the main thread whichever thread called start.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean started;
    /**
     * 服务器时间与本机时间之差，轨迹时间按服务器时间记录
     */
    private long netTimeOffset;

    private final Runnable nextLoc = new Runnable() {
        @Override
        public void run() {
            // Rescheduling only while started ends the loop after stop, even for a run that was
            // already executing.
            if (started && mLocationClient != null) {
                mLocationClient.requestLocation();
                handler.postDelayed(this, SCAN_SPAN);
            }
        }
    };

    private LocationService() {
    }

    public static synchronized LocationService getInstance() {
        if (instance == null) {
            instance = new LocationService();
        }
        return instance;
    }

    /**
     * 上传成功后记下服务器的当前时间
     */
    public void setCurrentNetTime(Long serverCurrTime) {
        if (serverCurrTime != null) {
            // Example: server time 1,000,600 against a local 1,000,000 gives offset 600, so later
            // fixes are stamped 600 ms ahead of the device clock. A null time keeps the previous
            // offset.
            netTimeOffset = serverCurrTime - System.currentTimeMillis();
        }
    }

    /**
     * 开始连续定位；没有定位权限时告诉后台（状态 2）
     */
    public void start(Context context) {
        // Calls made while running do nothing, so only one client and one nextLoc loop exist at a
        // time.
        if (started) {
            return;
        }
        mContext = context.getApplicationContext();
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            LazyLogger.w(TAG + "缺少定位权限");
            // started stays false on this path, so a later start can try again once permission is
            // granted.
            NetworkLocUtils.getInstance(mContext).upDataStatus(STATUS_NO_LOC_PERM);
            return;
        }
        // Privacy consent is set before the client is constructed, and the options are applied
        // before the client starts.
        LocationClient.setAgreePrivacy(true);
        mLocationClient = new LocationClient(mContext);
        mLocationClient.registerLocationListener(this);
        LocationClientOption option = new LocationClientOption();
        option.setCoorType("gcj02");
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);
        mLocationClient.setLocOption(option);
        // started is set before the client starts, so the first callback is not dropped by the
        // started check in onReceiveLocation.
        started = true;
        mLocationClient.start();
        // The first timed requestLocation comes one SCAN_SPAN after start, and nextLoc then
        // reposts itself.
        handler.postDelayed(nextLoc, SCAN_SPAN);
        LazyLogger.d(TAG + "定位开启");
    }

    /**
     * 停止连续定位
     */
    public void stop() {
        started = false;
        handler.removeCallbacks(nextLoc);
        // The listener is unregistered and the field nulled, so the next start builds a fresh
        // client.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(this);
            mLocationClient.stop();
            mLocationClient = null;
        }
    }

    public boolean isStarted() {
        return started;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // 只保存有效的定位结果：非服务端错误，经纬度都大于 0
        if (!started || location == null || location.getLocType() == BDLocation.TypeServerError
                || location.getLatitude() <= 0 || location.getLongitude() <= 0) {
            return;
        }
        // Track time is device time plus netTimeOffset, which is 0 until setCurrentNetTime
        // receives a server time.
        long now = System.currentTimeMillis() + netTimeOffset;
        // mapTime prefers the fix's own time text parsed as yyyy-MM-dd HH:mm:ss. It falls back to
        // now when that text is absent or parseDate returns null.
        Date mapDate = location.getTime() == null ? null : DateUtils.parseDate(location.getTime(), "yyyy-MM-dd HH:mm:ss");
        LocationDataInfo info = new LocationDataInfo();
        LoginInfo loginInfo = SaveInfoUtil.getLoginInfo(mContext);
        // With no stored login, managerId is saved as null.
        info.managerId = loginInfo == null ? null : loginInfo.managerId;
        info.trackLatitude = String.valueOf(location.getLatitude());
        info.trackLongitude = String.valueOf(location.getLongitude());
        info.trackDate = DateUtils.getDate(now);
        info.mapTime = mapDate == null ? now : mapDate.getTime();
        info.type = TRACK_TYPE_WORK;
        info.locationType = location.getLocType();
        info.speed = location.getSpeed();
        info.bearing = location.getDirection();
        info.addr = location.getAddrStr();
        LocDBUtils dbUtils = LocDBUtils.getInstance(mContext);
        // The point is saved before the upload call, so it is already in the database when
        // updateDbDataToServer runs.
        dbUtils.saveOneData(info);
        dbUtils.updateDbDataToServer();
    }
}
