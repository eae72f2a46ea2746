/*
 * Sends a new password for a phone number through the model and turns the server reply into
 * actions on the screen. The request runs on the io scheduler, its result is delivered on the main
 * thread, and RxUtils ties the subscription to the view's lifecycle. A successful reply closes
 * every activity tracked by AppManager and opens the phone login screen. A failed reply or an
 * error in the request is reported back to the view, and onDestroy clears the injected references
 * once the screen goes away.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.hjq.toast.ToastUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.cytadex.yx.mvp.contract.NewPasswordContract;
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
public class NewPasswordPresenter extends BasePresenter<NewPasswordContract.Model, NewPasswordContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public NewPasswordPresenter(NewPasswordContract.Model model, NewPasswordContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager
    ) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Both arguments are passed to the model unchanged; no checks for empty or null values are
     * made here.
     */
    public void setNewPassword(String newPassword, String phone) {
        mModel.setNewPassword(newPassword, phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseJson>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseJson newPasswordInfoBaseJson) {
                        // Only the success branch calls hideLoading; on failure the whole reply is
                        // handed to setNewPwdFail instead.
                        if (newPasswordInfoBaseJson.isSuccess()) {
                            mRootView.hideLoading();
                            ToastUtils.show("修改成功，请您重新登录");
                            // All tracked activities are closed before the login screen starts, so
                            // the user lands on login with the earlier screens gone.
                            mAppManager.killAll();
                            mAppManager.startActivity(PhoneLoginActivity.class);
                        } else {
                            mRootView.setNewPwdFail(newPasswordInfoBaseJson);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error raised in the request chain is reported as a generic network
                        // error, and the throwable itself is not passed on.
                        mRootView.NetWorkError();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
