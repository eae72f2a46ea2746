/*
 * Buffers location records in the local DataHelper store and uploads them in batches of up to 50
 * rows. updateDbDataToServer reads one batch and returns when it is empty. Otherwise it passes the
 * rows, the first row's id and the batch size to NetworkLocUtils. saveOneData, clearDBData and
 * clearAllDBData write and delete rows directly.
 */
package com.cytadex.yx.utils.location;

import android.content.Context;

import com.google.gson.Gson;
import com.cytadex.yx.utils.location.sqlite.DataHelper;
import com.cytadex.yx.utils.location.sqlite.LocationDataInfo;
import com.dalvenor.lazy.logger.LazyLogger;

import java.util.List;

/**
 * 定位网络数据工具类处理
 */
public class LocDBUtils {
    private static LocDBUtils mLocDbUtils;
    private DataHelper dataBase;
    private Context mContext;
    private String TAG = "LocDBUtils";
    private int FAIL_COUNT_NUMBER = 5;
    private int lastUpdateId = -1;
    private int lastUpdateSize = 1;
    private final int MAX_COUNT = 20;//最大更新量
    private int countIndex = 0;//第一次缓存最大数量，判断是否上传
    private int ONE_UPDATE_COUNT = 50;//一次上传的量

    /**
     * Lazily created singleton: the Context from the first call is kept, and contexts passed later
     * are ignored.
     */
    public static LocDBUtils getInstance(Context context) {
        if (mLocDbUtils == null) {
            mLocDbUtils = new LocDBUtils(context);
        }
        return mLocDbUtils;
    }


    private LocDBUtils(Context context) {
        mContext = context;
        dataBase = new DataHelper(context);
    }

    /**
     * 保存单条数据
     */
    public void saveOneData(LocationDataInfo oneInfo) {
        dataBase.SaveOneData(oneInfo);
    }

    /**
     * 获取一次上传量的数据
     */
    private List<LocationDataInfo> getDbData() {
        // ONE_UPDATE_COUNT caps each batch at 50 rows.
        return dataBase.GetData(ONE_UPDATE_COUNT);
    }

    /**
     * 删除数据
     */
    public void clearDBData(int start, int count) {
        dataBase.DelData(start, count);
    }

    /**
     * 清除所有数据
     */
    public void clearAllDBData() {
        // The delete runs only when at least one row exists. The log then reads the table again to
        // show how many rows remain.
        if (getDbData().size() > 0) {
            dataBase.DelAllData();
        }
        LazyLogger.d(TAG + "DB缓存了几条数据==" + getDbData().size());
    }

    /**
     * 发送数据到服务器
     */
    private void postDBToServer(List<LocationDataInfo> locationlist, int startid, int count) {
        Gson gson = new Gson();
        String json = gson.toJson(locationlist);

        // The rows go to NetworkLocUtils as objects together with their start id and count; the
        // json string built above is not part of that call.
        NetworkLocUtils.getInstance(mContext).postDatToServer2(mContext, "", "", locationlist, startid, count);
    }

    /**
     * 上传数据库数据到服务器
     */
    public void updateDbDataToServer() {
        List<LocationDataInfo> locationListDb = getDbData();
        if (locationListDb.size() == 0) {
            return;
        }
        // For rows with _id 7 through 56, this passes startid 7 and count 50.
        postDBToServer(locationListDb, Integer.valueOf(locationListDb.get(0)._id), locationListDb.size());
    }
}
