/*
 * Presenter that loads a client list and the client grade levels through the model. Each request
 * runs on an io thread, and its result is delivered on the main thread bound to the view's
 * lifecycle. Dependencies arrive as constructor parameters, so unlike field injection they are
 * usable from the constructor on, and onDestroy clears them again.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.hjq.toast.ToastUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.cytadex.yx.mvp.contract.BusinessManageContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.ClientGrade;
import com.cytadex.yx.mvp.model.entity.MerchantListInfo;
import com.cytadex.yx.mvp.ui.activity.PhoneLoginActivity;
import com.cytadex.yx.utils.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class BusinessManagePresenter extends BasePresenter<BusinessManageContract.Model, BusinessManageContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public BusinessManagePresenter(BusinessManageContract.Model model, BusinessManageContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * 获取客户列表
     */
    public void getBusinessList(Map<String, Object> map) {
        // The entries are copied into a new HashMap, so the model receives a HashMap whatever Map
        // type the caller passes, though the copy is shallow. The loading indicator is shown on
        // the main thread at subscription and hidden after completion or error. The list goes to
        // the view without any success check.
        mModel.getBusinessList(new HashMap<>(map))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MerchantListInfo>(mErrorHandler) {
                    @Override
                    public void onNext(MerchantListInfo baseJson) {
                        mRootView.showBusinessList(baseJson);
                    }
                });
    }

    /**
     * 获取客户等级
     */
    public void getClientGrade(Map<String, Object> map) {
        // The caller's map goes to the model as is, without the copy getBusinessList makes, and no
        // loading indicator is shown for this request.
        mModel.getClinetGrade(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ArrayList<ClientGrade>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ArrayList<ClientGrade>> baseJson) {
                        // Unlike the list, this reply is checked. On an expired login, every
                        // tracked activity is closed before phone login starts, so the new screen
                        // survives, and any other failure toasts the server's message.
                        if (baseJson.isSuccess()) {
                            mRootView.showClinetGrade(baseJson);
                        } else if (baseJson.isLapse()) {
                            ToastUtils.show("您的登录已过期，请您重新登录");
                            mAppManager.killAll();
                            mAppManager.startActivity(PhoneLoginActivity.class);
                        } else {
                            ToastUtils.show(baseJson.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once these are cleared, neither request method may run, because its subscriber would get
        // a null error handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
