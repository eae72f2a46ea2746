/*
 * Groups the network calls used when upgrading or re-registering a user: business details, upgrade
 * info, licence details, address levels, client groups and client types. Every method except
 * addressJson turns a map into a request body with ToRequestBodyUtil and calls the matching
 * UserService method obtained from the repository manager. getReRegisterInfo builds its own
 * one-entry map. Each method returns the service's Observable as is, leaving subscription and
 * threading to the caller.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import cn.addapp.pickers.entity.ItemBean;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.cytadex.yx.mvp.contract.UpgradeUsersContract;
import com.cytadex.yx.mvp.model.api.service.UserService;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.BusinessDetails;
import com.cytadex.yx.mvp.model.entity.ClassListInfo;
import com.cytadex.yx.mvp.model.entity.ClientGroup;
import com.cytadex.yx.mvp.model.entity.ClientK3;
import com.cytadex.yx.mvp.model.entity.ClientTypeInfo;
import com.cytadex.yx.mvp.model.entity.LevelFAddressInfo;
import com.cytadex.yx.mvp.model.entity.UpgradeUserInfo;
import com.cytadex.yx.mvp.model.entity.YYZZMessage;
import com.cytadex.yx.utils.ToRequestBodyUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class UpgradeUsersModel extends BaseModel implements UpgradeUsersContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public UpgradeUsersModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    /**
     * Releases both injected references once the base class has done its own teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson<BusinessDetails>> getReRegisterInfo(String id) {
        // Wraps the single id in a map under the key "id" so it fits the map-based body used
        // throughout. The service method called is getBusinessDetails, not one named after this
        // method.
        HashMap<String,Object> map = new HashMap<>();
        map.put("id",id);
        return mRepositoryManager.obtainRetrofitService(UserService.class).
                getBusinessDetails(ToRequestBodyUtil.toRequestBody(map));
    }

    @Override
    public Observable<BaseJson<UpgradeUserInfo>> getUpgradeUserInfo(HashMap<String, Object> map) {
        // The caller's map is forwarded unchanged, so the caller decides which keys the body
        // carries.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUpgradeUserInfo(ToRequestBodyUtil.toRequestBody(map));
    }
    /*营业执照认证*/
    @Override
    public Observable<BaseJson<YYZZMessage>> getYYZZMessage(HashMap<String, Object> map) {
        // The caller's map is forwarded as is; the reply is a YYZZMessage wrapped in BaseJson.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getYYZZMessage(ToRequestBodyUtil.toRequestBody(map));
    }
    /*获取一层地址*/
    @Override
    public Observable<LevelFAddressInfo> getLevelFAddressInfo(HashMap<String, Object> map) {
        // Unlike its neighbours, this reply is LevelFAddressInfo itself rather than a BaseJson
        // wrapper, so callers read the result from that type directly.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getLevelFAddressInfo(ToRequestBodyUtil.toRequestBody(map));
    }
    /*客户类型组*/
    @Override
    public Observable<BaseJson<ArrayList<ClientGroup>>> getClientGroup(HashMap<String, Object> map) {
        // The reply is typed as a concrete ArrayList of ClientGroup, as is the K3 list below.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getClientGroup(ToRequestBodyUtil.toRequestBody(map));
    }
    /*K3特殊客户类型组*/
    @Override
    public Observable<BaseJson<ArrayList<ClientK3>>> getClientK3(HashMap<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getClientK3(ToRequestBodyUtil.toRequestBody(map));
    }
    /*客户类型分类*/
    @Override
    public Observable<BaseJson<List<ClassListInfo>>> getDealerListInfo(HashMap<String, Object> map) {
        // Returns a list of ClassListInfo, whereas getClassClientInfo below returns a single
        // ClientTypeInfo, even though both carry the same label.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getDealerListInfo(ToRequestBodyUtil.toRequestBody(map));
    }
    /*获取三级地址*/
    @Override
    public Observable<ArrayList<ItemBean>> addressJson() {
        // Takes no map and sends no request body. It passes a fixed address-file location to the
        // service, and the reply is typed directly as a list of picker ItemBean entries rather
        // than wrapped in BaseJson.
        return mRepositoryManager.obtainRetrofitService(UserService.class).
                addressJson("https://app-assets.example/template/area/area.json");
    }
    /*客户类型分类*/
    @Override
    public Observable<BaseJson<ClientTypeInfo>> getClassClientInfo(HashMap<String, Object> map) {
        // Yields one ClientTypeInfo inside BaseJson for the given map.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getClassClientInfo(ToRequestBodyUtil.toRequestBody(map));
    }
}
