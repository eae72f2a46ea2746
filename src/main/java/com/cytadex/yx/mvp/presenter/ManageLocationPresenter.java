/*
 * Presenter that sends a trader's new longitude and latitude to the server and passes the reply,
 * typed as BaseJson of TrackList, to the view. The coordinates travel as strings, exactly as the
 * caller gives them. Dependencies come through the constructor and are cleared in onDestroy.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.cytadex.yx.mvp.contract.ManageLocationContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.TrackList;
import com.cytadex.yx.utils.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ManageLocationPresenter extends BasePresenter<ManageLocationContract.Model, ManageLocationContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ManageLocationPresenter(ManageLocationContract.Model model, ManageLocationContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * 更新客户位置
     */
    public void getUpdateLocation(String traderId, String longitude, String latitude) {
        // showLoading sits between the io and mainThread subscribeOn calls, so it runs on the main
        // thread when the request is subscribed. hideLoading runs after completion or error, and
        // with a retry count of 0 a failed update is not resent.
        mModel.updateLocation(traderId, longitude, latitude)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<TrackList>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<TrackList> baseJson) {
                        // Every reply reaches the view unchecked, success or not, so the view must
                        // read its status. Only stream errors go to mErrorHandler.
                        mRootView.showUpdateLocation(baseJson);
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
