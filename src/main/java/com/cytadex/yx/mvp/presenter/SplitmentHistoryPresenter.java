/*
 * Loads one page of split-shipment history. getNewSplitmentHistory passes the caller's query map
 * and page index to the model, runs the call on an IO thread and delivers the BaseJson reply on
 * the main thread. A successful reply goes whole to the view, a server failure shows its message
 * as a toast, and any stream error calls the view's netWorkError.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.hjq.toast.ToastUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.cytadex.yx.mvp.contract.SplitmentHistoryContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.NewSplitmentHistoryInfo;
import com.cytadex.yx.utils.RxUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SplitmentHistoryPresenter extends BasePresenter<SplitmentHistoryContract.Model, SplitmentHistoryContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public SplitmentHistoryPresenter(SplitmentHistoryContract.Model model, SplitmentHistoryContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so no injected object stays reachable through a
        // destroyed presenter.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The page index travels beside the map, so paging state lives with the caller. Each call is
     * an independent request, and replies to overlapping calls reach the view in the order they
     * arrive.
     */
    public void getNewSplitmentHistory(HashMap<String, Object> splitmentHistoryInput, int pageIndex) {
        mModel.getNewSplitmentHistoryInfo(splitmentHistoryInput, pageIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseJson<NewSplitmentHistoryInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseJson<NewSplitmentHistoryInfo> baseJson) {
                        if (baseJson.isSuccess()) {
                            // The whole wrapper, not just its data, goes to the view, which
                            // decides how to read the page.
                            mRootView.getNewSplitmentHistoryInfoSuccess(baseJson);
                        } else {
                            // Server-side failure: the toast text comes from getMsg, and the view
                            // is not told of this outcome.
                            ToastUtils.show(baseJson.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any Throwable from the model's stream is reported only through
                        // netWorkError, and the error itself is dropped.
                        mRootView.netWorkError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
