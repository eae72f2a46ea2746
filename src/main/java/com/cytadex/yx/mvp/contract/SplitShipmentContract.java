/*
 * Declares the View and Model halves of split shipment. The Model fetches the split order's info
 * and sends a shipping notice, each from a HashMap. The View has a success and a failure callback
 * that receive the response, and one argument-free error callback per request.
 */
package com.cytadex.yx.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.SplitShipmentCodInfo;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * 类描述：拆单
 */
public interface SplitShipmentContract {
    interface View extends IView {
        void getSplitShipmentCodInfoSuccess(SplitShipmentCodInfo splistShipmentCodInfo);
        void getSplitShipmentCodInfoFail(SplitShipmentCodInfo splistShipmentCodInfo);
        void informShippingSuccess(BaseJson informShippingInfo);
        void informShippingFail(BaseJson informShippingInfo);
        /**
         * Takes no argument, unlike getSplitShipmentCodInfoFail, so it covers the case where no
         * response object is available.
         */
        void getSplitShipmentCodInfoError();
        void informShippingError();
    }

    interface Model extends IModel{
        /**
         * Emits SplitShipmentCodInfo directly, not wrapped in BaseJson, while
         * getInformShippingInfo emits an untyped BaseJson.
         */
        Observable<SplitShipmentCodInfo> getSplitShipmentCodInfo(HashMap<String, Object> map);
        Observable<BaseJson> getInformShippingInfo(HashMap<String, Object> map);
    }
}
