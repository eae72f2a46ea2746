/*
 * Declares a Model that lists cart entries, deletes one by a long id and updates a quantity. The
 * View is given an adapter, switches between data, error and empty states, and shows a total
 * price.
 */
package com.cytadex.yx.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.CartDelete;
import com.cytadex.yx.mvp.model.entity.CartList;
import com.cytadex.yx.mvp.model.entity.InsertCart;
import com.cytadex.yx.mvp.ui.adapter.CartCartSellAdapter;

import io.reactivex.Observable;

import java.util.HashMap;

public interface CartCartSellContract {

    interface View extends IView {
        void setAdapter(CartCartSellAdapter adapter);
        void setDataView();
        /**
         * isChecked is a boxed Boolean, so it can be null; mAllSelect is a separate primitive
         * flag.
         */
        void setTotalPrices(double totalPrices, Boolean isChecked,boolean mAllSelect);
        void setErrorView();
        void setEmptyView();
    }
    interface Model extends IModel {
        Observable<CartList> getCartList(HashMap<String, Object> hashMap);
        Observable<BaseJson<CartDelete>> getDeleteCart(long ids);
        Observable<BaseJson<InsertCart>> updateCartNum(HashMap<String, Object> hashMap);
    }


}
