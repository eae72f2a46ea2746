/*
 * Declares the contract for the cart-sell function list. The Model's Observable yields a BaseJson
 * wrapping an ArrayList of CartSellFunction, and the View's setFunction takes a list of that same
 * element type.
 */
package com.cytadex.yx.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.CartSellFunction;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface CartSellContract {
    
    interface View extends IView {
        void setFunction(ArrayList<CartSellFunction> listBeans);
    }
    
    interface Model extends IModel {

        /**
         * The request parameters go in as one map of keys to values.
         */
        Observable<BaseJson<ArrayList<CartSellFunction>>> getFunction(HashMap<String, Object> term1);
    }
}
