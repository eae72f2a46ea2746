/*
 * Declares a Model that sends a client code, a latitude and a longitude, all as strings, and a
 * View that receives the resulting BaseJson<TrackList>.
 */
package com.cytadex.yx.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.TrackList;

import io.reactivex.Observable;

public interface BusinessLocationContract {
    interface View extends IView {
        void showUpdateLocation(BaseJson<TrackList> trackList);
    }

    interface Model extends IModel {
        Observable<BaseJson<TrackList>> updateLocation(String clientCode, String latitude, String longitude);
    }
}
