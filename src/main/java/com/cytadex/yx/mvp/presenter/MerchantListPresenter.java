/*
 * Loads a merchant list and a client-grade list for a view and reports each result back to it.
 * Both requests go through the model, run on an io thread and deliver on the main thread, and the
 * response decides which view callback fires. The injected collaborators are held only until
 * onDestroy clears them.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.cytadex.yx.mvp.contract.MerchantListContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.ClientGrade;
import com.cytadex.yx.mvp.model.entity.MerchantListInfo;
import com.cytadex.yx.utils.JsonUtil;
import com.cytadex.yx.utils.LogUtil2;
import com.cytadex.yx.utils.RxUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MerchantListPresenter extends BasePresenter<MerchantListContract.Model, MerchantListContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MerchantListPresenter(MerchantListContract.Model model, MerchantListContract.View rootView,
            RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    //商户列表
    public void getMerchantList(HashMap<String, Object> hashMap) {
        // Sends the caller's map as the request parameters. A response whose isSuccess() is true
        // goes to getMerchantListInfoSuccess and any other response goes to
        // getMerchantListInfoFail. A thrown error goes to NetWorkError instead, so a failed
        // response and a transport failure reach the view by different callbacks.
        mModel.getMerchantListInfo(hashMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new Observer<MerchantListInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MerchantListInfo merchantListInfo) {
                        if (merchantListInfo.isSuccess()) {
                            mRootView.getMerchantListInfoSuccess(merchantListInfo);
                        } else {
                            mRootView.getMerchantListInfoFail(merchantListInfo);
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

    /**
     * Fetches client grades and reports through showClientGrade on each handled outcome. A
     * successful response gives true, an empty message and the whole response. A failed response
     * gives false, the server's message and null. A thrown error gives false, a fixed
     * network-error message and null.
     */
    public void getClinetGrade(HashMap<String, Object> hashMap){
        mModel.getClinetGrade(hashMap).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new Observer<BaseJson<ArrayList<ClientGrade>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseJson<ArrayList<ClientGrade>> linkedTreeMapBaseJson) {
                // Logs the full response serialized to JSON before branching, so the raw payload
                // is recorded even when it reports failure.
                LogUtil2.warnInfo(TAG,"showClientGrade.."+JsonUtil.objectToJson(linkedTreeMapBaseJson));
                if (linkedTreeMapBaseJson.isSuccess()){
                    mRootView.showClientGrade(true,"",linkedTreeMapBaseJson);
                }else {
                    mRootView.showClientGrade(false,linkedTreeMapBaseJson.getMsg(),null);
                }
            }

            @Override
            public void onError(Throwable e) {
                mRootView.showClientGrade(false,"网络异常，请稍候再试",null);

            }

            @Override
            public void onComplete() {

            }
        });
    }
    @Override
    public void onDestroy() {
        // After the base teardown, drops the application, image loader, app manager and error
        // handler so this presenter no longer holds them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
