/*
 * Serves the add-merchant screen's data needs through UserService. It requests an opening
 * verification code for a phone number, submits new-merchant and bind-relation data, and loads
 * channel types, client grades, configuration and address-level info. It also fetches an area list
 * from a static JSON address. Every method except addressJson builds a request body with
 * ToRequestBodyUtil. No method stores results, so the calls are independent of each other.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import cn.addapp.pickers.entity.ItemBean;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.cytadex.yx.mvp.contract.MerchantInsertContract;
import com.cytadex.yx.mvp.model.api.service.UserService;
import com.cytadex.yx.mvp.model.entity.AgencyOpenVCodeInfo;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.BindNewRelationInfo;
import com.cytadex.yx.mvp.model.entity.ChannelType;
import com.cytadex.yx.mvp.model.entity.ClientGrade;
import com.cytadex.yx.mvp.model.entity.ConfigInfo;
import com.cytadex.yx.mvp.model.entity.LevelFAddressInfo;
import com.cytadex.yx.mvp.model.entity.MerchantInsertInfo;
import com.cytadex.yx.utils.ToRequestBodyUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * One instance lives for the activity scope and is built by the injector from the repository
 * manager, Gson and Application.
 */
@ActivityScope
public class MerchantInsertModel extends BaseModel implements MerchantInsertContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MerchantInsertModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Releases the Gson and Application references once the base cleanup has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<AgencyOpenVCodeInfo>> getAgencyOpenVCodeInfo(String phone) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("openType", "2");
        return mRepositoryManager.obtainRetrofitService(UserService.class).getAgencyOpenVCodeInfo(ToRequestBodyUtil.toRequestBody(params));
    }

    /**
     * Passes the caller's map through as the body and returns the response object directly, with
     * no BaseJson wrapper.
     */
    @Override
    public Observable<BindNewRelationInfo> getBindNewRelationInfo(HashMap<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getBindNewRelationInfo(ToRequestBodyUtil.toRequestBody(params));
    }

    @Override
    public Observable<MerchantInsertInfo> getMerchantInsertInfo(HashMap<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getMerchantInsertInfo(ToRequestBodyUtil.toRequestBody(map));
    }

    /**
     * Both lookup lists arrive wrapped in BaseJson around an ArrayList, so the caller reads the
     * list from the wrapper rather than from the top level.
     */
    @Override
    public Observable<BaseJson<ArrayList<ChannelType>>> getChannelType(HashMap<String, Object> areaParams) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getChannelType(ToRequestBodyUtil.toRequestBody(areaParams));
    }

    @Override
    public Observable<BaseJson<ArrayList<ClientGrade>>> getClinetGrade(HashMap<String, Object> gradeParams) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getClientGrade(ToRequestBodyUtil.toRequestBody(gradeParams));
    }

    @Override
    public Observable<ArrayList<ItemBean>> addressJson() {
        // Unlike the other calls, this passes a full address string instead of a request body and
        // returns a bare ArrayList of ItemBean.
        return mRepositoryManager.obtainRetrofitService(UserService.class).addressJson("https://static.example/template/area/area.json");
    }

    @Override
    public Observable<BaseJson<ConfigInfo>> getConfigInfo(HashMap<String, Object> visitTypeParams) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getConfigInfo(ToRequestBodyUtil.toRequestBody(visitTypeParams));
    }

    /**
     * Unwrapped response like getMerchantInsertInfo; the caller's map is sent unchanged.
     */
    @Override
    public Observable<LevelFAddressInfo> getLevelFAddressInfo(HashMap<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getLevelFAddressInfo(ToRequestBodyUtil.toRequestBody(params));
    }

}
