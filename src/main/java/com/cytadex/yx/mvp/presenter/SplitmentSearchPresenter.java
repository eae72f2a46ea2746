/*
 * Runs a paged search over split-shipment records. getNewSplitmentHistory hands the search map and
 * page index to the model, runs it on an IO thread and handles the BaseJson reply on the main
 * thread. Success passes the full reply to the view, a server-side failure shows its message as a
 * toast, and any stream error ends in the view's netWorkError.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.hjq.toast.ToastUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.cytadex.yx.mvp.contract.SplitmentSearchContract;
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
public class SplitmentSearchPresenter extends BasePresenter<SplitmentSearchContract.Model, SplitmentSearchContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public SplitmentSearchPresenter(SplitmentSearchContract.Model model, SplitmentSearchContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after super.onDestroy, so the presenter holds no injected objects once torn down.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Filters come in the map and the page separately. Each call is a fresh request with no
     * de-duplication, so overlapping searches all reach the view as they arrive.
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
                            // The view gets the whole wrapper and reads the page contents itself.
                            mRootView.getNewSplitmentHistoryInfoSuccess(baseJson);
                        } else {
                            // A server-reported failure becomes a toast of getMsg, with no view
                            // callback.
                            ToastUtils.show(baseJson.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every error type, network or otherwise, collapses into netWorkError; the
                        // Throwable is not passed on.
                        mRootView.netWorkError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
