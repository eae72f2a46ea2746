/*
 * Contract for a merchant list screen. The Model fetches list info and client grades as RxJava
 * Observables from HashMap parameters. The View receives list success or failure, a grade result,
 * or a network error.
 */
package com.cytadex.yx.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.ClientGrade;
import com.cytadex.yx.mvp.model.entity.MerchantListInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface MerchantListContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void getMerchantListInfoSuccess(MerchantListInfo merchantListInfo);

        void getMerchantListInfoFail(MerchantListInfo merchantListInfo);

        /**
         * Unlike the paired list callbacks, grade results arrive through one method that carries a
         * success flag and a message alongside the response.
         */
        void showClientGrade(boolean success, String message, BaseJson<ArrayList<ClientGrade>> entityBaseJson);

        void NetWorkError();

    }

    //对于经常使用的关于Model的方法可以定义到IModel中
    interface Model extends IModel {

        Observable<MerchantListInfo> getMerchantListInfo(HashMap<String, Object> parm);
        Observable<BaseJson<ArrayList<ClientGrade>>> getClinetGrade(HashMap<String, Object> parm);
    }
}
