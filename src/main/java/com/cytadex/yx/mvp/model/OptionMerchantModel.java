/*
 * Requests one page of merchants. It adds two fixed filter entries to the caller's map, then uses
 * the stored login info to pick the dealer or the regular merchant list endpoint of UserService.
 * The paged body is built from the map, the page number and a fixed page size. requestList reads
 * mApplication, which onDestroy clears.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.cytadex.yx.mvp.contract.OptionMerchantContract;
import com.cytadex.yx.mvp.model.api.service.UserService;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.OptionMerchantInfo;
import com.cytadex.yx.utils.SaveInfoUtil;
import com.cytadex.yx.utils.ToRequestBodyUtil;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class OptionMerchantModel extends BaseModel implements OptionMerchantContract.Model {
    /**
     * Page size sent with every page request; it is not reassigned anywhere in this class.
     */
    private int pageSize = 10;
    private Gson mGson;
    private Application mApplication;

    @Inject
    public OptionMerchantModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson<OptionMerchantInfo>> requestList(int page, Map<String, Object> params) {
        // These puts change the caller's own map, so the entries stay on it after the call and
        // overwrite any values already stored under these keys.
        params.put("removeNotUpgraded", 1);//排除未升级的商家
        params.put("orderByOrdersCount", true);//排序 按下单次数优先显示
        if (SaveInfoUtil.getLoginInfo(mApplication).dealerUser){//经销商
            return mRepositoryManager.obtainRetrofitService(UserService.class).getDealerMerchantListInfoPage(ToRequestBodyUtil.toRequestPageBody(params, page, pageSize));
        }else {
            return mRepositoryManager.obtainRetrofitService(UserService.class).getMerchantListInfoPage(ToRequestBodyUtil.toRequestPageBody(params, page, pageSize));
        }
    }
}
