/*
 * Contract for a paged merchant selection list. The Model requests a page by number with a Map of
 * parameters. The View switches state codes, enables or disables its button and shows load-more
 * indicators.
 */
package com.cytadex.yx.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.OptionMerchantInfo;

import io.reactivex.Observable;

import java.util.Map;

public interface OptionMerchantContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        /**
         * These are the same values as in MerchantListmContract.View: data 0, empty 1, error 2 and
         * load 3.
         */
        int LOAD_VIEW = 3;
        int ERROR_VIEW = 2;
        int EMPTY_VIEW = 1;
        int DATA_VIEW = 0;


        void setButtonEnable(boolean enable);

        void setViewState(int state);

        void noMore(boolean loadData);

        void startLoadMore();

        void endLoadMore();

        Activity getActivity();
    }

    //对于经常使用的关于Model的方法可以定义到IModel中
    interface Model extends IModel {

        Observable<BaseJson<OptionMerchantInfo>> requestList(int page, Map<String, Object> map);

    }
}
