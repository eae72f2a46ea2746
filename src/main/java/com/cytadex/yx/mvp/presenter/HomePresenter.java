/*
 * Loads the home screen's function entries and banners and reports each result to the view as a
 * success or a failure. Both requests run on the io scheduler, deliver on the main thread and are
 * bound to the view's lifecycle. The function response counts as a success only when its code is
 * "000000" and its data is not empty. Before the list is handed on, the entry with resourceId
 * 200074 is taken out and recorded in the static diagramIsEnable flag, and onDestroy resets that
 * flag.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.hjq.toast.ToastUtils;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.cytadex.yx.mvp.contract.HomeContract;
import com.cytadex.yx.mvp.model.entity.HomeBannerInfo;
import com.cytadex.yx.mvp.model.entity.HomeButtons;
import com.cytadex.yx.mvp.model.entity.HomeFunctionInfo;
import com.cytadex.yx.utils.RxUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    private List<HomeButtons.HomeButton> mHomeButtons = new ArrayList<>();

    private DefaultAdapter mAdapter;
    /**
     * The flag is static, so it is shared by every instance and can be read without a presenter.
     * Once it is set, it stays true until onDestroy clears it.
     */
    public static boolean diagramIsEnable=false;

    @Inject
    public HomePresenter(HomeContract.Model model, HomeContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }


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
                        // Calling equals on the literal keeps a null code from throwing; a null
                        // code counts as a failure.
                        if ("000000".equals(homeFunctionInfo.code)) {
                            if (homeFunctionInfo.data != null && homeFunctionInfo.data.size() > 0) {
                                for (int i = 0; i < homeFunctionInfo.data.size(); i++) {
                                    // Only the first match is removed. Example: data [A,
                                    // X(200074), B] becomes [A, B] and the flag is set. When there
                                    // is no match, the list and the flag are left unchanged.
                                    if (homeFunctionInfo.data.get(i).resourceId == 200074) {
                                        diagramIsEnable = true;
                                        homeFunctionInfo.data.remove(i);
                                        break;
                                    }
                                }
                                mRootView.getHomeFunctionSuccess(homeFunctionInfo);
                            } else {
                                mRootView.getHomeFunctionFail(homeFunctionInfo);
                            }
                        } else {
                            mRootView.getHomeFunctionFail(homeFunctionInfo);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The timeout toast appears only for SocketTimeoutException, but
                        // netWorkError is called for every error.
                        if (e instanceof SocketTimeoutException) {
                            ToastUtils.show("连接超时,请检查您的网络连接");
                        }

                        mRootView.netWorkError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    public void getHomeBannerInfo(String appId,String txylId,String appType) {
        mModel.getHomeBannerInfo(appId, txylId, appType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<HomeBannerInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HomeBannerInfo homeBannerInfoBaseJson) {
                        // isSuccess alone decides which view callback runs. The response object is
                        // passed to that callback in both cases.
                        if (homeBannerInfoBaseJson.isSuccess()) {
                            mRootView.getHomeBannerInfoSuccess(homeBannerInfoBaseJson);
                        } else {
                            mRootView.getHomeBannerInfoFail(homeBannerInfoBaseJson);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A banner error shows a toast only on a timeout; other errors leave the
                        // view without any callback.
                        if (e instanceof SocketTimeoutException) {
                            ToastUtils.show("连接超时,请检查您的网络连接");
                        }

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
        // Clearing the static flag means a later home screen starts with it false until its own
        // response sets it.
        diagramIsEnable=false;
    }
}
