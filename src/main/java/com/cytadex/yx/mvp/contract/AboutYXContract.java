/*
 * Pairs a Model that fetches BaseJson<UpdateAppInfo> as an Observable with a View that shows the
 * result through setUpdateInfo or reports a failure through NetWorkError.
 */
package com.cytadex.yx.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.UpdateAppInfo;

import io.reactivex.Observable;

public interface AboutYXContract {
    interface View extends IView{
        void setUpdateInfo(UpdateAppInfo updateAppInfo);
        void NetWorkError();
    }

    interface Model extends IModel{
        Observable<BaseJson<UpdateAppInfo>> isUpdate();
    }

}
