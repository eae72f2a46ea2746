/*
 * Declares Model requests that each take a HashMap of parameters, and View callbacks that receive
 * their BaseJson results.
 */
package com.cytadex.yx.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.BidsDetailsInfo;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * 标讯详情
 */
public interface BidsDetailsContract {

    interface View extends IView {
        void getBidsDetailsInfoSucc(BaseJson<BidsDetailsInfo> baseJson);
        /**
         * getBidInfo returns an untyped BaseJson, so this callback gets no typed payload.
         */
        void getBidSucc(BaseJson baseJson);
    }

    interface Model extends IModel {
        Observable<BaseJson<BidsDetailsInfo>> getBidsDetailsInfo(HashMap<String,Object> hashMap);
        Observable<BaseJson> getBidInfo(HashMap<String, Object> hashMap);
    }
}
