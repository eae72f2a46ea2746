/*
 * Declares a Model with one parameterless request for BaiFangInfo. The View has success and
 * failure callbacks that both receive the BaseJson result, plus NetWorkError.
 */
package com.cytadex.yx.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.mvp.model.entity.BaiFangInfo;
import com.cytadex.yx.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

public interface BaiFangContract {
    interface View extends IView{
        void getBaiFangInfoSuccess(BaseJson<BaiFangInfo> baiFangInfo);
        void getBaiFangInfoFail(BaseJson<BaiFangInfo> baiFangInfo);
        void NetWorkError();
    }


    interface Model extends IModel{
        Observable<BaseJson<BaiFangInfo>> getBaiFangInfo();
    }
}
