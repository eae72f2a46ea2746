/*
 * Presenter for a refund-information confirmation screen that loads the user's bank card list and
 * submits an order payment update through the injected model, turning each reply into view calls.
 * Both requests subscribe on the IO scheduler, deliver on the Android main thread and pass through
 * RxUtils.bindToLifecycle with the view. Each BaseJson reply is then sorted three ways: success,
 * expired login (isLapse), or other failure. An expired login shows a toast, calls
 * AppManager.killAll and then starts PhoneLoginActivity. A stream error calls the view's
 * netWorkError.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.hjq.toast.ToastUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.cytadex.yx.mvp.contract.ConfirmRefundInformationContract;
import com.cytadex.yx.mvp.model.entity.BankInfoData;
import com.cytadex.yx.mvp.model.entity.BaseInfo;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.ui.activity.PhoneLoginActivity;
import com.cytadex.yx.utils.RxUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ConfirmRefundInformationPresenter extends BasePresenter<ConfirmRefundInformationContract.Model, ConfirmRefundInformationContract.View> {
    /**
     * Collaborators handed in by Dagger through the constructor; onDestroy sets all four back to
     * null.
     */
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private ImageLoader mImageLoader;
    private Application mApplication;

    @Inject
    public ConfirmRefundInformationPresenter(ConfirmRefundInformationContract.Model model, ConfirmRefundInformationContract.View rootView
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
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }

    //获取银行卡列表
    public void bankInfoListQuery(HashMap<String, Object> map) {
        // The map's parameters go to the model unchanged. The loading indicator is shown when the
        // chain is subscribed and hidden again once the stream completes or errors.
        mModel.bankInfoListQuery(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseJson<ArrayList<BankInfoData>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseJson<ArrayList<BankInfoData>> bankInfoDataBaseJson) {
                        mRootView.hideLoading();
                        // On success the view receives only the data list, not the BaseJson
                        // wrapper. hideLoading is also called here because doAfterTerminate fires
                        // only once the stream has ended. Any failure that is not a lapse shows
                        // the server's getMsg text as a toast.
                        if (bankInfoDataBaseJson.isSuccess()) {
                            mRootView.bankInfoListQuerySuccess(bankInfoDataBaseJson.getData());
                        } else if (bankInfoDataBaseJson.isLapse()) {
                            // isLapse is checked only after isSuccess is false. The toast tells
                            // the user the login has expired and asks them to log in again, and
                            // killAll runs before PhoneLoginActivity is started.
                            ToastUtils.show("您的登录已过期，请您重新登录");
                            mAppManager.killAll();
                            mAppManager.startActivity(PhoneLoginActivity.class);
                        } else ToastUtils.show(bankInfoDataBaseJson.getMsg());
                    }

                    // Any error raised by the stream arrives here instead of onNext, so there is
                    // no server message and the view shows its own network error.
                    @Override
                    public void onError(Throwable e) {
                        mRootView.hideLoading();
                        mRootView.netWorkError();
                    }

                    @Override
                    public void onComplete() {
                        mRootView.hideLoading();
                    }
                });
    }

    //提交订单信息修改
    public void orderBigPaymentUpdate(HashMap<String, Object> map) {
        // Unlike bankInfoListQuery, this chain has no doOnSubscribe or doAfterTerminate, so
        // loading is hidden only from onNext and onError. The view is told of success without
        // receiving any data.
        mModel.orderBigPaymentUpdate(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseJson<BaseInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseJson<BaseInfo> bankInfoDataBaseJson) {
                        mRootView.hideLoading();
                        if (bankInfoDataBaseJson.isSuccess()) {
                            mRootView.orderBigPaymentUpdateSuccess();
                        } else if (bankInfoDataBaseJson.isLapse()) {
                            ToastUtils.show("您的登录已过期，请您重新登录");
                            mAppManager.killAll();
                            mAppManager.startActivity(PhoneLoginActivity.class);
                        } else ToastUtils.show(bankInfoDataBaseJson.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.hideLoading();
                        mRootView.netWorkError();
                    }

                    // Nothing is needed on completion because onNext or onError has already called
                    // hideLoading.
                    @Override
                    public void onComplete() {
                    }
                });
    }
}
