/*
 * Contract for an order remark. The Model sends a HashMap of parameters and returns a raw
 * BaseJson, and the View declares nothing beyond IView.
 */
package com.cytadex.yx.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import java.util.HashMap;

public interface OrderRemarkContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

    }

    //对于经常使用的关于Model的方法可以定义到IModel中
    interface Model extends IModel {

        Observable<BaseJson> setRemark(HashMap<String, Object> params);

    }
}
