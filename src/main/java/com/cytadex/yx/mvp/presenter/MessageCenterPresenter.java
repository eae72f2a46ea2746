/*
 * Loads one page of message-center data and hands the reply to the view. getMessageCenterList asks
 * the model for the page on an IO thread and gets the BaseJson reply back on the Android main
 * thread. A successful reply goes to a refresh callback for page 1 and to a load callback for any
 * other page. A reply flagged by isLapse sends the user to PhoneLoginActivity; other failed
 * replies and stream errors get their own view callbacks. onDestroy clears the injected helpers
 * after the base cleanup.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.hjq.toast.ToastUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.cytadex.yx.mvp.contract.MessageCenterContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.MessageCenterInfo;
import com.cytadex.yx.mvp.ui.activity.PhoneLoginActivity;
import com.cytadex.yx.utils.RxUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MessageCenterPresenter extends BasePresenter<MessageCenterContract.Model, MessageCenterContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Stores the last requested page. The reply handler compares against the parameter captured by
     * its own call, not this field, so a late reply is still sorted by the page it asked for.
     */
    private int pageIndex;

    @Inject
    public MessageCenterPresenter(MessageCenterContract.Model model, MessageCenterContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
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

    public void getMessageCenterList(int pageIndex) {
        this.pageIndex = pageIndex;
        mModel.getMessageCenterInfo(this.pageIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseJson<MessageCenterInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseJson<MessageCenterInfo> MessageCenterInfoBaseJson) {
                        // Example: a successful reply to getMessageCenterList(1) goes to
                        // getRefreshMessageCenterInfoSuccess, and one to getMessageCenterList(3)
                        // goes to getLoadMessageCenterInfoSuccess. isSuccess is checked before
                        // isLapse, so a reply for which both hold counts as a success.
                        if (MessageCenterInfoBaseJson.isSuccess()) {
                            if (pageIndex == 1) {
                                mRootView.getRefreshMessageCenterInfoSuccess(MessageCenterInfoBaseJson);
                            } else {
                                mRootView.getLoadMessageCenterInfoSuccess(MessageCenterInfoBaseJson);
                            }
                        } else if (MessageCenterInfoBaseJson.isLapse()) {
                            // Loading is hidden here because no other view callback runs on this
                            // path. killAll runs before startActivity, so the login screen is
                            // opened after the current activities are closed.
                            mRootView.hideLoading();
                            ToastUtils.show("您的登录已过期，请您重新登录");
                            mAppManager.killAll();
                            mAppManager.startActivity(PhoneLoginActivity.class);
                        } else {
                            mRootView.getMessageCenterInfoFail(MessageCenterInfoBaseJson);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view learns of a stream error only through NetWorkError; the
                        // Throwable itself is not passed on.
                        mRootView.NetWorkError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
