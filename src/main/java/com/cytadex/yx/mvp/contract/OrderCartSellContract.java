/*
 * Contract for a cart order screen. The Model loads the order list with its address and submits a
 * new order to a URL the caller gives. The View fills in the address, price and adapter, controls
 * gift-skip visibility and reports order results or errors.
 */
package com.cytadex.yx.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.NewOrderInfo;
import com.cytadex.yx.mvp.model.entity.OrderList;
import com.cytadex.yx.mvp.ui.adapter.OrderCartSellAdapter;

import io.reactivex.Observable;

import java.util.HashMap;

public interface OrderCartSellContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void setGiftSkipVisible(boolean visible);

        void initOrderAddress(OrderList orderList);

        void setPirce(OrderList.CartLiExPoBean cartLiExPoBean);

        void setAdapter(OrderCartSellAdapter mAdapter);

        void getNewOrderInfoSuccess(NewOrderInfo newOrderInfo);

        void getNewOrderInfoFail(NewOrderInfo newOrderInfo);

        void onNetError(Throwable e);

        void getOrderInfoError();
    }

    //对于经常使用的关于Model的方法可以定义到IModel中
    interface Model extends IModel {
        Observable<BaseJson<OrderList>>     getOrderListandAddress(HashMap<String, Object> parm);
        /**
         * The endpoint URL is an argument, so this one method can post to different order
         * endpoints.
         */
        Observable<NewOrderInfo>     getNewOrderInfo(HashMap<String, Object> parm,String url);
    }
}
