/*
 * Declares a sales-return detail screen: the Model fetches details and cancels a return by
 * parameter map, and the View shows the details and can be refreshed.
 */
package com.cytadex.yx.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.SalesReturnDetails;

import io.reactivex.Observable;

import java.util.HashMap;

public interface SalesReturnDetailsContract {
    interface View extends IView {
        void setData(SalesReturnDetails details);
        void refresh();
    }
    interface Model extends IModel{
        Observable<BaseJson<SalesReturnDetails>> requestDetails(HashMap<String, Object> map);
        /**
         * Returns an untyped BaseJson, so the cancel response carries no typed payload.
         */
        Observable<BaseJson> salesReturnCancel(HashMap<String, Object> map);
    }
}
