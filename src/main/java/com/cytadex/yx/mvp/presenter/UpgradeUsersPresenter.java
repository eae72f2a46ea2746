/*
 * Drives the user upgrade screen: each public method asks the model for one piece of data, runs
 * the request on the io scheduler, and hands the result to a matching view callback on the Android
 * main thread. The methods share no state except the injected fields, so they can be called in any
 * order and each call stands on its own. Most replies are wrapped in BaseJson and split on
 * isSuccess into success and fail callbacks. Thrown errors go either to a dedicated view error
 * callback, to a toast, or, for ErrorHandleSubscriber requests, to the injected RxErrorHandler.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import cn.addapp.pickers.entity.ItemBean;

import com.hjq.toast.ToastUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.cytadex.yx.mvp.contract.UpgradeUsersContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.BusinessDetails;
import com.cytadex.yx.mvp.model.entity.ClassListInfo;
import com.cytadex.yx.mvp.model.entity.ClientGroup;
import com.cytadex.yx.mvp.model.entity.ClientK3;
import com.cytadex.yx.mvp.model.entity.ClientTypeInfo;
import com.cytadex.yx.mvp.model.entity.LevelFAddressInfo;
import com.cytadex.yx.mvp.model.entity.UpgradeUserInfo;
import com.cytadex.yx.mvp.model.entity.YYZZMessage;
import com.cytadex.yx.utils.RxUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 升级用户
 */
