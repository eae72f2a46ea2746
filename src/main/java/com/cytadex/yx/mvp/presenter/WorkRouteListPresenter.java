/*
 * Feeds a work route list screen. getTrackList passes a manager id and a date to the model and
 * shows a loading indicator around the request. getLeaderUnderling fetches the list for an id and
 * switches the view between data, empty and error states. Both requests go through RetryWithDelay,
 * run on the io scheduler and deliver on the main thread. Their errors go first to the injected
 * RxErrorHandler and then to the view's error state. The injected helpers are released in
 * onDestroy.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.hjq.toast.ToastUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.cytadex.yx.mvp.contract.WorkRouteListContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.LeaderUnderling;
import com.cytadex.yx.mvp.model.entity.TrackList;
import com.cytadex.yx.utils.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class WorkRouteListPresenter extends BasePresenter<WorkRouteListContract.Model, WorkRouteListContract.View> {

    private String TAG = WorkRouteListPresenter.class.getSimpleName();

    /**
     * Given to each ErrorHandleSubscriber as its request starts, so requests must begin before
     * onDestroy clears it.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * BasePresenter stores the model and view passed to super, which the requests read as mModel
     * and mRootView.
     */
    @Inject
    public WorkRouteListPresenter(WorkRouteListContract.Model model, WorkRouteListContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }


    /**
     * 获取轨迹
     */
    public void getTrackList(String managerId, String trackDate) {
        // The first subscribeOn puts the network call on io. The later subscribeOn(mainThread)
        // governs doOnSubscribe above it, so showLoading runs on the main thread.
        mModel.getTrackList(managerId, trackDate)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<TrackList>>(mErrorHandler) {

                    // The whole reply goes to the view without a success check, so the view must
                    // read the result code itself.
                    @Override
                    public void onNext(BaseJson<TrackList> baseJson) {
                        baseJson.getCode();
                        mRootView.showTrackList(baseJson);
                    }

                    // super.onError passes the error to mErrorHandler first, then the view
                    // switches to its error state.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.setErrorView();
                    }

                });
    }

    /**
     * 获取下级人员列表
     */
    public void getLeaderUnderling(String id) {
        //网络请求

        mModel.getLeaderUnderling(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LeaderUnderling>(mErrorHandler) {

                    // No loading indicator is shown here, and the view state follows the reply. A
                    // code other than "000000" toasts the server message and shows the error view;
                    // a null data list also shows the error view. An empty list shows the empty
                    // view, and only a non-empty list shows the data.
                    @Override
                    public void onNext(LeaderUnderling baseJson) {
                        if ("000000".equals(baseJson.code)) {
                            if (baseJson.data != null) {
                                // For example, code "000000" with a data list of size 0 calls
                                // setEmpty, while a list of size 3 calls setDataView and then
                                // showLeaderUnderling with the whole reply.
                                if (baseJson.data.size() == 0) {
                                    mRootView.setEmpty();
                                } else {
                                    mRootView.setDataView();
                                    mRootView.showLeaderUnderling(baseJson);
                                }
                            } else {
                                mRootView.setErrorView();
                            }

                        } else {
                            ToastUtils.show(baseJson.message);
                            mRootView.setErrorView();
                        }
                    }

                    // A thrown error is reported to mErrorHandler through super and then turned
                    // into the error view, the same as a refused reply.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.setErrorView();
                    }
                });
    }

    /**
     * Base teardown runs first, then the injected helpers are dropped; subscribers already created
     * keep their own handler reference.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
