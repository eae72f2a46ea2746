/*
 * Pairs a view with a model for picture uploads. The model methods emit an RxJava Observable of
 * UpLoadPhotoInfo, built from a list of local paths or from one string. The view exposes finish,
 * fail and network-error callbacks, each in a plain form and an H5-prefixed form.
 */
package com.cytadex.yx.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.mvp.model.entity.UpLoadPhotoInfo;

import io.reactivex.Observable;

import java.util.List;

public interface UpLoadWbPicContract {
    interface View extends IView {
        void H5NetWorkError();

        void netWorkError();

        void uploadingFinish();

        void H5UploadingFinish(UpLoadPhotoInfo upLoadPhotoInfo);

        void H5UploadingFail(UpLoadPhotoInfo upLoadPhotoInfo);

        void uploadingFail(UpLoadPhotoInfo upLoadPhotoInfo);
    }

    interface Model extends IModel {
        Observable<UpLoadPhotoInfo> uploadPhoto(List<String> paths);
        /**
         * Same list upload as above, but it also sends an order id and a client id with the paths.
         */
        Observable<UpLoadPhotoInfo> uploadPhoto(List<String> paths, String orderId, String clientId);
        Observable<UpLoadPhotoInfo> upLoadFile(String licenseCopy);
    }
}