@ActivityScope
public class UpgradeUsersPresenter extends BasePresenter<UpgradeUsersContract.Model, UpgradeUsersContract.View> {
    /**
     * Handed to each ErrorHandleSubscriber when its request starts, so those requests must be
     * started before onDestroy sets this to null.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * BasePresenter keeps the model and view passed to super, and every request below reads them
     * as mModel and mRootView.
     */
    @Inject
    public UpgradeUsersPresenter(UpgradeUsersContract.Model model, UpgradeUsersContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The base teardown runs first, then the injected helpers are released; a subscriber that
     * already exists keeps the handler it was given.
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
     * Loads registration details for id; any thrown error, network or parsing alike, reaches the
     * view only as netWorkError.
     */
    public void getRegisterInfo(String id) {
        mModel.getReRegisterInfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseJson<BusinessDetails>>() {
                    @Override
                    public void onError(Throwable e) {
                        mRootView.netWorkError();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // A reply that arrives is routed on isSuccess, so a server-side refusal goes
                    // to getReRegisterInfoFail rather than the network error path.
                    @Override
                    public void onNext(BaseJson<BusinessDetails> businessDetailsBaseJson) {
                        if (businessDetailsBaseJson.isSuccess()) {
                            mRootView.getReRegisterInfoSuccess(businessDetailsBaseJson);
                        } else {
                            mRootView.getReRegisterInfoFail(businessDetailsBaseJson);
                        }
                    }
                });
    }

    /**
     * Submits the form values in hashMap; the map reaches the model unchanged, so its keys must
     * already match what the model sends.
     */
    public void upgradeUsers(HashMap<String, Object> hashMap) {
        mModel.getUpgradeUserInfo(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseJson<UpgradeUserInfo>>() {
                    @Override
                    public void onComplete() {

                    }

                    // Kept apart from upgradeUserFail: this runs when no reply could be read,
                    // while upgradeUserFail runs when the server answered with isSuccess false.
                    @Override
                    public void onError(Throwable e) {
                        mRootView.upgradeUserError();

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseJson<UpgradeUserInfo> upgradeUserInfoBaseJson) {
                        if (upgradeUserInfoBaseJson.isSuccess()) {
                            mRootView.upgradeUserSuccess(upgradeUserInfoBaseJson);
                        } else {
                            mRootView.upgradeUserFail(upgradeUserInfoBaseJson);
                        }
                    }
                });
    }

    /**
     * 获取地址
     */
    public void addressJson() {
        // The address list arrives as a bare list with no success flag, so every emitted list goes
        // to the view. Errors are handled entirely by mErrorHandler, and the view gets no callback
        // for them.
        mModel.addressJson().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<ItemBean>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<ItemBean> baseJson) {
                        mRootView.getAddressJsonSucc(baseJson);
                    }
                });
    }

    /**
     * Only a successful reply reaches the view; when isSuccess is false the reply is dropped
     * without any callback, so the view must not wait for a fail signal.
     */
    public void getYYZZMessage(HashMap<String, Object> yyzzMessageInput) {
        mModel.getYYZZMessage(yyzzMessageInput)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseJson<YYZZMessage>>() {
                    @Override
                    public void onError(Throwable e) {
                        mRootView.getYYZZMessageError();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseJson<YYZZMessage> baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.getYYZZMessageSuccess(baseJson);
                        }

                    }
                });
    }

    /**
     * 请求该审核用户是否一级级别的街道的地址信息
     */
    public void getStreetAddress(HashMap<String, Object> streetAddressInput) {
        // LevelFAddressInfo carries its own isSuccess instead of being wrapped in BaseJson; a
        // reply that is not successful is dropped silently, just as in getYYZZMessage.
        mModel.getLevelFAddressInfo(streetAddressInput)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<LevelFAddressInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        mRootView.getLevelFAddressInfoError();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LevelFAddressInfo levelFAddressInfo) {
                        if (levelFAddressInfo.isSuccess()) {
                            mRootView.getLevelFAddressInfoSucc(levelFAddressInfo);
                        }

                    }
                });
    }

    /**
     * 执行获取经销商
     */
    public void getDealerListInfo(HashMap<String, Object> dealerListInput) {
        // Unwraps the reply and passes only its data list to the view. On failure the server
        // message is toasted instead, and the view is not told.
        mModel.getDealerListInfo(dealerListInput).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<ClassListInfo>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<ClassListInfo>> dealerListInfoBaseJson) {
                        if (dealerListInfoBaseJson.isSuccess()) {
                            mRootView.getDealerListInfoSucc(dealerListInfoBaseJson.getData());
                        } else {
                            ToastUtils.show(dealerListInfoBaseJson.getMsg());
                        }

                    }
                });
    }


    /**
     * 获取客户类型
     */
    public void getClassClientInfo(HashMap<String, Object> map) {

        // Only the cTypeVoList field of the returned ClientTypeInfo reaches the view; on failure
        // the server message is toasted, and thrown errors go to mErrorHandler.
        mModel.getClassClientInfo(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ClientTypeInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ClientTypeInfo> dealerListInfoBaseJson) {
                        if (dealerListInfoBaseJson.isSuccess()) {
                            mRootView.getClassClientSucc(dealerListInfoBaseJson.getData().cTypeVoList);
                        } else {
                            ToastUtils.show(dealerListInfoBaseJson.getMsg());
                        }

                    }
                });
    }

    /**
     * 获取客户等级及客户类型
     */
    public void getClientGroup(HashMap<String, Object> map) {
        // The view is called only for a successful reply that carries at least one group; in every
        // other case nothing reaches it.
        mModel.getClientGroup(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseJson<ArrayList<ClientGroup>>>() {
                    // Errors only show the network toast; the form stays as it is.
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show("您的网络连接有问题，请检查网络连接后再试");
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseJson<ArrayList<ClientGroup>> arrayListBaseJson) {
                        // For example, isSuccess true with an empty list gives size() 0, so
                        // getClientGroupSucc is skipped, just as it is for a null list or a failed
                        // reply.
                        if (arrayListBaseJson.isSuccess() && arrayListBaseJson.getData() != null && arrayListBaseJson.getData().size() > 0) {
                            mRootView.getClientGroupSucc(arrayListBaseJson);
                        }
                    }
                });

    }


    /**
     * 获取客户等级
     */
    public void getClientK3(HashMap<String, Object> map) {
        // Unlike getClientGroup, neither a null nor an empty data list is filtered out before the
        // reply reaches the view.
        mModel.getClientK3(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseJson<ArrayList<ClientK3>>>() {
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show("您的网络连接有问题，请检查网络连接后再试");
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseJson<ArrayList<ClientK3>> arrayListBaseJson) {
                        // The response is forwarded without checking isSuccess, so the view must
                        // inspect it itself. Errors show the network toast.
                        mRootView.getClientK3Succ(arrayListBaseJson);
                    }
                });

    }
}
