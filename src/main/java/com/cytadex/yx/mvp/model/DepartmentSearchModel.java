/*
 * Sends three department-list requests through the UserService Retrofit interface. getList,
 * getDialogList and getDepartmentSelect each convert the caller's map into a request body with
 * ToRequestBodyUtil and return the resulting Observable without subscribing. The three differ only
 * in which service method they call, and all return a BaseJson wrapping an ArrayList of
 * DepartmentList. Gson and Application come in through the constructor and are set to null in
 * onDestroy.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.cytadex.yx.mvp.contract.DepartmentSearchContract;
import com.cytadex.yx.mvp.model.api.service.UserService;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.DepartmentList;
import com.cytadex.yx.utils.ToRequestBodyUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class DepartmentSearchModel extends BaseModel implements DepartmentSearchContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public DepartmentSearchModel(IRepositoryManager repositoryManager,Gson gson,Application application) {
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
    public Observable<BaseJson<ArrayList<DepartmentList>>> getList(HashMap<String, Object> map) {
        // This method adds no keys, so any filter or search fields must already be in the caller's
        // map.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getDepartmentSearchList(ToRequestBodyUtil.toRequestBody(map));
    }

    @Override
    public Observable<BaseJson<ArrayList<DepartmentList>>> getDialogList(HashMap<String, Object> map) {
        // Same body conversion as getList but sent to the dialog-list endpoint method.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getDepartmentSearchDialogList(ToRequestBodyUtil.toRequestBody(map));
    }

    @Override
    public Observable<BaseJson<ArrayList<DepartmentList>>> getDepartmentSelect(HashMap<String, Object> map) {
        // Same map-to-body path again, sent to the department-select endpoint method.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getDepartmentSelect(ToRequestBodyUtil.toRequestBody(map));
    }
}
