/*
 * Sends a payment proof, and loads the bank cards for a trader and a buyer, reporting results to
 * the view and through toasts. upLoadProof is guarded by the only flag. The flag is cleared when a
 * request is subscribed and set again only on a network error or a rejected response, so after a
 * successful upload later calls return at once. getBankCartList has no such guard, and each call
 * starts a new request. Both requests run on the io scheduler, deliver on the main thread and are
 * tied to the view's lifecycle.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.hjq.toast.ToastUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.cytadex.yx.mvp.contract.UpLoadProofContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.GetBankCartList;
import com.cytadex.yx.mvp.model.entity.UpLoadProof;
import com.cytadex.yx.utils.RxUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class UpLoadProofPresenter extends BasePresenter<UpLoadProofContract.Model, UpLoadProofContract.View> {
    /**
     * Injected in the constructor and set to null in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private ImageLoader mImageLoader;
    private Application mApplication;

    @Inject
    public UpLoadProofPresenter(UpLoadProofContract.Model model, UpLoadProofContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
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
     * Stays false after a successful upload, so one presenter submits at most one accepted proof.
     */
    private boolean only = true;//防止重复提交

    /**
     * 上传凭证
     *
     * @param hashMap 绑定参数
     */
    public void upLoadProof(HashMap<String, Object> hashMap) {
        // A call made while a request is in flight, or after a success, does nothing and shows no
        // message.
        if (!only) {
            return;
        }
        mModel.upLoadProof(hashMap)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> only = false)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseJson<UpLoadProof>>() {
                    @Override
                    public void onComplete() {
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A timeout shows its own toast before the view's general network-error
                        // handling; setting the flag again lets the user retry.
                        if (e instanceof SocketTimeoutException) {
                            ToastUtils.show("连接超时,请检查您的网络连接");
                        }
                        mRootView.onNetError();
                        only = true;
                    }

                    @Override
                    public void onNext(BaseJson<UpLoadProof> upLoadProofBaseJson) {
                        // On success the flag stays false; on a rejected response the server's
                        // message is shown and submitting is allowed again.
                        if (upLoadProofBaseJson.isSuccess()) {
                            ToastUtils.show("上传成功");
                            mRootView.setSuccess();
                        } else {
                            ToastUtils.show(upLoadProofBaseJson.getMsg());
                            only = true;
                        }
                    }
                });
    }

    /**
     * 获取银行卡列表
     *
     * @param traderId 商户id
     * @param buyerId  买家id
     */
    public void getBankCartList(String traderId, String buyerId) {
        mModel.getBankCartList(traderId, buyerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseJson<ArrayList<GetBankCartList>>>() {
                    @Override
                    public void onComplete() {
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A timeout gives two toasts, the timeout notice and then the exception
                        // message; the view is not told about the error.
                        if (e instanceof SocketTimeoutException) {
                            ToastUtils.show("连接超时,请检查您的网络连接");
                        }
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseJson<ArrayList<GetBankCartList>> getBankCartListBaseJson) {
                        // Only the data of a successful response reaches the view; otherwise a
                        // fixed failure toast is shown.
                        if (getBankCartListBaseJson.isSuccess()) {
                            mRootView.showBankCardData(getBankCartListBaseJson.getData());
                        } else {
                            ToastUtils.show("获取银行卡列表失败");
                        }
                    }
                });
    }
}
