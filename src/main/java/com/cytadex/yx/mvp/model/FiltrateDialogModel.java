/*
 * Supplies the filter dialog's data as RxJava Observables. The client-grade and
 * administrative-region calls each pass the caller's map through ToRequestBodyUtil.toRequestBody
 * to a UserService method. The address call fetches a list of ItemBean. Every method asks the
 * repository manager for UserService on each call and returns without subscribing, so no request
 * runs until the caller subscribes. The constructor stores the injected Gson and Application, and
 * onDestroy clears them.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import cn.addapp.pickers.entity.ItemBean;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.cytadex.yx.mvp.contract.FiltrateDialogContract;
import com.cytadex.yx.mvp.model.api.service.UserService;
import com.cytadex.yx.mvp.model.entity.AdministrativeRegionInfo;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.ClientGrade;
import com.cytadex.yx.utils.ToRequestBodyUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class FiltrateDialogModel extends BaseModel implements FiltrateDialogContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public FiltrateDialogModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<BaseJson<ArrayList<ClientGrade>>> getClinetGrade(HashMap<String,Object> groupTypeMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getClientGrade(ToRequestBodyUtil.toRequestBody(groupTypeMap));
    }

    @Override
    public Observable<BaseJson<ArrayList<AdministrativeRegionInfo>>> getAdministrativeRegion(HashMap<String,Object> administrativeRegionMap) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getAdministrativeRegion(ToRequestBodyUtil.toRequestBody(administrativeRegionMap));
    }

    /**
     * 省市区
     */
    @Override
    public Observable<ArrayList<ItemBean>> addressJson() {
      // Unlike the other two requests, this one takes no parameter map and no BaseJson wrapper:
      // the address string is the only argument and the result is a bare ArrayList of ItemBean.
      return mRepositoryManager.obtainRetrofitService(UserService.class)
              .addressJson("https://assets.example/template/area/area.json");
    }



    @Override
    public void onDestroy() {
        // Both fields are set to null after the base cleanup, so neither may be used once
        // onDestroy has run.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
