/*
 * Contract for a merchant map screen. The Model runs a search and a buyer count as RxJava
 * Observables from Map parameters. The View shows the search list, a search error, or the count.
 */
package com.cytadex.yx.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.mvp.model.entity.MerchantListmInfo;
import com.cytadex.yx.mvp.model.entity.MerchantMapCount;

import io.reactivex.Observable;

import java.util.Map;

public interface MerchantManageMapContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void showSearchList(MerchantListmInfo data);

        void showSearchError();

        void showBuyerCount(MerchantMapCount data);
    }

    //对于经常使用的关于Model的方法可以定义到IModel中
    interface Model extends IModel {

        Observable<MerchantListmInfo> getSeekList(Map<String, Object> params);

        Observable<MerchantMapCount> getBuyerCount(Map<String, Object> params);

    }
}
