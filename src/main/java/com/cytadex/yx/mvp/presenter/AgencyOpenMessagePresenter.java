/*
 * Drives the agency-opening screen. Each request method sends one model call on the io scheduler,
 * receives the result on the Android main thread, and maps it onto view callbacks.
 * agencyOpenMerchant and bindNewRelation split responses three ways. Success goes to a Success
 * callback. A lapsed login shows a toast, calls AppManager.killAll and starts PhoneLoginActivity.
 * Anything else goes to a Fail callback. Plain Observers report stream errors through NetWorkError
 * or a method-specific error callback, while ErrorHandleSubscriber streams pass errors to the
 * injected RxErrorHandler. The injected helpers are shared by all methods and cleared in
 * onDestroy.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import cn.addapp.pickers.entity.ItemBean;

import com.hjq.toast.ToastUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.cytadex.yx.mvp.contract.AgencyOpenMessageContract;
import com.cytadex.yx.mvp.model.entity.AgencyOpenMessageInfo;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.BindNewRelationInfo;
import com.cytadex.yx.mvp.model.entity.ChannelType;
import com.cytadex.yx.mvp.model.entity.ClassListInfo;
import com.cytadex.yx.mvp.model.entity.ClientGrade;
import com.cytadex.yx.mvp.model.entity.ClientGroup;
import com.cytadex.yx.mvp.model.entity.ClientK3;
import com.cytadex.yx.mvp.model.entity.ClientTypeInfo;
import com.cytadex.yx.mvp.model.entity.LevelFAddressInfo;
import com.cytadex.yx.mvp.model.entity.YYZZMessage;
import com.cytadex.yx.mvp.ui.activity.PhoneLoginActivity;
import com.cytadex.yx.utils.RxUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Activity-scoped, so one presenter instance serves its activity-scoped component.
 */
