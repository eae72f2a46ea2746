/*
 * Contract for a personal screen with logout. The Model offers logout, a status update that
 * returns a raw BaseJson, and a home function list. The View has only logout success, logout
 * failure and network error callbacks.
 */
package com.cytadex.yx.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.HomeFunctionInfo;
import com.cytadex.yx.mvp.model.entity.LogOutInfo;

import io.reactivex.Observable;

public interface MyContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void logoutSuccess(BaseJson<LogOutInfo> logOutInfo);

        void logoutFail(BaseJson<LogOutInfo> logOutInfo);
        void  NetWorkError();
    }

    //对于经常使用的关于Model的方法可以定义到IModel中
    interface Model extends IModel {
        Observable<BaseJson<LogOutInfo>>  getLogOutInfo();
        Observable<BaseJson>  upDataStatus();
        Observable<HomeFunctionInfo>  getHomeFunctionInfo();
    }
}
