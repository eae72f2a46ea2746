/*
 * Declares the contract for confirming refund details. The Model queries a list of BankInfoData
 * and submits a payment update, and both requests take a parameter map. The View receives the bank
 * list, an update-success signal, a refresh request and network-error callbacks.
 */
package com.cytadex.yx.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.mvp.model.entity.BankInfoData;
import com.cytadex.yx.mvp.model.entity.BaseInfo;
import com.cytadex.yx.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 确认退款信息
 */
public interface ConfirmRefundInformationContract {

    interface View extends IView {

        void refresh();

        void bankInfoListQuerySuccess(ArrayList<BankInfoData> data);

        /**
         * This callback takes no payload, so the BaseInfo that orderBigPaymentUpdate returns does
         * not pass through this interface.
         */
        void orderBigPaymentUpdateSuccess();

        void NetWorkError();

        void netWorkError();
    }

    interface Model extends IModel {

        Observable<BaseJson<ArrayList<BankInfoData>>> bankInfoListQuery(HashMap<String, Object> term1);

        Observable<BaseJson<BaseInfo>> orderBigPaymentUpdate(HashMap<String, Object> term1);
    }
}
