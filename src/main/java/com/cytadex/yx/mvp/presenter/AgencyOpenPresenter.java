/*
 * Presenter for the agency-opening screen. It requests a verification code, checks the code, binds
 * buyer relations and turns a buyer into a hotel. Each request goes to the model, runs on the io
 * scheduler and is observed on the main thread, so the callbacks can touch the view. Each response
 * is split into success or failure. For two of the calls there is also an expired-login case,
 * which closes the tracked activities and opens phone login. changeHotel alone drives a
 * SweetAlertDialog passed in by the caller instead of a view callback.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.hjq.toast.ToastUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.cytadex.yx.mvp.contract.AgencyOpenContract;
import com.cytadex.yx.mvp.model.entity.AgencyOpenVCodeInfo;
import com.cytadex.yx.mvp.model.entity.AgencyOpenVCodeVarifyInfo;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.BindNewRelationInfo;
import com.cytadex.yx.mvp.ui.activity.MerchantInsertSuccessActivity;
import com.cytadex.yx.mvp.ui.activity.PhoneLoginActivity;
import com.cytadex.yx.utils.RxUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AgencyOpenPresenter extends BasePresenter<AgencyOpenContract.Model, AgencyOpenContract.View> {
    /**
     * Of these, mAppManager is read for the expired-login redirect and mApplication is the Context
     * of the hotel-success Intent. onDestroy sets them to null, so no callback may use them after
     * destruction.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Dagger builds this through AgencyOpenPresenter_Factory. The model and view go to
     * BasePresenter, which exposes them to the methods below as mModel and mRootView.
     */
    @Inject
    public AgencyOpenPresenter(AgencyOpenContract.Model model, AgencyOpenContract.View rootView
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
     * Passes the caller's map to the model unchanged; the keys are agreed between caller and
     * model, not chosen here.
     */
    public void getVerificationCode(HashMap<String, Object> map) {
        mModel.getAgencyOpenVCodeInfo(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseJson<AgencyOpenVCodeInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseJson<AgencyOpenVCodeInfo> agencyOpenVCodeInfoBaseJson) {
                        // Checks isSuccess first and isLapse second. Any other response counts as
                        // failure and is handed to the view whole.
                        if (agencyOpenVCodeInfoBaseJson.isSuccess()) {
                            mRootView.getAgencyOpenVCodeInfoSuccess(agencyOpenVCodeInfoBaseJson);
                        } else if (agencyOpenVCodeInfoBaseJson.isLapse()) {
//                          判断是否登录过期
                            mRootView.hideLoading();
                            // For an expired login, loading is hidden before leaving the screen.
                            // killAll then closes the app's tracked activities and
                            // PhoneLoginActivity is started, so the user has to sign in again.
                            ToastUtils.show("您的登录已过期，请您重新登录");
                            mAppManager.killAll();
                            mAppManager.startActivity(PhoneLoginActivity.class);
                        } else {
                            mRootView.getAgencyOpenVCodeInfoFail(agencyOpenVCodeInfoBaseJson);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only a SocketTimeoutException adds the timeout toast; every error,
                        // timeout or not, ends in the view's netWorkError.
                        if (e instanceof SocketTimeoutException) {
                            //连接超时，请检查您的网络连接
                            ToastUtils.show("连接超时,请检查您的网络连接");
                        }
                        mRootView.netWorkError();
                    }

                    @Override
                    public void onComplete() {
                        // Runs when the stream ends without error, so loading is hidden after
                        // either onNext branch.
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Checks the entered code. This call has no expired-login branch, so any non-success response
     * goes to the failure callback.
     */
    public void getVerificationCodeVarifyInfo(HashMap<String, Object> map) {
        mModel.getAgencyOpenVCodeVarifyInfo(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<AgencyOpenVCodeVarifyInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AgencyOpenVCodeVarifyInfo baseJson) {
                        if (baseJson.isSuccess()) {
                            // A success whose data.change equals 1 takes the change path. For
                            // example, change 1 with buyerId 42 calls changeSuccess(42, message).
                            // Null data, or any other change value, gets the ordinary success
                            // callback.
                            if (baseJson.data != null && baseJson.data.change == 1) {
                                mRootView.changeSuccess(baseJson.data.buyerId, baseJson.message);
                            } else {
                                mRootView.getAgencyOpenVCodeVarifyInfoSuccess(baseJson);
                            }

                        } else {
                            mRootView.getAgencyOpenVCodeVarifyInfoFail(baseJson);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof SocketTimeoutException) {
                            //连接超时，请检查您的网络连接
                            ToastUtils.show("连接超时,请检查您的网络连接");
                        }
                        // This call reports errors through NetWorkError, a different view method
                        // from the netWorkError used in getVerificationCode.
                        mRootView.NetWorkError();
                    }

                    @Override
                    public void onComplete() {
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * The id list goes to the model unchanged. The response follows the same success,
     * expired-login and failure split as getVerificationCode, and any error leads to NetWorkError.
     */
    public void bindNewRelation(List<Integer> buyerId) {
        mModel.getBindNewRelationInfo(buyerId).subscribeOn(Schedulers.io())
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
                            //判断是否登录过期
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
                        if (e instanceof SocketTimeoutException) {
                            //连接超时，请检查您的网络连接
                            ToastUtils.show("连接超时,请检查您的网络连接");
                        }
                        mRootView.NetWorkError();
                    }

                    @Override
                    public void onComplete() {
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 将代理转为酒店
     *
     * @param buyerId
     * @param sweetAlertDialog
     */
    public void changeHotel(long buyerId, SweetAlertDialog sweetAlertDialog) {
        // Builds the request from buyerId plus two fixed string flags, isYunXiao "1" and
        // toTraderType "3". The outcome is shown by changing the dialog passed in, not by opening
        // a new one.
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("buyerId", buyerId);
        paramMap.put("isYunXiao", "1");
        paramMap.put("toTraderType", "3");
        mModel.changeToHotel(paramMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .safeSubscribe(new Observer<BaseJson>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // On success the dialog switches to the success style without a cancel
                            // button, and nothing moves on until the user confirms.
                            sweetAlertDialog
                                    .setTitleText("转为酒店成功")
                                    .showCancelButton(false)
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                            // On confirm, this screen closes and
                                            // MerchantInsertSuccessActivity starts through
                                            // ArmsUtils with the id and a changeToHotel flag. The
                                            // id extra is an int, so the long buyerId keeps only
                                            // its low 32 bits.
                                            mRootView.killMyself();
                                            Intent intent = new Intent(mApplication, MerchantInsertSuccessActivity.class);
                                            intent.putExtra("id", (int) buyerId);
                                            intent.putExtra("changeToHotel", true);
                                            ArmsUtils.startActivity(intent);
                                        }
                                    })
                                    .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                        } else {
                            // On failure the dialog shows the server message. Setting the confirm
                            // listener to null means confirming never runs the success navigation.
                            sweetAlertDialog
                                    .setTitleText("转为酒店失败")
                                    .setContentText(baseJson.getMsg())
                                    .showCancelButton(false)
                                    .setConfirmClickListener(null)
                                    .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onComplete does not follow onError, so loading is hidden here. The
                        // dialog gets the failure title but no message text.
                        mRootView.hideLoading();
                        sweetAlertDialog
                                .setTitleText("转为酒店失败")
                                .showCancelButton(false)
                                .setConfirmClickListener(null)
                                .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                    }

                    @Override
                    public void onComplete() {
                        mRootView.hideLoading();
                    }
                });
    }
}
