/*
 * Declares the View and Model halves of two paged lists of goods and gifts not tied to an order.
 * The Model fetches a page of either list by page number and parameter map. The View takes an int
 * state through setViewState, runs load-more start and end, reports when no more pages remain, and
 * exposes its Activity.
 */
package com.cytadex.yx.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.SalesReturnGiftUnrelatedBase;
import com.cytadex.yx.mvp.model.entity.SalesReturnGoodsUnrelatedBase;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * 类描述：退货无关联的商品列表
 */
public interface SalesReturnGoodsUnrelatedContract {
    interface View extends IView {
        /**
         * The four constants are the values setViewState expects. Interface fields are implicitly
         * public static final, so callers and implementers share them.
         */
        int DATA_VIEW = 0;
        int EMPTY_VIEW = 1;
        int ERROR_VIEW = 2;
        int LOAD_VIEW = 3;
        void setViewState(int state);

        void startLoadMore();
        void endLoadMore();
        /**
         * Ends paging; the isFull flag tells the implementer whether the loaded list is full.
         */
        void noMore(boolean isFull);
        Activity getActivity();
    }
    interface Model extends IModel{
        Observable<BaseJson<SalesReturnGoodsUnrelatedBase>> requestGoodsList(int page, HashMap<String, Object> map);
        /**
         * Has the same page-plus-map shape as requestGoodsList but emits a different entity, so
         * the two lists share paging logic but not item types.
         */
        Observable<BaseJson<SalesReturnGiftUnrelatedBase>> requestGiftList(int page, HashMap<String, Object> map);
    }
}
