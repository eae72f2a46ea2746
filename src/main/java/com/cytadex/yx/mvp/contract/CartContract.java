/*
 * Declares a cart Model that updates quantities, lists entries, deletes by a long id and sends a
 * checkGoods request. Here updateCartNum yields CartUpdata, not InsertCart. The View, besides the
 * display state setters, exposes a value for the caller to read.
 */
package com.cytadex.yx.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.CartDelete;
import com.cytadex.yx.mvp.model.entity.CartList;
import com.cytadex.yx.mvp.model.entity.CartUpdata;
import com.cytadex.yx.mvp.ui.adapter.CartAdapter;

import io.reactivex.Observable;

import java.util.HashMap;

public interface CartContract {

    interface View extends IView {
        void setAdapter(CartAdapter adapter);
        void setDataView();
        void setTotalPrices(double totalPrices, Boolean isChecked);
        void setErrorView();
        void setEmptyView();
        /**
         * The only View member here that returns a value, so callers can read the buy id from the
         * View.
         */
        int getBuyId();
        void setButtonEnable(String num);
    }

    interface Model extends IModel {
        Observable<BaseJson<CartUpdata>> updateCartNum(HashMap<String, Object> hashMap);
        Observable<CartList> getCartList(HashMap<String, Object> hashMap);
        Observable<BaseJson<CartDelete>> getDeleteCart(long ids);
        Observable<BaseJson<String>> checkGoods(HashMap<String,Object> hashMap);
    }
}
