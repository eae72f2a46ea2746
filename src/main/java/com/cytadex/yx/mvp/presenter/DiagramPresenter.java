/*
 * Presenter that asks the server whether the order button should show for the logged-in trader and
 * passes the isOpenSic flag to the view. The trader id is read from login info saved through
 * SPManage. Dependencies come through the constructor and are cleared in onDestroy.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.cytadex.yx.mvp.contract.DiagramContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.CartSellButtonVisible;
import com.cytadex.yx.mvp.model.entity.LoginInfo;
import com.cytadex.yx.utils.RxUtils;
import com.cytadex.yx.utils.SPManage;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class DiagramPresenter extends BasePresenter<DiagramContract.Model, DiagramContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public DiagramPresenter(DiagramContract.Model model, DiagramContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * 立即下单(车销)按钮是否显示
     */
    public void getCartSellButton() {
        // Without stored login info, the request goes out with an empty map.
        HashMap<String, Object> map = new HashMap<>();
        LoginInfo loginInfo = SPManage.getLoginInfo(mApplication);
        if (loginInfo != null) {
            map.put("traderId", loginInfo.traderId);
        }
        // No loading indicator is shown. The io subscribeOn decides where the request runs, and
        // the result arrives on the main thread while the view's lifecycle binding holds.
        mModel.getCartSellButton(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson<CartSellButtonVisible>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson<CartSellButtonVisible> baseJson) {
                        // Only a successful reply with data changes the view. A failure or null
                        // data leaves the button as the view already had it, with no toast, and
                        // stream errors go to mErrorHandler.
                        if (baseJson.isSuccess() && baseJson.getData() != null) {
                            mRootView.setCartSellButtonVisible(baseJson.getData().isOpenSic);
                        }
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
