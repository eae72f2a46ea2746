/*
 * Requests one page of employee data at a time. getEmploList passes the caller's filter map, the
 * requested page number and this model's fixed page size to ToRequestBodyUtil.toRequestPageBody.
 * It sends the resulting body through UserService and returns the Observable unsubscribed. Gson
 * and Application are constructor-injected and cleared in onDestroy.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.cytadex.yx.mvp.contract.EmployeeListContract;
import com.cytadex.yx.mvp.model.api.service.UserService;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.EmploList;
import com.cytadex.yx.utils.ToRequestBodyUtil;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * ================================================
 * 员工列表数据管理
 * ================================================
 */
@ActivityScope
public class EmployeeListModel extends BaseModel implements EmployeeListContract.Model {

    private Gson mGson;
    private Application mApplication;
    /**
     * Nothing in this class changes pageSize, so every request carries a size of 20. For example,
     * asking for page 2 sends page 2 with size 20.
     */
    private int pageSize=20;

    @Inject
    public EmployeeListModel(IRepositoryManager repositoryManager,Gson gson,Application application) {
        super(repositoryManager);
        this.mGson=gson;
        this.mApplication=application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<EmploList>> getEmploList(int page,HashMap<String, Object> map) {
        // The page number is passed through unchanged, so the caller decides where counting starts
        // and when to stop.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getEmploList(ToRequestBodyUtil.toRequestPageBody(map,page,pageSize));
    }
}
