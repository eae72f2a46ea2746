/*
 * Presenter for editing a business record: it sends the updated fields through the model, loads
 * the address list for a picker, and looks up street-level address data, reporting each result
 * back to the view. All three calls run the model's observable on the io scheduler, deliver
 * results on the Android main thread and pass through RxUtils.bindToLifecycle with the view. Only
 * the update call shows and hides a loading indicator and raises a toast. Address-list errors go
 * to the injected RxErrorHandler, while street-lookup errors go to the view.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import cn.addapp.pickers.entity.ItemBean;

import com.hjq.toast.ToastUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.cytadex.yx.mvp.contract.BusinessDetailModiContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.LevelFAddressInfo;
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
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class BusinessDetailModiPresenter extends BasePresenter<BusinessDetailModiContract.Model, BusinessDetailModiContract.View> {

    /**
     * These are injected into fields after the constructor runs, so they are still null inside the
     * constructor and must not be used there; onDestroy() clears them again.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public BusinessDetailModiPresenter(BusinessDetailModiContract.Model model, BusinessDetailModiContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the references to application-wide objects once the presenter is finished; any
        // callback that runs after this sees null in these fields.
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }

    public void upBusinessDetails(HashMap<String, Object> updateDetailInput){
        mModel.updateBusinessDetail(updateDetailInput).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseJson>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseJson baseJson) {
                        // A response that arrives but reports failure reaches the view with the
                        // server's message, while transport errors in onError get a fixed
                        // network-check message; the view tells the two apart only by the text.
                        if (baseJson.isSuccess()){
                            ToastUtils.show("更新成功");
                            mRootView.showUpdateBusinessDetail(true,"更新成功");
                        }else {
                            mRootView.showUpdateBusinessDetail(false,baseJson.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mRootView.showUpdateBusinessDetail(false,"请检查您的网络");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void addressJson(){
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

    public void getStreetAddress(HashMap<String, Object> streetAddressInput){
        mModel.getLevelFAddressInfo(streetAddressInput).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<LevelFAddressInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LevelFAddressInfo levelFAddressInfo) {
                        // A response carrying the failure flag is dropped without any view call;
                        // only transport errors reach getLevelFAddressInfoError().
                        if (levelFAddressInfo.isSuccess()){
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
