/*
 * Loads a list of CartSalesEmployee. The model posts a map of request fields and gets back a
 * BaseJson-wrapped ArrayList. The view's setter takes the bare ArrayList, so the caller must
 * unwrap the response before passing it on.
 */
package com.cytadex.yx.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.CartSalesEmployee;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface WebViewContract {
    interface View extends IView {


        void setCartSalesEmployee(ArrayList<CartSalesEmployee> response);
    }

    interface Model extends IModel {
        Observable<BaseJson<ArrayList<CartSalesEmployee>>> getCartSalesEmployee(HashMap<String, Object> map);
    }
}
