/*
 * Declares the contract for choosing goods. The Model pages through goods lists, dealer goods and
 * gift information; reads the cart as a bare CartList; and inserts, updates and deletes cart
 * items. The View shows data, error and empty states, brand filters, load-more paging, cart info
 * and gift results.
 */
package com.cytadex.yx.mvp.contract;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.CartDelete;
import com.cytadex.yx.mvp.model.entity.CartList;
import com.cytadex.yx.mvp.model.entity.CartUpdata;
import com.cytadex.yx.mvp.model.entity.DealerGoodsInfo;
import com.cytadex.yx.mvp.model.entity.DeleteByOperatorInfo;
import com.cytadex.yx.mvp.model.entity.GiftInfo;
import com.cytadex.yx.mvp.model.entity.GoodsList;
import com.cytadex.yx.mvp.model.entity.InsertCart;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * 选取商品
 *
 */
public interface GoodsListContract {
    
    interface View extends IView {

        void setDataView();

        void setErrorView();

        void setEmpty();
        /**
         * 分类数据
         */
        void setBrandFiltrate(List<GoodsList.BrandConditionSetBean> brands);
        /**
         * 使用分类
         */
        void SetFiltrate(DefaultAdapter adapter);

        boolean hasBrandFiltrate();

        void setAdapter(DefaultAdapter adapter);

        /**
         * startLoadMore, endLoadMore and noMore drive paging; for example, noMore(true) marks that
         * no further page exists.
         */
        void startLoadMore();

        /**
         * Receives the whole InsertCart response rather than a flag.
         */
        void stopSelling(BaseJson<InsertCart> result);
        void endLoadMore();

        void noMore(boolean noMore);

        void setCartInfo(CartList cartList);

        void setCanHeaderClick();

        void refershCart();

        /**
         * Gift loading reports its own success and error, separately from the goods list's
         * setErrorView.
         */
        void getGiftListInfoSucc(GiftInfo giftInfo);

        void getGiftListInfoError();
    }
    
    interface Model extends IModel {

        Observable<BaseJson<GoodsList>> getGoodsList(int page, HashMap<String, Object> term1);

        /**
         * Not wrapped in BaseJson, so the result can go straight to setCartInfo.
         */
        Observable<CartList> getCartInfo(HashMap<String, Object> term1);

        Observable<BaseJson<InsertCart>> getInsertCart(HashMap<String, Object> term1);

        /**
         * Takes an int and a long id as separate arguments, instead of the parameter map the other
         * cart requests use.
         */
        Observable<BaseJson<DeleteByOperatorInfo>> getDeleteByOperatorInfo(int delet, long id);

        Observable<BaseJson<CartUpdata>> updateCartNum(HashMap<String, Object> term1);

        /**
         * Here the page comes after the parameter map, the reverse of getGoodsList and
         * getDealerGoodsList.
         */
        Observable<BaseJson<GiftInfo>> getGiftListInfo(HashMap<String, Object> params,int page);

        Observable<BaseJson<DealerGoodsInfo>> getDealerGoodsList(int page, HashMap<String, Object> term1);

        Observable<BaseJson<CartDelete>> getDeleteCart(HashMap<String, Object> term1);
    }
}
