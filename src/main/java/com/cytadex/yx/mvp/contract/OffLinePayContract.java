/*
 * Contract for offline payment bank cards. The Model fetches a bank card list by a string id,
 * wrapped in BaseJson. The View callbacks receive the bare list, or a network error.
 */
package com.cytadex.yx.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.GetBankCartList;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface OffLinePayContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getBankCartListSuccess( ArrayList<GetBankCartList> data);

        void getBankCartListFail( ArrayList<GetBankCartList> data);

        void  NetWorkError();

    }

    //对于经常使用的关于Model的方法可以定义到IModel中
    interface Model extends IModel {

        Observable<BaseJson<ArrayList<GetBankCartList>>>  getBankCartList(String id);
    }
}
