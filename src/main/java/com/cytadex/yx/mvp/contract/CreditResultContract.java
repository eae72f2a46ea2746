/*
 * Declares the contract for showing a credit result. The Model fetches CreditResultInfo by an id
 * string. The View gets the full BaseJson on success, or a callback with no argument on network
 * error.
 */
package com.cytadex.yx.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.CreditResultInfo;

import io.reactivex.Observable;

public interface CreditResultContract {

    interface View extends IView {

        void getCreditResultInfoSuccess(BaseJson<CreditResultInfo> baseJson);

        void netWorkError();
    }

    interface Model extends IModel {

        Observable<BaseJson<CreditResultInfo>> getCreditResultInfo(String id);
    }
}
