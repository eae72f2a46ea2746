/*
 * Loads one page of competitive bids for a fragment and routes the result. The model call runs on
 * an IO thread, delivers on the main thread and is bound to the view's lifecycle. Successful
 * responses go to the view, while a lapsed login or another failure is handled here. The error
 * handler, app manager, application and image loader are set by field injection after the
 * constructor returns, so none of them can be used inside the constructor.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import cn.addapp.pickers.util.LogUtils;

import com.hjq.toast.ToastUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.cytadex.yx.mvp.contract.CompetitiveBidContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.CompetitiveBidsListInfo;
import com.cytadex.yx.mvp.ui.activity.PhoneLoginActivity;
import com.cytadex.yx.utils.RxUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class CompetitiveBidPresenter extends BasePresenter<CompetitiveBidContract.Model, CompetitiveBidContract.View> {
    /**
     * These fields are not private because Dagger's field injection cannot set private fields.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public CompetitiveBidPresenter(CompetitiveBidContract.Model model, CompetitiveBidContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The filter map and page index go to the model unchanged; the presenter keeps no paging
     * state, so the caller picks each page.
     */
    public void getCompetitiveBidsList(HashMap<String, Object> competitiveBidsInput, int pageIndex) {
        mModel.getCompetitiveBidsList(competitiveBidsInput, pageIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseJson<CompetitiveBidsListInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseJson<CompetitiveBidsListInfo> jsonArray) {
                        // Only successful responses reach the view. A lapsed login goes back to the
                        // login screen, and any other failure shows the server's message.
                        if (jsonArray.isSuccess()) {
                            mRootView.getCompetitiveBidsListSucc(jsonArray);
                        } else if (jsonArray.isLapse()) {
                            // isLapse is checked only after isSuccess is false. killAll closes the
                            // activities the app manager tracks before the login screen is
                            // started.
                            ToastUtils.show("您的登录已过期，请您重新登录");
                            mAppManager.killAll();
                            mAppManager.startActivity(PhoneLoginActivity.class);
                        } else {
                            ToastUtils.show(jsonArray.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are logged and passed to the app's error handler for user feedback.
                        LogUtils.warn(e);
                        // onDestroy sets the handler to null, so this check avoids using it when
                        // an error arrives after that.
                        if (mErrorHandler != null) {
                            mErrorHandler.handleError(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}
