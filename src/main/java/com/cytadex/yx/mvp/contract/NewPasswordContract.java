/*
 * Contract for setting a new password. The Model sends two password strings and returns a raw
 * BaseJson. The View receives success, failure or a network error.
 */
package com.cytadex.yx.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.NewPasswordInfo;

import io.reactivex.Observable;

public interface NewPasswordContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void setNewPwdSuccess(BaseJson<NewPasswordInfo> data);

        void setNewPwdFail(BaseJson<NewPasswordInfo> data);

        void NetWorkError();
    }

    //对于经常使用的关于Model的方法可以定义到IModel中
    interface Model extends IModel {
        Observable<BaseJson> setNewPassword(String password2,String password3 );
    }
}
