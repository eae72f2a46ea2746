/*
 * Fetches the towns for a dialog and saves the chosen one. Each request goes through the model on
 * an IO thread, and its reply is handled on the main thread. Lifecycle binding uses the view's
 * getMyContext cast to IView rather than the view itself, so that context must implement IView.
 * Errors go to the injected RxErrorHandler through ErrorHandleSubscriber. The view's goNo is
 * called both when no towns come back and after a town is saved.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IView;
import com.cytadex.yx.mvp.contract.TownDialogContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.Town;
import com.cytadex.yx.utils.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class TownDialogPresenter extends BasePresenter<TownDialogContract.Model, TownDialogContract.View> {
    /**
     * Handed to every ErrorHandleSubscriber, so both requests rely on injection having already
     * run.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public TownDialogPresenter(TownDialogContract.Model model, TownDialogContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取乡镇
     */
    public void getTown(HashMap<String, Object> map) {
        mModel.getTown(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle((IView) mRootView.getMyContext()))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<Town>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<Town>> baseJson) {
                        // A non-success reply reaches no view method, and the dialog simply does
                        // not appear.
                        if (baseJson.isSuccess()) {
                            // A null list and an empty list are treated alike: both end at goNo,
                            // so the dialog opens only when at least one town arrives.
                            if (baseJson.getData() == null || baseJson.getData().size() <= 0) {
                                mRootView.goNo();
                            } else {
                                mRootView.showTownDialog(baseJson.getData());
                            }
                        }
                    }
                });
    }

    /**
     * 设置乡镇
     */
    public void setTown(HashMap<String, Object> map) {
        mModel.setTown(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle((IView) mRootView.getMyContext()))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // Only a successful save triggers goNo. A non-success reply is ignored
                        // here, and stream errors are left to the error handler.
                        if (baseJson.isSuccess()) {
                            mRootView.goNo();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so no injected object is held once the presenter is
        // destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
