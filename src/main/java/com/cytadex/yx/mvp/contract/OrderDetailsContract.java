/*
 * Contract for the details of one order. The Model loads the details from HashMap parameters and
 * offers confirm receipt, cancel, reorder, split shipment COD info, payment result and original
 * order return requests. The View shows the details and the results of the cancel, return and
 * payment queries. It also opens a goods list by id and refreshes.
 */
package com.cytadex.yx.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.OnLineLargePayResultInfo;
import com.cytadex.yx.mvp.model.entity.OrderCancel;
import com.cytadex.yx.mvp.model.entity.OrderDetails;
import com.cytadex.yx.mvp.model.entity.OriginalOrderReturnInfo;
import com.cytadex.yx.mvp.model.entity.SplitShipmentCodInfo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public interface OrderDetailsContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void setDate(OrderDetails orderDetails);

        void showCancelOrder(OrderCancel data);

        void originalOrderReturnSuccess(OriginalOrderReturnInfo data);

        void getPayResultSuccess(OnLineLargePayResultInfo data);

        void openGoodsListActivity(int id);
        void  refresh();

    }

    //对于经常使用的关于Model的方法可以定义到IModel中
    interface Model extends IModel {
        /**
         * Apart from this details fetch, the Model has the same request set as
         * MyOrderContract.Model, which uses a paged list instead.
         */
        Observable<BaseJson<OrderDetails>>  getOrderDetails(HashMap<String, Object> parm);
      Observable<BaseJson>  affirmReceive(String parm);
        Observable<BaseJson<OrderCancel>> getOrderCancel(Map<String, Object> parm);
        Observable<BaseJson> againOrder(HashMap<String, Object> parm);
        Observable<SplitShipmentCodInfo> getSplitShipmentCodInfo(HashMap<String, Object> parm);

        Observable<BaseJson<OnLineLargePayResultInfo>> getPayResult(HashMap<String, Object> parm);

        Observable<BaseJson<OriginalOrderReturnInfo>> originalOrderReturn(HashMap<String, Object> parm);
    }
}
