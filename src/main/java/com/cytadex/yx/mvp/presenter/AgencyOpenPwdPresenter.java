/*
 * Presenter for the agency-open password screen. getAOMerchantPwdInfo sends one string to the
 * model, runs the call on the io scheduler and handles the reply on the main thread. The reply is
 * split into success, expired login and failure, and each is reported to the view. onDestroy
 * releases the injected helpers.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.hjq.toast.ToastUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.cytadex.yx.mvp.contract.AgencyOpenPwdContract;
import com.cytadex.yx.mvp.model.entity.AgencyOpenPwdInfo;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.ui.activity.PhoneLoginActivity;
import com.cytadex.yx.utils.RxUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AgencyOpenPwdPresenter extends BasePresenter<AgencyOpenPwdContract.Model, AgencyOpenPwdContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Dagger builds this through AgencyOpenPwdPresenter_Factory. Of the extra fields, only
     * mAppManager is read, and only on the expired-login path.
     */
    @Inject
    public AgencyOpenPwdPresenter(AgencyOpenPwdContract.Model model, AgencyOpenPwdContract.View rootView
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
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;

    }

    /**
     * The string goes to the model exactly as given; its format is set by the caller.
     */
    public void getAOMerchantPwdInfo(String agencyOpenMerchantInfo) {
        mModel.getAgencyOpenPwdInfo(agencyOpenMerchantInfo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseJson<AgencyOpenPwdInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseJson<AgencyOpenPwdInfo> baseJson) {
                        // Same order as the other presenters: isSuccess first, then isLapse, and
                        // otherwise the failure callback with the whole response.
                        if (baseJson.isSuccess()) {
                            mRootView.getAgencyOpenPwdInfoSuccess(baseJson);
                        } else if (baseJson.isLapse()) {
//                          判断是否登录过期
                            mRootView.hideLoading();
                            // Loading is hidden here before killAll closes the tracked activities
                            // and PhoneLoginActivity opens. Because onComplete below is empty,
                            // this is the only hideLoading call in the method.
                            ToastUtils.show("您的登录已过期，请您重新登录");
                            mAppManager.killAll();
                            mAppManager.startActivity(PhoneLoginActivity.class);
                        } else {
                            mRootView.getAgencyOpenPwdInfoFail(baseJson);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every error, timeouts included, goes straight to NetWorkError without a
                        // toast.
                        mRootView.NetWorkError();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


}
