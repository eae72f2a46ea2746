/*
 * Declares a Model that requests AgencyOpenPwdInfo with a single authCode string, and a View that
 * receives the BaseJson result on success or on failure, with NetWorkError as a separate callback.
 */
package com.cytadex.yx.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.mvp.model.entity.AgencyOpenPwdInfo;
import com.cytadex.yx.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

public interface AgencyOpenPwdContract {
    interface View extends IView{
        void getAgencyOpenPwdInfoSuccess(BaseJson<AgencyOpenPwdInfo> agencyOpenPwdInfo);
        void getAgencyOpenPwdInfoFail(BaseJson<AgencyOpenPwdInfo> agencyOpenPwdInfo);
        void NetWorkError();
    }

    interface Model extends IModel{
        Observable<BaseJson<AgencyOpenPwdInfo>> getAgencyOpenPwdInfo(String  authCode);
    }
}
