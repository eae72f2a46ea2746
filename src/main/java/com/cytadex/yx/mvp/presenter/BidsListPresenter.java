/*
 * Presenter whose three requests share one path: the model's observable runs on an io thread, the
 * result arrives on the main thread bound to the view's lifecycle, and a matching view callback
 * receives it, while stream errors go to the injected RxErrorHandler. The requests differ in how
 * they judge a reply. The list checks BaseJson success or an expired login, the filter checks a
 * raw code, and the bid passes every reply through.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.hjq.toast.ToastUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.cytadex.yx.mvp.contract.BidsListContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.BidListInfo;
import com.cytadex.yx.mvp.model.entity.JcFiltrateInfo;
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
public class BidsListPresenter extends BasePresenter<BidsListContract.Model, BidsListContract.View> {
    /**
     * Dagger fills these fields only after the constructor returns, so they are still null inside
     * it.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public BidsListPresenter(BidsListContract.Model model, BidsListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取竞标列表
     */
    public void getBidsList(HashMap<String, Object> map, int pageIndex) {
        // With a retry count of 0, RetryWithDelay does not resubscribe, so a failure goes straight
        // to mErrorHandler. The io subscribeOn is nearest the source, so it decides where the
        // request runs.
        mModel.getBidListInfo(map, pageIndex)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<BidListInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<BidListInfo> baseJson) {
                        if (baseJson.isSuccess()) {
                            mRootView.getBidListInfoSucc(baseJson);
                        } else if (baseJson.isLapse()) {
                            ToastUtils.show("您的登录已过期，请您重新登录");
                            // Every tracked activity is closed before the login screen starts, so
                            // the new screen is not among those closed.
                            mAppManager.killAll();
                            mAppManager.startActivity(PhoneLoginActivity.class);
                        } else {
                            ToastUtils.show(baseJson.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取竞标商品分类
     */
    public void getBidFiltrateInfo(HashMap<String, Object> map) {
        mModel.getBidFiltateInfo(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<JcFiltrateInfo>(mErrorHandler) {
                    @Override
                    public void onNext(JcFiltrateInfo baseJson) {
                        // Only the code "000000" reaches the view, and other codes are dropped
                        // with no toast. Comparing from the literal side keeps a null code from
                        // throwing.
                        if ("000000".equals(baseJson.code)) {
                            mRootView.getBidFiltateInfoSucc(baseJson);
                        }
                    }
                });
    }

    /**
     * 报名竞标
     */
    public void bid(HashMap<String, Object> map) {
        // showLoading sits between the two subscribeOn calls, so it runs on the main thread at
        // subscription. hideLoading runs after completion or error, and the reply goes to the view
        // without a success check.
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
                        mRootView.getBidSucc(baseJson);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once these are cleared, no request method may run after onDestroy, because its
        // subscriber would get a null error handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
