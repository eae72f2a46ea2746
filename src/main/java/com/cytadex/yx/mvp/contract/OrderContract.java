/*
 * Contract for order confirmation. The Model loads the order list with its address, submits a new
 * order to a given URL, calculates freight, checks goods and checks the address. The View updates
 * the address, price, gift and coupon display. It also handles outcomes such as purchase limits,
 * stopped selling and gifts that need reconfirmation.
 */
package com.cytadex.yx.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.NewOrderInfo;
import com.cytadex.yx.mvp.model.entity.OrderList;
import com.cytadex.yx.mvp.ui.adapter.OrderAdapter;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface OrderContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void setAdapter(OrderAdapter mAdapter);

        void initOrderAddress(OrderList cartList);

        void setPirce(OrderList.CartLiExPoBean cartLiExPoBean);

        void initOrderGiftDesc(OrderList.CartLiExPoBean body);

        void changePrice(String price);

        void setCouponValue(OrderList.CartLiExPoBean body);

        void getNewOrderInfoSuccess(NewOrderInfo newOrderInfo);

        /**
         * Failure is reported as a state string and a message, not as the NewOrderInfo object that
         * the success path receives.
         */
        void getNewOrderInfoFail(String state, String message);

        void setButtonEnable(String message);
        void orderFreightCalculateSucess(String message);
        void orderFreightCalculateFail(BaseJson<String> message);

        void restrictPurchase(NewOrderInfo newOrderInfo);

        void stopSelling(NewOrderInfo newOrderInfo);

        void setOnlyChooseGiftPrice();

        void setNeedCheckAddress(boolean b);

        /**
         * Receives the gifts that a NewOrderInfo response lists as insufficient.
         */
        void reconfirmGifts(List<NewOrderInfo.DataBean.InsufficientGiftsBean> insufficientGiftsBeans);


        /**
         * The View supplies the buy id, so code that needs it reads it from the View.
         */
        int getBuyId();

        void onNetError(Throwable e);

        void netWorkError();

    }

    //对于经常使用的关于Model的方法可以定义到IModel中
    interface Model extends IModel {
        Observable<BaseJson<OrderList>>     getOrderListandAddress(HashMap<String, Object> parm);

        Observable<NewOrderInfo>     getNewOrderInfo(HashMap<String, Object> parm,String url);

        Observable<BaseJson<String>>     getOrderFreightCalculate(HashMap<String, Object> parm);

        Observable<BaseJson<String>>     checkGoods(HashMap<String, Object> parm);

        Observable<BaseJson>     checkAddress(HashMap<String, Object> parm);

    }
}
