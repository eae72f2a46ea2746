/*
 * Declares the contract for uploading the current position. The Model sends longitude, latitude
 * and address as strings and returns a TrackList response, which the View receives whole.
 */
package com.cytadex.yx.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.TrackList;

import io.reactivex.Observable;

/**
 * 上传位置
 */
public interface ManageLocationContract {

    interface View extends IView {

        void showUpdateLocation(BaseJson<TrackList> baseJson);
    }

    interface Model extends IModel {

        /**
         * The coordinates are passed as strings, so any number formatting must happen before this
         * call.
         */
        Observable<BaseJson<TrackList>> updateLocation(String longitude, String latitude, String address);
    }
}
