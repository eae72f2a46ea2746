/*
 * Drives the merchant-insert screen by running its model's requests and routing each outcome to a
 * callback on the view. Every public method follows one path: subscribe to a model Observable on
 * the io scheduler, deliver results on the Android main thread, pass the stream through
 * RxUtils.bindToLifecycle with the view, then inspect the result in an observer. insertMerchant
 * and bindNewRelation split results three ways: success, session lapse and failure. On a lapse
 * they close all activities through the app manager and open the phone login screen. The remaining
 * lookups forward only successful results and stay silent on some failures.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import cn.addapp.pickers.entity.ItemBean;

import com.hjq.toast.ToastUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.cytadex.yx.mvp.contract.MerchantInsertContract;
import com.cytadex.yx.mvp.model.entity.AgencyOpenVCodeInfo;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.BindNewRelationInfo;
import com.cytadex.yx.mvp.model.entity.ChannelType;
import com.cytadex.yx.mvp.model.entity.ClientGrade;
import com.cytadex.yx.mvp.model.entity.ConfigInfo;
import com.cytadex.yx.mvp.model.entity.LevelFAddressInfo;
import com.cytadex.yx.mvp.model.entity.MerchantInsertInfo;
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
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MerchantInsertPresenter extends BasePresenter<MerchantInsertContract.Model, MerchantInsertContract.View>{
    /**
     * Used only by addressJson, whose ErrorHandleSubscriber reports stream errors through this
     * handler.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    /**
     * Needed for the lapse path, where it closes every activity and starts PhoneLoginActivity.
     */
    private AppManager mAppManager;

    /**
     * model and rootView go to BasePresenter. The methods below reach them as mModel and
     * mRootView.
     */
    @Inject
    public MerchantInsertPresenter(MerchantInsertContract.Model model, MerchantInsertContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }


    /**
     * Calls the base teardown first, then drops the four injected references so the presenter no
     * longer holds them once the view is destroyed.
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
     * The map is passed unchanged to the model as request parameters. isSuccess is checked before
     * isLapse, so a response that reports both goes down the success path.
     */
    public void insertMerchant(HashMap<String, Object> map) {
        mModel.getMerchantInsertInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<MerchantInsertInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        // Any stream error, network or otherwise, reaches the view only as
                        // NetWorkError. The Throwable itself is not passed on.
                        mRootView.NetWorkError();
                    }

                    @Override
                    public void onNext(MerchantInsertInfo merchantInsertInfoBaseJson) {
                        if (merchantInsertInfoBaseJson.isSuccess()) {
                            mRootView.getMerchantInsertInfoSuccess(merchantInsertInfoBaseJson);
                        } else if (merchantInsertInfoBaseJson.isLapse()) {
                            // The loading indicator is hidden here because the view gets no
                            // success or fail callback for this response.
                            mRootView.hideLoading();
                            ToastUtils.show("您的登录已过期，请您重新登录");
                            // Calling killAll before startActivity keeps the newly started login
                            // screen out of the set of activities being closed.
                            mAppManager.killAll();
                            mAppManager.startActivity(PhoneLoginActivity.class);
                        } else {
                            // Any response that is neither success nor lapse goes to the fail
                            // callback with the whole response object.
                            mRootView.getMerchantInsertInfoFail(merchantInsertInfoBaseJson);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Applies the same three-way split as insertMerchant to the bind-new-relation request built
     * from the map: success first, then lapse with the same logout path, then failure.
     */
    public void bindNewRelation(HashMap<String, Object> map) {
        mModel.getBindNewRelationInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BindNewRelationInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BindNewRelationInfo bindNewRelationInfoBaseJson) {
                        if (bindNewRelationInfoBaseJson.isSuccess()) {
                            mRootView.getBindNewRelationInfoSuccess(bindNewRelationInfoBaseJson);
                        } else if (bindNewRelationInfoBaseJson.isLapse()) {
                            mRootView.hideLoading();
                            ToastUtils.show("您的登录已过期，请您重新登录");
                            mAppManager.killAll();
                            mAppManager.startActivity(PhoneLoginActivity.class);
                        } else {
                            mRootView.getBindNewRelationInfoFail(bindNewRelationInfoBaseJson);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As in insertMerchant, errors reach the view only through NetWorkError.
                        mRootView.NetWorkError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Looks up by phone number only. Unlike the two calls above it has no lapse branch, so any
     * non-success response, lapsed or not, goes to getAgencyOpenVCodeInfoFail.
     */
    public void getMerchantInfo(String phone) {
        mModel.getAgencyOpenVCodeInfo(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseJson<AgencyOpenVCodeInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseJson<AgencyOpenVCodeInfo> agencyOpenVCodeInfoBaseJson) {
                        if (agencyOpenVCodeInfoBaseJson.isSuccess()) {
                            mRootView.getAgencyOpenVCodeInfoSuccess(agencyOpenVCodeInfoBaseJson);
                        } else {
                            mRootView.getAgencyOpenVCodeInfoFail(agencyOpenVCodeInfoBaseJson);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reports errors through the view's netWorkError callback.
                        mRootView.netWorkError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fills the channel-type choices. The view hears only about a successful response whose list
     * is non-null and non-empty. A failed response, an empty list and a stream error all end with
     * no callback at all, so nothing on the view side is triggered in those cases.
     */
    public void getChannelType(HashMap<String, Object> map) {
        mModel.getChannelType(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseJson<ArrayList<ChannelType>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseJson<ArrayList<ChannelType>> channelTypeBaseJson) {
                        // The null check comes before size(), so a success response with no data
                        // is skipped instead of throwing.
                        if (channelTypeBaseJson.isSuccess() && channelTypeBaseJson.getData() != null && channelTypeBaseJson.getData().size() > 0) {
                            mRootView.getChannetTypeSuccess(channelTypeBaseJson);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Uses the same filter as getChannelType for the client-grade list. Only a success with at
     * least one entry reaches getClinetGradeSucc; everything else, errors included, is dropped
     * silently.
     */
    public void getClinetGrade(HashMap<String, Object> map) {
        mModel.getClinetGrade(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseJson<ArrayList<ClientGrade>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseJson<ArrayList<ClientGrade>> arrayListBaseJson) {
                        if (arrayListBaseJson.isSuccess() && arrayListBaseJson.getData() != null && arrayListBaseJson.getData().size() > 0) {
                            mRootView.getClinetGradeSucc(arrayListBaseJson);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Takes no parameters and forwards every emitted list as is, empty lists included, with no
     * success check. Unlike the other methods it subscribes through ErrorHandleSubscriber, so
     * stream errors go to mErrorHandler rather than to a view callback.
     */
    public void addressJson() {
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
     * Forwards the configuration only when the response reports success. Failure responses and
     * stream errors produce no view call.
     */
    public void getConfigInfo(HashMap<String, Object> map) {
        mModel.getConfigInfo(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseJson<ConfigInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseJson<ConfigInfo> configInfoBaseJson) {
                        if (configInfoBaseJson.isSuccess() && configInfoBaseJson != null) {
                            mRootView.getConfigSucc(configInfoBaseJson);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Requests address data for the given map parameters. A success response goes to
     * getLevelFAddressInfoSucc, a non-success response is ignored, and a stream error calls
     * getLevelFAddressInfoError. The view can therefore tell a transport failure from a success,
     * but a rejected response leaves it with no callback.
     */
    public void getStreetAddress(HashMap<String, Object> map) {
        mModel.getLevelFAddressInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<LevelFAddressInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LevelFAddressInfo levelFAddressInfo) {
                        if(levelFAddressInfo.isSuccess()){
                            mRootView.getLevelFAddressInfoSucc(levelFAddressInfo);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.getLevelFAddressInfoError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
