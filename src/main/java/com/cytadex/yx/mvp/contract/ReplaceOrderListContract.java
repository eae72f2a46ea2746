/*
 * Declares the View and Model halves of the order list. The Model fetches pages of MyOrderList,
 * confirms receipt by token and requests an order cancellation. The View switches between data,
 * empty and error states, drives load-more through start, end and no-more, and shows cancellation
 * results.
 */
package com.cytadex.yx.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.MyOrderList;
import com.cytadex.yx.mvp.model.entity.OrderCancel;
import com.cytadex.yx.mvp.ui.adapter.MyOrderAdapter;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 类描述：代运营订单页面
 */
public interface ReplaceOrderListContract {
    interface View extends IView {
        void setDataView();
        void setEmptyView();
        void setErrorView();
        /**
         * The View takes a concrete MyOrderAdapter, so this contract depends on that UI adapter
         * class, not only on entities.
         */
        void setAdapter(MyOrderAdapter adapter);
        void refresh();
        void startLoadMore();
        void endLoadMore();
        void noMore();
        void showCancelOrder(OrderCancel orderCancel);
    }
    interface Model extends IModel{
        /**
         * Unlike most list calls in these contracts, this one emits MyOrderList directly rather
         * than inside BaseJson.
         */
        Observable<MyOrderList> getMyOrderList(int page, HashMap<String, Object> map);
        Observable<BaseJson> affirmReceive(String token);
        Observable<BaseJson<OrderCancel>> getOrderCancel(Map<String, Object> params);
    }
}
