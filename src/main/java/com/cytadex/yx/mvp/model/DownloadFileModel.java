/*
 * Returns raw OkHttp ResponseBody results from two calls. downloadFile requests the url held in a
 * DownloadFileInfo, and getFileSize requests a url given directly, both through UserService.
 * Unlike the map-based models, no request body is built and the url goes straight to the service
 * method. Gson and Application are field-injected after construction and set to null in onDestroy.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.cytadex.yx.mvp.contract.DownloadFileContract;
import com.cytadex.yx.mvp.model.api.service.UserService;
import com.cytadex.yx.mvp.model.entity.DownloadFileInfo;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

@ActivityScope
public class DownloadFileModel extends BaseModel implements DownloadFileContract.Model {

    /**
     * Field injection means these are null until the factory's injection step has run.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;


    @Inject
    public DownloadFileModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseBody> downloadFile(DownloadFileInfo info) {
        // info must not be null; a null info throws NullPointerException when url is read, before
        // any request is made.
        return mRepositoryManager.obtainRetrofitService(UserService.class).downloadFile(info.url);
    }

    @Override
    public Observable<ResponseBody> getFileSize(String url) {
        // This method only forwards the url. Reading a size out of the returned ResponseBody is
        // left to the caller.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getFileSize(url);
    }
}
