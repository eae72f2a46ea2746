/*
 * Uploads a list of local image paths one at a time and collects the server address returned for
 * each. uploadPhoto sends the first path. On each success it removes that path from the caller's
 * list and calls itself again with the shorter list, so the uploads run strictly in sequence.
 * Addresses build up in urls, which goes to the view once no paths remain, and is cleared after
 * success, after a failure the server reports, or after an error.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.mvp.contract.UploadFileContract;
import com.cytadex.yx.mvp.model.entity.UpLoadPhotoInfo;
import com.cytadex.yx.utils.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 上传图片的Presenter
 */
@ActivityScope
public class UpLoadPicViewPresenter extends BasePresenter<UploadFileContract.Model, UploadFileContract.View> {
    /**
     * Injected in the constructor; onDestroy sets all four to null, so none may be used after the
     * presenter is destroyed.
     */
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private ImageLoader mImageLoader;
    private Application mApplication;

    @Inject
    public UpLoadPicViewPresenter(UploadFileContract.Model model, UploadFileContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Shared by the recursive calls of one batch, and emptied only when that batch ends in success
     * or failure.
     */
    private ArrayList<String> urls = new ArrayList<>();//上传成功后的服务器地址


    /**
     * 上传图片
     *
     * @param Paths 传入图片路径
     */
    public void uploadPhoto(ArrayList<String> Paths) {
        // Paths must hold at least one entry, because get(0) throws on an empty list; the caller's
        // list is changed in place as uploads succeed.
        String s = Paths.get(0);
        mModel.uploadPhoto(s)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle((IView) mRootView.getContext()))
                .subscribe(new ErrorHandleSubscriber<UpLoadPhotoInfo>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // The error handler reports the error first; clearing urls keeps addresses
                        // from the failed batch out of the next one.
                        super.onError(t);
                        mRootView.failed("上传失败");
                        urls.clear();
                    }

                    @Override
                    public void onNext(UpLoadPhotoInfo BaseJson) {
                        if (BaseJson.isSuccess()) {
                            //上传成功
                            urls.add(BaseJson.data.get(0));
                            // Example: for paths [a, b, c], the first success stores one address
                            // and leaves [b, c], so a second upload starts; after the third the
                            // list is empty and the view receives three addresses.
                            if (Paths.size() != 0) {
                                Paths.remove(0);
                            }
                            //判断更新页面还是继续上传
                            if (Paths.size() != 0) {
                                uploadPhoto(Paths);
                            } else {
                                mRootView.succeed(urls);
                                urls.clear();
                            }
                        } else {
                            mRootView.failed(BaseJson.message);
                            urls.clear();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
