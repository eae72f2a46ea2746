/*
 * Model for the work track map screen that loads a manager's track for one date and a leader's
 * subordinates. Both methods wrap string arguments in a HashMap, convert it with ToRequestBodyUtil
 * and hand back the UserService Observable without subscribing. The bodies match those built by
 * the other work route and track models.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.cytadex.yx.mvp.contract.WorkTrackMapContract;
import com.cytadex.yx.mvp.model.api.service.UserService;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.LeaderUnderling;
import com.cytadex.yx.mvp.model.entity.TrackList;
import com.cytadex.yx.utils.ToRequestBodyUtil;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class WorkTrackMapModel extends BaseModel implements WorkTrackMapContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public WorkTrackMapModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 获取轨迹
     */
    @Override
    public Observable<BaseJson<TrackList>> getTrackList(String managerId, String trackDate) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("managerId", managerId);
        map.put("trackDate", trackDate);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getTruckList(ToRequestBodyUtil.toRequestBody(map));
    }

    /**
     * 获取下级人员列表
     */
    @Override
    public Observable<LeaderUnderling> getLeaderUnderling(String leaderUserId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("leaderUserId", leaderUserId);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getLeaderUnderling(ToRequestBodyUtil.toRequestBody(map));
    }
}
