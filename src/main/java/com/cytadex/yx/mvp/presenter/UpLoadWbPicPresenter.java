/*
 * Uploads images and files for one screen through the contract's model and routes each server
 * reply to view callbacks. uploadPhotoDouble chains requests: each success appends the returned
 * data to urls, drops the head of the caller's list and calls itself again until current reaches
 * the count given by setLoadSize, so setLoadSize must be called first. H5UploadPhotoSingle and
 * upLoadFile send one request each, showing loading on subscribe and hiding it after the stream
 * ends. In all three upload methods a reply flagged isLapse closes the activities held by
 * AppManager and opens PhoneLoginActivity, while other unsuccessful replies toast the server's
 * message.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.hjq.toast.ToastUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.cytadex.yx.mvp.contract.UpLoadWbPicContract;
import com.cytadex.yx.mvp.model.entity.UpLoadPhotoInfo;
import com.cytadex.yx.mvp.ui.activity.PhoneLoginActivity;
import com.cytadex.yx.utils.JsonUtil;
import com.cytadex.yx.utils.LogUtil2;
import com.cytadex.yx.utils.RxUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class UpLoadWbPicPresenter extends BasePresenter<UpLoadWbPicContract.Model, UpLoadWbPicContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;


    /**
     * Collects the data of every successful reply in the uploadPhotoDouble chain; getUrls returns
     * this same list object, so a caller holding it sees later additions and clears.
     */
    private List<String> urls = new ArrayList<>();
    /**
     * Counts replies in the uploadPhotoDouble chain, starting at 1 for the first reply; each
     * recursion raises it by one until it equals canUploadSize.
     */
    private int current = 1;
    /**
     * Number of uploads uploadPhotoDouble expects; it stays 0 until setLoadSize is called.
     */
    private int canUploadSize;

    @Inject
    public UpLoadWbPicPresenter(UpLoadWbPicContract.Model model, UpLoadWbPicContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }


    public List<String> getUrls() {
        return urls;
    }

    /**
     * Must be called before uploadPhotoDouble, whose stop condition and single-upload branch both
     * read this value.
     */
    public void setLoadSize(int canUploadSize) {
        this.canUploadSize = canUploadSize;
    }

    /**
     * 逐张上传图片，每次上传列表中的第一张，全部上传完成后通知界面
     */
    public void uploadPhotoDouble(final List<String> mSelectPath) {
        // RetryWithDelay(0, 2) allows no retries; the first subscribeOn places the request on the
        // io scheduler, and the later main-thread subscribeOn only affects the empty doOnSubscribe
        // above it.
        mModel.uploadPhoto(mSelectPath)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()) //界面展示
                .doAfterTerminate(() -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<UpLoadPhotoInfo>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UpLoadPhotoInfo baseJson) {

                        LogUtil2.warnInfo(TAG, "showUploadPhoto.." + JsonUtil.objectToJson(baseJson));

                        if (baseJson.isSuccess()) {

                            // With one expected upload, urls is replaced instead of appended and
                            // the caller's list is not modified.
                            if (canUploadSize == 1) {
                                urls.clear();
                                urls.addAll(baseJson.data);
                                mRootView.uploadingFinish();
                            } else {
                                urls.addAll(baseJson.data);
                                // Removing the head before recursing means the next call hands the
                                // model the same list minus the path already handled.
                                mSelectPath.remove(0);
                                // Example with canUploadSize 3: the first and second replies raise
                                // current to 2 and then 3 and recurse; the third reply finds
                                // current equal to 3 and finishes, leaving three replies' data in
                                // urls.
                                if (current == canUploadSize) {
                                    mRootView.uploadingFinish();
                                } else {
                                    current++;
                                    uploadPhotoDouble(mSelectPath);
                                }
                            }


                        } else if (baseJson.isLapse()) {
                            // Loading is hidden explicitly because this method sets no loading
                            // hooks; then every activity is finished, the login screen is started,
                            // and the view still receives the failure reply.
                            mRootView.hideLoading();
                            mAppManager.killAll();
                            mAppManager.startActivity(PhoneLoginActivity.class);
                            mRootView.uploadingFail(baseJson);
                        } else {
                            ToastUtils.show(baseJson.message);
                            mRootView.uploadingFail(baseJson);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil2.warnInfo(TAG, "onError.." + e.toString());

                        // A socket timeout gets a connection-timeout toast and any other error a
                        // generic upload-failure toast; either way netWorkError runs and no
                        // further recursion happens.
                        if (e instanceof SocketTimeoutException) {
                            ToastUtils.show("连接超时,请检查您的网络连接");
                        } else {
                            ToastUtils.show("上传图片异常，请稍候再试");
                        }
                        mRootView.netWorkError();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /***
     * 在hybird的结构中，采用选择一张图片就上传一张，这样我们就可以得到图片的地址可以预览了，
     * ***/
    public void H5UploadPhotoSingle(final List<String> mSelectPath, final String name, final String addr) {
        // Unlike uploadPhotoDouble, showLoading runs on the main thread at subscription and
        // doAfterTerminate hides it after onNext or onError, and a successful reply is handed
        // whole to H5UploadingFinish.
        mModel.uploadPhoto(mSelectPath, name, addr)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()) //界面展示
                .doAfterTerminate(() -> mRootView.hideLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<UpLoadPhotoInfo>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UpLoadPhotoInfo baseJson) {

                        LogUtil2.warnInfo(TAG, "showH5UploadingFinish.." + JsonUtil.objectToJson(baseJson));
                        if (baseJson.isSuccess()) {
                            mRootView.H5UploadingFinish(baseJson);
                        } else if (baseJson.isLapse()) {
                            mRootView.hideLoading();
                            // This branch toasts an expired-login message before switching to
                            // PhoneLoginActivity, which the lapse branch of uploadPhotoDouble does
                            // not do.
                            ToastUtils.show("您的登录已过期，请您重新登录");
                            mAppManager.killAll();
                            mAppManager.startActivity(PhoneLoginActivity.class);
                            mRootView.H5UploadingFail(baseJson);
                        } else {
                            ToastUtils.show(baseJson.message);
                            mRootView.H5UploadingFail(baseJson);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil2.warnInfo(TAG, "onError.." + e.toString());
                        ToastUtils.show("上传图片异常，请稍候再试");
                        mRootView.H5NetWorkError();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /***
     * 在hybird的结构中，上传文件
     * ***/
    public void upLoadFile(final String url) {
        // Sends one url through the model's file upload with the same retry, loading and reply
        // handling as H5UploadPhotoSingle; only the error toast text differs.
        mModel.upLoadFile(url)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()) //界面展示
                .doAfterTerminate(() -> mRootView.hideLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<UpLoadPhotoInfo>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UpLoadPhotoInfo baseJson) {

                        LogUtil2.warnInfo(TAG, "showH5UploadingFinish.." + JsonUtil.objectToJson(baseJson));
                        if (baseJson.isSuccess()) {
                            mRootView.H5UploadingFinish(baseJson);
                        } else if (baseJson.isLapse()) {
                            mRootView.hideLoading();
                            ToastUtils.show("您的登录已过期，请您重新登录");
                            mAppManager.killAll();
                            mAppManager.startActivity(PhoneLoginActivity.class);
                            mRootView.H5UploadingFail(baseJson);
                        } else {
                            ToastUtils.show(baseJson.message);
                            mRootView.H5UploadingFail(baseJson);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil2.warnInfo(TAG, "onError.." + e.toString());
                        ToastUtils.show("上传文件异常异常，请稍候再试");
                        mRootView.H5NetWorkError();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected references are cleared; urls, current
        // and canUploadSize keep their values.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
