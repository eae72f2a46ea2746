/*
 * Presenter that fetches a credit assessment result from a URL supplied by the view and reports it
 * back. The request runs on the IO scheduler, is delivered on the main thread and is bound to the
 * view through RxUtils.bindToLifecycle. Its collaborators arrive by field injection and are
 * cleared in onDestroy.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.hjq.toast.ToastUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.cytadex.yx.mvp.contract.CreditResultContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.CreditResultInfo;
import com.cytadex.yx.mvp.ui.activity.PhoneLoginActivity;
import com.cytadex.yx.utils.RxUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CreditResultPresenter extends BasePresenter<CreditResultContract.Model, CreditResultContract.View> {

    /**
     * Dagger sets these fields only after the constructor returns, so they are still null inside
     * the constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public CreditResultPresenter(CreditResultContract.Model model, CreditResultContract.View rootView) {
        super(model, rootView);
    }

    //获取信用评估结果
    public void getCreditReasult(String creditReebackUrl) {
        // The URL string is handed to the model as is. No loading indicator is shown here; the
        // callbacks only hide one.
        mModel.getCreditResultInfo(creditReebackUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseJson<CreditResultInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseJson<CreditResultInfo> creditReasonInfoBaseJson) {
                        mRootView.hideLoading();
                        // On success the whole BaseJson wrapper, not just its data, goes to the
                        // view. A reply that is neither successful nor lapsed has no branch, so
                        // apart from hideLoading nothing is shown.
                        if (creditReasonInfoBaseJson.isSuccess()){
                            mRootView.getCreditResultInfoSuccess(creditReasonInfoBaseJson);
                        }else if (creditReasonInfoBaseJson.isLapse()) {
                            mRootView.hideLoading();
                            ToastUtils.show("您的登录已过期，请您重新登录");
                            mAppManager.killAll();
                            mAppManager.startActivity(PhoneLoginActivity.class);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stream errors skip onNext, so loading is hidden here before the view's
                        // network error handling.
                        mRootView.hideLoading();
                        mRootView.netWorkError();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first; the fields are then cleared so the presenter holds no
        // reference to the Application or the AppManager after destruction.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
