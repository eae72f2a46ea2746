/*
 * Declares the contract for the goods-detail page in cart-sell mode. The Model fetches
 * GoodsDteails and inserts into the cart, each request taking a parameter map. The View gets the
 * detail response, a cart size as a long, and the InsertCart response through stopSelling. It can
 * also show any BaseJson in an error dialog.
 */
package com.cytadex.yx.mvp.contract;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.GoodsDteails;
import com.cytadex.yx.mvp.model.entity.InsertCart;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * 商品详情
 *
 */
public interface GoodsDetailsCartSellContract {

    interface View extends IView {
        void setAdapter(DefaultAdapter adapter);

        void setDate(BaseJson<GoodsDteails> info);

        /**
         * The cart size arrives as a single long count, while the list contracts pass a whole
         * CartList.
         */
        void setCartInfo(long size);

        void stopSelling(BaseJson<InsertCart> result);

        /**
         * Takes an untyped BaseJson, so an error from either request can be shown the same way.
         */
        void showErrorDialog(BaseJson baseJson);
    }

    interface Model extends IModel {
        Observable<BaseJson<GoodsDteails>> getGoodsDetails(HashMap<String, Object> term1);

        Observable<BaseJson<InsertCart>> getInsertCart(HashMap<String, Object> term1);
    }
}
