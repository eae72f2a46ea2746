/*
 * Contract for a paged merchant list. Its View switches between load, error, empty and data states
 * by integer code and drives the load-more indicators. The Model fetches list info, a page count
 * and client grades as RxJava Observables.
 */
package com.cytadex.yx.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.ClientGrade;
import com.cytadex.yx.mvp.model.entity.MerchantListInfo;
import com.cytadex.yx.mvp.model.entity.MerchantListPage;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public interface MerchantListmContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * View-state codes for setViewState are data 0, empty 1, error 2 and load 3. As interface
         * fields, they are implicitly public static final.
         */
        int LOAD_VIEW = 3;
        int ERROR_VIEW = 2;
        int EMPTY_VIEW = 1;
        int DATA_VIEW = 0;

        void getMerchantListInfoSuccess(MerchantListInfo merchantListInfo);

        void getMerchantListInfoFail(MerchantListInfo merchantListInfo);

        void setViewState(int state);

        void noMore(boolean loadData);

        void startLoadMore();

        void endLoadMore();

        void getClinetGradeSucc(BaseJson<ArrayList<ClientGrade>> clientGrades);

        Activity getActivity();

        void getClinetGradeError();
        void NetWorkError();
    }

    //对于经常使用的关于Model的方法可以定义到IModel中
    interface Model extends IModel {

        Observable<MerchantListInfo> getMerchantListInfo(HashMap<String, Object> parm);

        /**
         * Unlike the other two Model methods, this one takes an int id as a separate argument and
         * a general Map instead of a HashMap.
         */
        Observable<MerchantListPage> getMerchantListPageCount(int id, Map<String, Object> params);

        Observable<BaseJson<ArrayList<ClientGrade>>> getClinetGrade(HashMap<String, Object> parm);
    }
}
