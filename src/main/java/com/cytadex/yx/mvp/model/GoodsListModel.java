/*
 * Acts as the goods-list screen's data layer: each method turns its arguments into a request body
 * with ToRequestBodyUtil and hands it to the matching UserService call obtained from the
 * repository manager. The methods cover paged goods, dealer-goods and gift lists, plus cart
 * insert, list, delete and quantity update. Two list calls share the pageSize field. No method
 * keeps results or state between calls, so the presenter may call them in any order.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.cytadex.yx.mvp.contract.GoodsListContract;
import com.cytadex.yx.mvp.model.api.service.UserService;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.CartDelete;
import com.cytadex.yx.mvp.model.entity.CartList;
import com.cytadex.yx.mvp.model.entity.CartUpdata;
import com.cytadex.yx.mvp.model.entity.DealerGoodsInfo;
import com.cytadex.yx.mvp.model.entity.DeleteByOperatorInfo;
import com.cytadex.yx.mvp.model.entity.GiftInfo;
import com.cytadex.yx.mvp.model.entity.GoodsList;
import com.cytadex.yx.mvp.model.entity.InsertCart;
import com.cytadex.yx.utils.ToRequestBodyUtil;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * One instance lives for the activity's scope and is built from the repository manager, Gson and
 * Application that the injector supplies.
 */
@ActivityScope
public class GoodsListModel extends BaseModel implements GoodsListContract.Model {
    private Gson mGson;
    private Application mApplication;

    /**
     * Page size for the goods and dealer-goods requests; the gift list passes its own literal 10,
     * so changing this field leaves gift paging unchanged.
     */
    private int pageSize = 10;

    @Inject
    public GoodsListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Runs the base cleanup first, then drops the Gson and Application references held by this
     * model.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The caller's params, the requested page index and the shared pageSize all go into one paged
     * request body, e.g. page 2 with pageSize 10.
     */
    @Override
    public Observable<BaseJson<GoodsList>> getGoodsList(int pageIndex, HashMap<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getGoodsList(ToRequestBodyUtil.toRequestPageBody(params, pageIndex, pageSize));
    }

    @Override
    public Observable<BaseJson<DealerGoodsInfo>> getDealerGoodsList(int pageIndex, HashMap<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getDealerGoodsList(ToRequestBodyUtil.toRequestPageBody(params, pageIndex, pageSize));
    }

    /**
     * The insert, delete and quantity-update calls send the caller's map unchanged as a plain,
     * unpaged body.
     */
    @Override
    public Observable<BaseJson<InsertCart>> getInsertCart(HashMap<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getInsertCart(ToRequestBodyUtil.toRequestBody(params));
    }

    /**
     * Unlike most calls here, the result is CartList itself rather than a BaseJson wrapper, so the
     * caller reads the response fields directly.
     */
    @Override
    public Observable<CartList> getCartInfo(HashMap<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getCartList(ToRequestBodyUtil.toRequestBody(params));
    }

    @Override
    public Observable<BaseJson<CartDelete>> getDeleteCart(HashMap<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getDeleteCart(ToRequestBodyUtil.toRequestBody(params));
    }

    @Override
    public Observable<BaseJson<CartUpdata>> updateCartNum(HashMap<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).updataCartNum(ToRequestBodyUtil.toRequestBody(params));
    }

    @Override
    public Observable<BaseJson<GiftInfo>> getGiftListInfo(HashMap<String, Object> params, int pageIndex) {
        // Page size is fixed at 10 here and does not read the pageSize field.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getGiftListInfo(ToRequestBodyUtil.toRequestPageBody(params, pageIndex,10));
    }

    @Override
    public Observable<BaseJson<DeleteByOperatorInfo>> getDeleteByOperatorInfo(int type,long id) {
        HashMap<String,Object> hashMap = new HashMap<>();
        // When type is -1 there is no operatorType key; any other type adds the same fixed
        // operatorType value.
        if (type != -1){
            hashMap.put("operatorType",3);
        }
        // With both arguments at -1 the map stays empty and an empty body is still sent.
        if (id != -1){
            hashMap.put("operatorId",id);
        }
        return mRepositoryManager.obtainRetrofitService(UserService.class).getDeleteByOperatorInfo(ToRequestBodyUtil.toRequestBody(hashMap));
    }
}
