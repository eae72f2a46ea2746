/*
 * Contract for the order-submitted screen. The Model fetches all orders from HashMap parameters as
 * BaseJson<SuccOrdersInfo>. The View receives that wrapper unchanged through one success callback
 * and has no failure callback.
 */
package com.cytadex.yx.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.SuccOrdersInfo;

import io.reactivex.Observable;

import java.util.HashMap;

public interface OrderSubmitSuccContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getAllOrdersSucc(BaseJson<SuccOrdersInfo> succOrdersInfo);
    }

    //对于经常使用的关于Model的方法可以定义到IModel中
    interface Model extends IModel {
            Observable<BaseJson<SuccOrdersInfo>> getAllOrders( HashMap<String, Object> params);
    }
}
