/*
 * Drives a track list screen. getTrackList loads track data for a manager and date behind a
 * loading box. getLeaderUnderling loads the subordinates and picks an empty, data or error view
 * from the response. Both methods run the request on an IO thread and deliver on the main thread.
 * Every failed request first reaches the injected RxErrorHandler through ErrorHandleSubscriber and
 * then switches the view to its error state.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.hjq.toast.ToastUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.cytadex.yx.mvp.contract.WorkTrackListContract;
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
public class WorkTrackListPresenter extends BasePresenter<WorkTrackListContract.Model, WorkTrackListContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public WorkTrackListPresenter(WorkTrackListContract.Model model, WorkTrackListContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Once these are null, mErrorHandler can no longer feed a subscriber, so no request should
        // start after the screen is destroyed.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    //获取地图轨迹
    public void getTrackList(String managerId, String trackDate) {
        // doOnSubscribe sits below subscribeOn(io) but above subscribeOn(mainThread). Because of
        // that, showLoading runs on the main thread while the request itself runs on IO.
        // hideLoading sits after observeOn, so it also runs on the main thread, after either
        // success or failure.
        mModel.getTrackList(managerId, trackDate)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))

                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())

                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<TrackList>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<TrackList> baseJson) {
                        baseJson.getCode();
                        mRootView.showTrackList(baseJson);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError passes the failure to the RxErrorHandler first; the error
                        // view is set only after that.
                        super.onError(e);
                        mRootView.setErrorView();
                    }
                });

    }

    //获取下级
    public void getLeaderUnderling(String id) {
        // No loading box is shown here. The result reaches the screen only through the empty, data
        // or error view chosen in onNext.
        mModel.getLeaderUnderling(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))

                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())

                .doAfterTerminate(() -> {


                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LeaderUnderling>(mErrorHandler) {
                    @Override
                    public void onNext(LeaderUnderling baseJson) {
                        // Only the exact code "000000" counts as success. With that code and an
                        // empty list the empty view shows; with three entries the data view shows
                        // and then the list; with null data the error view shows. Any other code
                        // shows the server's message as a toast and then the error view.
                        if ("000000".equals(baseJson.code)) {
                            if(baseJson.data!=null){
                                if(baseJson.data.size()==0){
                                    mRootView.setEmpty();
                                }else{
                                    mRootView.setDataView();
                                    mRootView.showLeaderUnderling(baseJson);
                                }
                            }else{
                                mRootView.setErrorView();
                            }

                        } else {
                            ToastUtils.show(baseJson.message);
                            mRootView.setErrorView();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request ends the same way as a failing code: the RxErrorHandler
                        // sees it first, and then the error view is shown.
                        super.onError(e);
                        mRootView.setErrorView();
                    }
                });

    }


}
