/*
 * Contract for updating profile information. The Model sends a HashMap of parameters and returns a
 * raw BaseJson, and the View gets only a no-argument success callback.
 */
package com.cytadex.yx.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import java.util.HashMap;

public interface MyInformationContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void updateSuccess();
    }

    //对于经常使用的关于Model的方法可以定义到IModel中
    interface Model extends IModel {
        Observable<BaseJson> getUpdateLogoInfo(HashMap<String, Object> parm);
    }
}
