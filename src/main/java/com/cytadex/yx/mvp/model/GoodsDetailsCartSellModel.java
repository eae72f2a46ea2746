/*
 * Provides the goods-detail screen's requests as Observables: loading goods details and adding to
 * the cart. Each one converts the caller's map with ToRequestBodyUtil.toRequestBody and calls a
 * UserService method obtained from the repository manager. Nothing is sent until subscription.
 * Gson and Application arrive by field injection after construction and are cleared in onDestroy.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.cytadex.yx.mvp.contract.GoodsDetailsCartSellContract;
import com.cytadex.yx.mvp.model.api.service.UserService;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.GoodsDteails;
import com.cytadex.yx.mvp.model.entity.InsertCart;
import com.cytadex.yx.utils.ToRequestBodyUtil;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class GoodsDetailsCartSellModel extends BaseModel implements GoodsDetailsCartSellContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GoodsDetailsCartSellModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The fields are nulled after the base cleanup; nothing in this model may read them
        // afterwards.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 获取商品详情
     */
    @Override
    public Observable<BaseJson<GoodsDteails>> getGoodsDetails(HashMap<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getGoodsCartSellDetails(ToRequestBodyUtil.toRequestBody(params));
    }

    /**
     * 加入购物车
     */
    @Override
    public Observable<BaseJson<InsertCart>> getInsertCart(HashMap<String, Object> params) {
        // Calls the same insertCartSellCart method that GoodsListCartSellModel.updateCartSellCart
        // uses, so adding and updating share one endpoint.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .insertCartSellCart(ToRequestBodyUtil.toRequestBody(params));
    }
}
