/*
 * Declares the contract for the home page. The Model fetches banner information by picture type,
 * terminal type and position; function entries with no arguments; and a HomeInfo wrapped in
 * BaseJson. The View receives banner and function results through separate success and fail
 * callbacks.
 */
package com.cytadex.yx.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.HomeBannerInfo;
import com.cytadex.yx.mvp.model.entity.HomeFunctionInfo;
import com.cytadex.yx.mvp.model.entity.HomeInfo;

import io.reactivex.Observable;

/**
 * 主页
 */
public interface HomeContract {

    interface View extends IView {

        void NetWorkError();

        /**
         * The success and fail callbacks take the same response type, so a failed response still
         * reaches the view with its content.
         */
        void getHomeBannerInfoSuccess(HomeBannerInfo baseJson);
        void getHomeBannerInfoFail(HomeBannerInfo baseJson);
        void getHomeFunctionSuccess(HomeFunctionInfo baseJson);
        void getHomeFunctionFail(HomeFunctionInfo baseJson);

        void netWorkError();
    }

    interface Model extends IModel {

        /**
         * All three banner filters are plain strings, passed in the order picType, terminalType,
         * position.
         */
        Observable<HomeBannerInfo> getHomeBannerInfo(String picType,String terminalType,String position);

        Observable<HomeFunctionInfo> getHomeFunctionInfo();

        Observable<BaseJson<HomeInfo>> getHomeInfo();

    }
}
