/*
 * Contract for a paged order list. Its View holds a MyOrderAdapter, switches between data, empty
 * and error states, shows load-more indicators and reacts to order actions. The Model fetches a
 * page of orders. It also runs confirm receipt, cancel, reorder, split shipment COD info, original
 * order return and payment result requests, each as an RxJava Observable.
 */
package com.cytadex.yx.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.MyOrderList;
import com.cytadex.yx.mvp.model.entity.OnLineLargePayResultInfo;
import com.cytadex.yx.mvp.model.entity.OrderCancel;
import com.cytadex.yx.mvp.model.entity.OriginalOrderReturnInfo;
import com.cytadex.yx.mvp.model.entity.SplitShipmentCodInfo;
import com.cytadex.yx.mvp.ui.adapter.MyOrderAdapter;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public interface MyOrderContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * The adapter is handed to the View, so it is built outside the View.
         */
        void setAdapter(MyOrderAdapter mAdapter);

        void setDataView();
        void setEmptyView();
        void setErrorView();
        void showCancelOrder(OrderCancel data);
        void originalOrderReturnSuccess(OriginalOrderReturnInfo data);
        void getPayResultSuccess(OnLineLargePayResultInfo data);
        void openGoodsListActivity(int id);

        void noMore();

        void startLoadMore();

        void endLoadMore();

        /**
         * There are two status queries: orderStatus answers yes or no, and getOrderStatus returns
         * an int code.
         */
        boolean orderStatus();
        void refresh();

        int getOrderStatus();
    }

    //对于经常使用的关于Model的方法可以定义到IModel中
    interface Model extends IModel {
        /**
         * The page number is passed separately from the parameter map.
         */
        Observable<MyOrderList> getMyOrderList(int page,HashMap<String, Object> params);

        /**
         * This request takes a single string instead of a map.
         */
        Observable<BaseJson> affirmReceive(String parm);
        Observable<BaseJson<OrderCancel>> getOrderCancel(Map<String, Object> parm);
        Observable<BaseJson> againOrder(HashMap<String, Object> parm);
        Observable<SplitShipmentCodInfo> getSplitShipmentCodInfo(HashMap<String, Object> parm);
        Observable<BaseJson<OriginalOrderReturnInfo>> originalOrderReturn(HashMap<String, Object> parm);

        Observable<BaseJson<OnLineLargePayResultInfo>> getPayResult(HashMap<String, Object> parm);
    }
}
