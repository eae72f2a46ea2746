/*
 * Contract for uploading one file. The model sends a single path string and emits UpLoadPhotoInfo.
 * The view reports success with a list of strings or failure with one string, and it supplies its
 * Activity.
 */
package com.cytadex.yx.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.mvp.model.entity.UpLoadPhotoInfo;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface UploadFileContract {
    interface Model extends IModel {
        Observable<UpLoadPhotoInfo> uploadPhoto(String paths);
    }

    interface View extends IView {
        void succeed(ArrayList<String> reponse);
        Activity getContext();
        void failed(String reponse);
    }
}
