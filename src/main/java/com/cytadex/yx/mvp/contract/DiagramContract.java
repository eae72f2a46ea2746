/*
 * Declares the contract that decides whether a cart-sell button is shown. The Model fetches a
 * CartSellButtonVisible for a parameter map, and the View is handed a plain boolean.
 */
package com.cytadex.yx.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.CartSellButtonVisible;

import io.reactivex.Observable;

import java.util.HashMap;

public interface DiagramContract {

    interface View extends IView {

        /**
         * Takes a boolean that has already been unwrapped rather than the BaseJson, so the view
         * needs no knowledge of the response shape.
         */
        void setCartSellButtonVisible(boolean cartSellButtonVisible);
    }

    interface Model extends IModel {

        Observable<BaseJson<CartSellButtonVisible>> getCartSellButton(HashMap<String, Object> param);
    }
}
