/*
 * Contract for a paged message list. The Model fetches one page by its int number and returns a
 * single Observable type. The View receives that same result type through separate refresh and
 * load callbacks, a failure callback, or a network error.
 */
package com.cytadex.yx.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.MessageCenterInfo;

import io.reactivex.Observable;

public interface MessageCenterContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        //获取刷新数据成功
        void getRefreshMessageCenterInfoSuccess(BaseJson<MessageCenterInfo> messageCenterInfo);
        //获取加载数据成功
        void getLoadMessageCenterInfoSuccess(BaseJson<MessageCenterInfo> messageCenterInfo);
        //获取消息列表信息失败
        void getMessageCenterInfoFail(BaseJson<MessageCenterInfo> messageCenterInfo);

        void NetWorkError();
    }

    //对于经常使用的关于Model的方法可以定义到IModel中
    interface Model extends IModel {

        Observable<BaseJson<MessageCenterInfo>> getMessageCenterInfo(int page);

    }
}
