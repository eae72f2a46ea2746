/*
 * Declares a Model that loads BidListInfo pages, JcFiltrateInfo filter options and an untyped
 * BaseJson through getBidInfo. The View has one callback for each result.
 */
package com.cytadex.yx.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.BidListInfo;
import com.cytadex.yx.mvp.model.entity.JcFiltrateInfo;

import io.reactivex.Observable;

import java.util.HashMap;

public interface BidsListContract {

    interface View extends IView {
        void getBidListInfoSucc(BaseJson<BidListInfo> bidListInfo);
        void getBidFiltateInfoSucc(JcFiltrateInfo jcFiltrateInfo);
        void getBidSucc(BaseJson baseJson);
    }

    interface Model extends IModel {
        /**
         * The start page is passed as a separate int instead of inside the map.
         */
        Observable<BaseJson<BidListInfo>> getBidListInfo(HashMap<String,Object> hashMap, int startpage);
        Observable<JcFiltrateInfo> getBidFiltateInfo(HashMap<String, Object> hashMap);
        Observable<BaseJson> getBidInfo(HashMap<String, Object> hashMap);
    }
}
