/*
 * Declares the contract for the competitive-product feedback list. The Model fetches one page of
 * CompetitiveBidsListInfo for a filter map. The View gets the whole BaseJson on success, or a
 * callback with no argument on network failure.
 */
package com.cytadex.yx.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.CompetitiveBidsListInfo;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * 竞品反馈
 *
 */
public interface CompetitiveBidContract {

    interface View extends IView {

        void getCompetitiveBidsListSucc(BaseJson<CompetitiveBidsListInfo> baseJson);

        void netWorkError();

    }

    interface Model extends IModel {

        /**
         * The page number is passed apart from the map, so the same filter map can be reused from
         * page to page.
         */
        Observable<BaseJson<CompetitiveBidsListInfo>> getCompetitiveBidsList(HashMap<String, Object> term1, int page);

    }
}
