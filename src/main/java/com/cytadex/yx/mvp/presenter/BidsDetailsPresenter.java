/*
 * Presenter for the bid details screen with two requests, loading the details and signing up for a
 * bid, each taking a map the caller builds. Each request runs its model call on an IO thread,
 * shows the loading view when subscribed, hides it when the stream ends and reports on the main
 * thread. Its helpers arrive by field injection after construction, not through the constructor.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.hjq.toast.ToastUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.cytadex.yx.mvp.contract.BidsDetailsContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.BidsDetailsInfo;
import com.cytadex.yx.mvp.ui.activity.PhoneLoginActivity;
import com.cytadex.yx.utils.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class BidsDetailsPresenter extends BasePresenter<BidsDetailsContract.Model, BidsDetailsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    /**
     * The injected fields are still null while this constructor runs and are set only after it
     * returns.
     */
    @Inject
    public BidsDetailsPresenter(BidsDetailsContract.Model model, BidsDetailsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取竞标详情
     */
    public void getBidsDetails(HashMap<String, Object> map) {
        // The second subscribeOn puts the doOnSubscribe above it, and so showLoading, on the main
        // thread, while the request itself stays on IO. doAfterTerminate hides the loading view
        // after both success and error.
        mModel.getBidsDetailsInfo(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<BidsDetailsInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<BidsDetailsInfo> baseJson) {
                        // A success with null data falls through to the later branches, so the
                        // view only receives details that carry data.
                        if (baseJson.isSuccess() && baseJson.getData() != null) {
                            mRootView.getBidsDetailsInfoSucc(baseJson);
                        } else if (baseJson.isLapse()) {
                            // An expired login closes every activity through AppManager.killAll
                            // and then opens PhoneLoginActivity.
                            ToastUtils.show("您的登录已过期，请您重新登录");
                            mAppManager.killAll();
                            mAppManager.startActivity(PhoneLoginActivity.class);
                        } else {
                            // Any other failure shows only the server's message, and the view is
                            // not called.
                            ToastUtils.show(baseJson.getMsg());
                        }
                    }
                });
    }

    /**
     * 报名竞标
     */
    public void bid(HashMap<String, Object> map) {
        mModel.getBidInfo(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // Every response, successful or not, goes to the view, which must check
                        // the BaseJson status itself. Transport errors still go to the
                        // RxErrorHandler.
                        mRootView.getBidSucc(baseJson);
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
    }
}
