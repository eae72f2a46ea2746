/*
 * Uploads cached location records to the server through an injected BackLocationPresenter and acts
 * on the reply. getInstance creates one shared instance, whose constructor has the app's Dagger
 * component inject the presenter, with the instance itself passed in as the view. postDatToServer2
 * sends a batch along with its start id and count. The presenter reports back to showCacheInsert
 * with that same pair, which then deletes either those rows or the whole local store and may stop
 * the location service.
 */
package com.cytadex.yx.utils.location;

import android.content.Context;
import android.content.Intent;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.cytadex.yx.di.component.DaggerBackLocationComponent;
import com.cytadex.yx.di.module.BackLocationModule;
import com.cytadex.yx.mvp.contract.BackLocationContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.SignOn;
import com.cytadex.yx.mvp.presenter.BackLocationPresenter;
import com.cytadex.yx.utils.JsonUtil;
import com.cytadex.yx.utils.TimeUtil;
import com.cytadex.yx.utils.location.sqlite.LocationDataInfo;
import com.cytadex.yx.utils.locdaemon.DaemonUtil;
import com.dalvenor.lazy.logger.LazyLogger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/***
 * 描述：返回网络数据库上位置上传
 */
public class NetworkLocUtils implements BackLocationContract.View {
    private Context mContext;
    @Inject
    BackLocationPresenter mPresenter;

    public static NetworkLocUtils instance;


    private NetworkLocUtils(Context context) {
        mContext = context;
        // The application context must be an App so that its AppComponent can build the injector;
        // the presenter can only be used after inject(this) has run here.
        AppComponent appComponent = ((App) mContext.getApplicationContext()).getAppComponent();
        // 通过Dagger2注入presenter
        DaggerBackLocationComponent.builder().appComponent(appComponent)
                .backLocationModule(new BackLocationModule(this))
                .build().inject(this);

    }

    public static NetworkLocUtils getInstance(Context context) {

        // The context passed on the first call is the one kept, and contexts passed on later calls
        // are ignored.
        if (null == instance) {
            instance = new NetworkLocUtils(context);
        }
        return instance;
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showCacheInsert(BaseJson<SignOn> data, int startID, int count) {
        // On code "000000" the server time is handed to LocationService, and only the uploaded
        // rows (count rows from startID) are deleted, so records added in the meantime are kept.
        // The four listed error codes stop the location service and wipe every local row. Any
        // other code also wipes all rows but leaves the service running.
        if ("000000".equals(data.getCode())) {
            LocationService.getInstance().setCurrentNetTime(data.getData().serverCurrTime);
//        清除本地已上传成功的数据
            LocDBUtils.getInstance(mContext).clearDBData(startID, count);
        } else if ("SALES0043".equals(data.getCode())) {
            DaemonUtil.stopLocService(mContext);
            //清空所有数据
            LocDBUtils.getInstance(mContext).clearAllDBData();

        } else if ("SALES0046".equals(data.getCode())) {
            DaemonUtil.stopLocService(mContext);
            //清空所有数据
            LocDBUtils.getInstance(mContext).clearAllDBData();

        } else if ("SALES0055".equals(data.getCode())) {
            DaemonUtil.stopLocService(mContext);
            //清空所有数据
            LocDBUtils.getInstance(mContext).clearAllDBData();
        }else if ("AUTH_001".equals(data.getCode())) {
            DaemonUtil.stopLocService(mContext);
            //清空所有数据
            LocDBUtils.getInstance(mContext).clearAllDBData();
        }else{
            //其他情况同样清空所有数据
            LocDBUtils.getInstance(mContext).clearAllDBData();
        }
    }

    /***
     * 上传位置信息到服务器
     * @param context
     * @param latitude
     * @param longitude
     * @param locationList 位置数据
     * @param startId      上传位置数据的起始id
     * @param count        上传位置数据的条数
     */
    public void postDatToServer2(final Context context, final String latitude, final String longitude, final List<LocationDataInfo> locationList, int startId, int count) {
        Map<String, Object> params = new HashMap<>();
        // A null or empty list sends nothing, and the time check below is skipped as well.
        if (locationList != null && locationList.size() > 0) {
            params.put("clockTrackList", locationList);
            LazyLogger.d("上传位置接口,上传时间=" + TimeUtil.getTime("") + ",上传数据=" + JsonUtil.objectToJson(params));

            mPresenter.getCacheInsert(params, startId, count);
            //上传位置超过23点，则停止位置服务
            if (TimeUtil.getCurrentTime() >= 23 && TimeUtil.getCurrentTime() < 24) {
                DaemonUtil.stopLocService(context);
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    public void upDataStatus(int status) {
        // Passes the status straight to the presenter; this view shows no progress or messages,
        // because its view callbacks are empty.
        mPresenter.upDataStatus(status);

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void launchActivity(Intent intent) {

    }
}
