/*
 * Model for uploading a single image file. uploadPhoto wraps the file at the given path in an
 * OkHttp RequestBody, passes it to UserService and returns the Observable for the presenter to
 * subscribe.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.cytadex.yx.mvp.contract.UploadFileContract;
import com.cytadex.yx.mvp.model.api.service.UserService;
import com.cytadex.yx.mvp.model.entity.UpLoadPhotoInfo;

import io.reactivex.Observable;
import java.io.File;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import javax.inject.Inject;

@ActivityScope
public class UploadFileModel extends BaseModel implements UploadFileContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public UploadFileModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 上传一张图片
     */
    @Override
    public Observable<UpLoadPhotoInfo> uploadPhoto(String path) {
        // The body is typed multipart/form-data and reads the file only when the request is
        // written, not here. A missing or unreadable path therefore surfaces as an error from the
        // subscribed Observable.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), new File(path));
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUpLoadPhotoInfo(requestFile);
    }
}
