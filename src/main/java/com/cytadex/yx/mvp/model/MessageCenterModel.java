/*
 * Fetches message center pages. getMessageCenterInfo builds a fresh map for the requested page,
 * wraps it as a paged request body with ToRequestBodyUtil and returns the UserService Observable.
 * The Gson and Application fields are only stored here and later cleared in onDestroy.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.cytadex.yx.mvp.contract.MessageCenterContract;
import com.cytadex.yx.mvp.model.api.service.UserService;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.MessageCenterInfo;
import com.cytadex.yx.utils.ToRequestBodyUtil;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class MessageCenterModel extends BaseModel implements MessageCenterContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MessageCenterModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    @Override
    public Observable<BaseJson<MessageCenterInfo>> getMessageCenterInfo(int page) {
        // A new map is built per call, so nothing from an earlier page carries into the next
        // request.
        HashMap<String, Object> messageHashMap = new HashMap<>();
        messageHashMap.put("pageIndex", page);
        // The page goes both into the map as pageIndex and to toRequestPageBody with a size of 10.
        // For example, page 3 sends {pageIndex=3} together with 3 and 10.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getMessageCenterInfo(ToRequestBodyUtil.toRequestPageBody(messageHashMap, page,10));
    }
}
