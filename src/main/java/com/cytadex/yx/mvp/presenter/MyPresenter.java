/*
 * Handles account actions for the "my" screen: logout, a status update that leads into logout, a
 * forced return to login, and a home function request. logout clears saved login data, closes all
 * activities, clears the cookie store, opens PhoneLoginActivity and then stops location through
 * stopLocationInfo. upDataStatus calls logout whenever a response arrives. Network errors in both
 * chains go to the view's NetWorkError.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.hjq.toast.ToastUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.cytadex.yx.app.WEApplication;
import com.cytadex.yx.mvp.contract.MyContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.HomeFunctionInfo;
import com.cytadex.yx.mvp.model.entity.LogOutInfo;
import com.cytadex.yx.mvp.ui.activity.PhoneLoginActivity;
import com.cytadex.yx.utils.RxUtils;
import com.cytadex.yx.utils.SPManage;
import com.cytadex.yx.utils.SPUtils;
import com.cytadex.yx.utils.SaveInfoUtil;
import com.cytadex.yx.utils.location.LocDBUtils;
import com.cytadex.yx.utils.locdaemon.DaemonUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MyPresenter extends BasePresenter<MyContract.Model, MyContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Dagger injects every dependency; the presenter only stores them, and onDestroy clears them.
     */
    @Inject
    public MyPresenter(MyContract.Model model, MyContract.View rootView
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
    /**
     * The request runs on io, the response is handled on the main thread and bound to the view
     * lifecycle, and errors are dropped without any view callback.
     */
    public void getHomeFunctionInfo() {
        mModel.getHomeFunctionInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<HomeFunctionInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HomeFunctionInfo homeFunctionInfo) {
                        if ("000000".equals(homeFunctionInfo.code)
                                && homeFunctionInfo.data != null
                                && homeFunctionInfo.data.size() > 0) {
                            for (int i = 0; i < homeFunctionInfo.data.size(); i++) {
                                HomeFunctionInfo.DataBean dataBean = homeFunctionInfo.data.get(i);
                                if (dataBean.resourceSort == 18) {
                                    break;
                                }
                            }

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

    //退出登录
    public void logout() {
        mModel.getLogOutInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseJson<LogOutInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.NetWorkError();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(BaseJson<LogOutInfo> logOutInfoBaseJson) {
                        // The order matters: killAll closes every activity before
                        // PhoneLoginActivity starts, so the login screen is left on top.
                        // stopLocationInfo runs afterwards using the Application context, so it
                        // does not depend on the closed activities.
                        if (logOutInfoBaseJson.isSuccess()) {
                            ToastUtils.show("退出登录成功");
                            // 清除登陆信息
                            SPUtils.remove(mApplication, "loginInfo");
                            // 清除登陆信息
                            SPManage.removeLoginInfo(mApplication);
                            // 清除所有界面
                            mAppManager.killAll();
                            // 清除所有cookie
                            WEApplication.getCookieStore().removeAll();
                            // 跳转到登录界面
                            mAppManager.startActivity(PhoneLoginActivity.class);
                            // 停止定位功能
                            stopLocationInfo();
                        }else{
                            // The whole failed response is passed to the view to handle.
                            mRootView.logoutFail(logOutInfoBaseJson);
                        }
                    }
                });
    }

    public void upDataStatus() {
        mModel.upDataStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseJson>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.NetWorkError();
                    }

                    @Override
                    public void onComplete() {

                    }

                    // logout is called for any response, whether or not it reports success. Only a
                    // transport error skips it and goes to NetWorkError.
                    @Override
                    public void onNext(BaseJson logOutInfoBaseJson) {
                            logout();
                    }

                });
    }

    /**
     * Clears the location database, then the cached login info held by SaveInfoUtil, and then
     * stops the location service. All three use the Application context.
     */
    void stopLocationInfo() {
        // 清空数据库
        LocDBUtils.getInstance(mApplication).clearAllDBData();
        // 清除缓存的登录信息
        SaveInfoUtil saveInfoUtil = new SaveInfoUtil(mApplication);
        saveInfoUtil.clearLoginInfo();
        // 停止定位服务
        DaemonUtil.stopLocService(mApplication);
    }

    /**
     * Shows a login-error toast, closes all activities and opens the login screen. Unlike logout,
     * it sends no request and clears no stored login data, cookies or location state.
     */
    public void goLogin(){
        ToastUtils.show("登录信息错误，请重新登录");
        mAppManager.killAll();
        mAppManager.startActivity(PhoneLoginActivity.class);
    }


}
