/*
 * Declares the contract for choosing goods in distribution mode. The Model pages through a
 * GoodsList, fetches the cart as a bare CartList, and updates the cart-sell cart. The View handles
 * data, error and empty states, brand filtering, load-more paging, cart info and cart refresh.
 */
package com.cytadex.yx.mvp.contract;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.CartList;
import com.cytadex.yx.mvp.model.entity.GoodsList;
import com.cytadex.yx.mvp.model.entity.InsertCart;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * 选择商品（分销模式）
 */
public interface GoodsListCartSellContract {
    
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
         * startLoadMore, endLoadMore and noMore drive paging; for example, noMore(true) tells the
         * view that no further page exists.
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
    }
    
    interface Model extends IModel {

        /**
         * The page number is passed apart from the filter map, so the same map can be reused from
         * page to page.
         */
        Observable<BaseJson<GoodsList>> getGoodsList(int page, HashMap<String, Object> term1);

        /**
         * Returns CartList directly rather than inside BaseJson, which matches setCartInfo taking
         * a CartList.
         */
        Observable<CartList> getCartInfo(HashMap<String, Object> term1);

        /**
         * Returns the same InsertCart response type that stopSelling accepts.
         */
        Observable<BaseJson<InsertCart>> updateCartSellCart(HashMap<String, Object> term1);
    }
}