@ActivityScope
public class AgencyOpenMessagePresenter extends BasePresenter<AgencyOpenMessageContract.Model, AgencyOpenMessageContract.View> {
    /**
     * Injected helpers kept for the presenter's lifetime; onDestroy sets all four to null.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Called through AgencyOpenMessagePresenter_Factory. The model and view go to BasePresenter,
     * and the methods below reach them as mModel and mRootView.
     */
    @Inject
    public AgencyOpenMessagePresenter(AgencyOpenMessageContract.Model model, AgencyOpenMessageContract.View rootView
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
        // Clearing these after the base cleanup stops the presenter from keeping the Application,
        // AppManager and error handler reachable once the view is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void agencyOpenMerchant(HashMap<String, Object> hashMap){
        // The request map goes to the model unchanged. subscribeOn(io) runs the request off the
        // main thread, and observeOn(mainThread) lets every callback below touch the view.
        mModel.getAgencyOpenMessageInfo(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<AgencyOpenMessageInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AgencyOpenMessageInfo agencyOpenMessageInfo) {
                        // isSuccess is tested before isLapse, so a response reporting both counts
                        // as a success. The whole response object, not only its data, goes to the
                        // view.
                        if (agencyOpenMessageInfo.isSuccess()) {
                            mRootView.getAgencyOpenMessageInfoSuccess(agencyOpenMessageInfo);
                        }else if (agencyOpenMessageInfo.isLapse()){
                            // Loading is hidden before killAll closes the activities, then
                            // PhoneLoginActivity is started. The toast says the login has expired
                            // and asks the user to log in again.
                            mRootView.hideLoading();
                            ToastUtils.show("您的登录已过期，请您重新登录");
                            mAppManager.killAll();
                            mAppManager.startActivity(PhoneLoginActivity.class);
                        } else {
                            mRootView.getAgencyOpenMessageInfoFail(agencyOpenMessageInfo);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A timeout gets an extra toast asking the user to check the network
                        // connection. Every error, timeout or not, then calls NetWorkError.
                        if (e instanceof SocketTimeoutException) {
                            ToastUtils.show("连接超时,请检查您的网络连接");
                        }
                        mRootView.NetWorkError();
                    }

                    @Override
                    public void onComplete() {
                        // onComplete runs only after a stream that ended without error, so success
                        // and failure responses hide loading here. An errored stream relies on
                        // NetWorkError instead.
                        mRootView.hideLoading();
                    }
                });
    }

    public void bindNewRelation(List<Integer> list){
        // Sends the integer list to the model. Responses are handled like agencyOpenMerchant, but
        // with no timeout toast and an empty onComplete, so only the lapse branch hides loading in
        // this presenter.
        mModel.getBindNewRelationInfo(list)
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
                        }else if (bindNewRelationInfoBaseJson.isLapse()){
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
                        // Every error calls NetWorkError without a toast, and onComplete does
                        // nothing, so the view handles its own loading state on this path.
                        mRootView.NetWorkError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void addressJson(){
        // Takes no parameters. The loaded ItemBean list goes straight to the view with no success
        // check, and errors go to mErrorHandler through ErrorHandleSubscriber rather than to the
        // view.
        mModel.addressJson()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ArrayList<ItemBean>>(mErrorHandler) {
                    @Override
                    public void onNext(ArrayList<ItemBean> baseJson) {
                        mRootView.getAddressJsonSucc(baseJson);
                    }
                });
    }

    public void getChannelType(HashMap<String, Object> hashMap){
        // The map goes to the model unchanged. Which responses reach the view is decided in onNext
        // below.
        mModel.getChannelType(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseJson<ArrayList<ChannelType>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseJson<ArrayList<ChannelType>> channelTypeBaseJson) {
                        // The view is only called for a successful response with a non-null,
                        // non-empty list. A failure or an empty list leaves the view untouched;
                        // an error calls NetWorkError.
                        if (channelTypeBaseJson.isSuccess()) {
                            if (channelTypeBaseJson.getData() != null && channelTypeBaseJson.getData().size() > 0)
                                mRootView.getChannetTypeSuccess(channelTypeBaseJson);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any stream error, a timeout included, calls NetWorkError with no toast.
                        mRootView.NetWorkError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void getClientGroup(HashMap<String, Object> map) {
        mModel.getClientGroup(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseJson<ArrayList<ClientGroup>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseJson<ArrayList<ClientGroup>> arrayListBaseJson) {
                        // Same rule as getChannelType: only a successful, non-empty group list
                        // reaches the view, and errors call NetWorkError.
                        if (arrayListBaseJson.isSuccess()) {
                            if (arrayListBaseJson.getData() != null && arrayListBaseJson.getData().size() > 0)
                                mRootView.getClientGroupSucc(arrayListBaseJson);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.NetWorkError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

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
                        // Same rule as getChannelType: only a successful, non-empty grade list
                        // reaches the view, and errors call NetWorkError.
                        if (arrayListBaseJson.isSuccess()) {
                            if (arrayListBaseJson.getData() != null && arrayListBaseJson.getData().size() > 0)
                                mRootView.getClinetGradeSucc(arrayListBaseJson);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.NetWorkError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void getClientK3(HashMap<String, Object> map) {
        mModel.getClientK3(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseJson<ArrayList<ClientK3>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseJson<ArrayList<ClientK3>> arrayListBaseJson) {
                        // Unlike the three list lookups above, the whole response is forwarded
                        // with no isSuccess or empty-list check. getClientK3Succ therefore also
                        // receives failed or empty responses and must check them itself.
                        mRootView.getClientK3Succ(arrayListBaseJson);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.NetWorkError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //营业执照详情
    public void getYYZZMessage(HashMap<String,Object> yyzzMessageInput) {
        // An unsuccessful response is dropped with no view call. Only a stream error reaches
        // getYYZZMessageError.
        mModel.getYYZZMessage(yyzzMessageInput)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseJson<YYZZMessage>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(BaseJson<YYZZMessage> baseJson) {
                        if (baseJson.isSuccess()) {
                           mRootView.getYYZZMessageSuccess(baseJson);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        mRootView.getYYZZMessageError();
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void getStreetAddress(HashMap<String,Object> streetAddressInput) {
        // Uses the model's getLevelFAddressInfo. As in getYYZZMessage, an unsuccessful response
        // triggers no view call, and only stream errors reach getLevelFAddressInfoError.
        mModel.getLevelFAddressInfo(streetAddressInput)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<LevelFAddressInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(LevelFAddressInfo levelFAddressInfo) {
                        if (levelFAddressInfo.isSuccess()) {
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


    public void getClassList(HashMap<String, Object> map){
        mModel.getClassListInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<List<ClassListInfo>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<List<ClassListInfo>> dealerListInfoBaseJson) {
                        // On success only the data list reaches the view. On failure the server's
                        // message is shown as a toast. Stream errors go to mErrorHandler.
                        if (dealerListInfoBaseJson.isSuccess()) {
                            mRootView.getClassListInfoSucc(dealerListInfoBaseJson.getData());
                        } else {
                            ToastUtils.show(dealerListInfoBaseJson.getMsg());
                        }
                    }
                });
    }

    public void getClassClientInfo(HashMap<String, Object> map){
        mModel.getClassClientInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<ClientTypeInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<ClientTypeInfo> dealerListInfoBaseJson) {
                        if (dealerListInfoBaseJson.isSuccess()) {
                            // Passes only the cTypeVoList field of the response data, not the
                            // whole ClientTypeInfo. Failures show the server message as a toast,
                            // as in getClassList.
                            mRootView.getClassClientSucc(dealerListInfoBaseJson.getData().cTypeVoList);
                        } else {
                            ToastUtils.show(dealerListInfoBaseJson.getMsg());
                        }
                    }
                });
    }

}
