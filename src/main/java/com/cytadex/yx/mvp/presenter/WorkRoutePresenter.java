/*
 * Runs the route screen's requests and hands their results to the view. Each public method asks
 * the model for one request, runs it on an IO thread and delivers the result on the main thread.
 * getTrackList surrounds its request with the view's loading box, while getLeaderUnderling shows
 * nothing while it waits. A failed request is passed to the injected RxErrorHandler through
 * ErrorHandleSubscriber, and neither method tells the view about it. onDestroy drops the injected
 * helpers, so requests belong between construction and onDestroy.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.cytadex.yx.mvp.contract.WorkRouteContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.LeaderUnderling;
import com.cytadex.yx.mvp.model.entity.TrackList;
import com.cytadex.yx.utils.JsonUtil;
import com.cytadex.yx.utils.LogUtil2;
import com.cytadex.yx.utils.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class WorkRoutePresenter extends BasePresenter<WorkRouteContract.Model, WorkRouteContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Log tag for the warnings written in both onNext handlers; it holds the simple class name.
     */
    private String TAG= WorkRoutePresenter.class.getSimpleName();

    @Inject
    public WorkRoutePresenter(WorkRouteContract.Model model, WorkRouteContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    //获取地图轨迹
    public void getTrackList(String managerId, String trackDate) {
        // Subscription travels upward, so the later subscribeOn(mainThread) makes doOnSubscribe,
        // and with it showLoading, run on the main thread. The earlier subscribeOn(io) runs the
        // model's request off that thread. observeOn(mainThread) then delivers onNext and the
        // terminate action back on the main thread.
        mModel.getTrackList(managerId,trackDate)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))

                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())

                .doAfterTerminate(() -> {
                    // doAfterTerminate fires after a completed stream or after an error, so the
                    // loading box closes in both cases.
                    mRootView.hideLoading();//隐藏加载框
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<TrackList>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<TrackList> baseJson) {
                        // The whole response is turned into JSON only for this log line, before
                        // the view receives it.
                        LogUtil2.warnInfo(TAG,"showTrackList.."+JsonUtil.objectToJson(baseJson));
                        mRootView.showTrackList(baseJson);
                    }
                });
    }

    //获取下级
    public void getLeaderUnderling(String id) {
        // The threading is the same as in getTrackList, but the hooks are empty, so the view sees
        // nothing until a result arrives, and nothing at all if the request fails.
        mModel.getLeaderUnderling(id)
            .subscribeOn(Schedulers.io())
            .retryWhen(new RetryWithDelay(0, 2))

            .doOnSubscribe(disposable -> {
            })
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())

            .doAfterTerminate(() -> { })
            .compose(RxUtils.bindToLifecycle(mRootView))
            .subscribe(new ErrorHandleSubscriber<LeaderUnderling>(mErrorHandler) {
                @Override
                public void onNext(LeaderUnderling baseJson) {
                    LogUtil2.warnInfo(TAG,"showLeaderUnderling.."+JsonUtil.objectToJson(baseJson));
                    mRootView.showLeaderUnderling(baseJson);
                }
           });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling these lets the Application and the managers be released with the screen. A later
        // request would build its subscriber from the null mErrorHandler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
