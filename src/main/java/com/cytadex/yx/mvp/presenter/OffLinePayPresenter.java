/*
 * Loads the bank card list for a trader id and hands the result to the offline pay view.
 * getBankList() asks the model for the list, runs the call on the io scheduler and delivers the
 * reply on the main thread. It then sends the reply to a success, failure or network error
 * callback on the view. The injected error handler, Application, ImageLoader and AppManager are
 * kept from construction until onDestroy clears them.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.cytadex.yx.mvp.contract.OffLinePayContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.GetBankCartList;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class OffLinePayPresenter extends BasePresenter<OffLinePayContract.Model, OffLinePayContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public OffLinePayPresenter(OffLinePayContract.Model model, OffLinePayContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager
    ) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Clears the stored references after the base class cleanup, so they are not held past the
     * screen's lifetime.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * traderId is forwarded to the model as given, so callers own any validation of it.
     */
    public void getBankList(String traderId) {
        mModel.getBankCartList(traderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseJson<ArrayList<GetBankCartList>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseJson<ArrayList<GetBankCartList>> getBankCartListBaseJson) {

                        // Both branches forward getData(); the failure callback receives the data
                        // field of the unsuccessful reply, not an error message.
                        if (getBankCartListBaseJson.isSuccess()) {
                            mRootView.getBankCartListSuccess(getBankCartListBaseJson.getData());
                        } else {
                            mRootView.getBankCartListFail(getBankCartListBaseJson.getData());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing errors skip onNext entirely and only trigger the
                        // view's network error callback.
                        mRootView.NetWorkError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
