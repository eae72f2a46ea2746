/*
 * Declares the View and Model halves of a sales-return request. The Model loads return addresses,
 * submits the request and looks up order payment info by serial, each from a HashMap of
 * parameters. The View gets the address list and the payment info unwrapped.
 */
package com.cytadex.yx.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.OrderBigPayInfo;
import com.cytadex.yx.mvp.model.entity.SalesReturnAddress;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface SalesReturnRequestContract {
    interface View extends IView {
        /**
         * Receives the ArrayList that getSalesReturnAddress emits, without its BaseJson wrapper.
         */
        void setAddress(ArrayList<SalesReturnAddress> address);
        void selectOrderPayInfBySnSuccess(OrderBigPayInfo info);
    }
    interface Model extends IModel{
        Observable<BaseJson<ArrayList<SalesReturnAddress>>> getSalesReturnAddress(HashMap<String, Object> map);
        /**
         * The submit call emits an untyped BaseJson, so no typed result comes back from a request.
         */
        Observable<BaseJson> getSalesReturnRequest(HashMap<String, Object> map);
        Observable<BaseJson<OrderBigPayInfo>> selectOrderPayInfBySn(HashMap<String, Object> params);
    }
}
