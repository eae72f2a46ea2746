/*
 * Presenter that makes no requests. It hands the model and view to BasePresenter, and Dagger then
 * injects its four package-visible fields, so they are null inside the constructor. onDestroy runs
 * the base cleanup and then clears them.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.cytadex.yx.mvp.contract.GiftGoodsContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class GiftGoodsPresenter extends BasePresenter<GiftGoodsContract.Model, GiftGoodsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public GiftGoodsPresenter(GiftGoodsContract.Model model, GiftGoodsContract.View rootView) {
        super(model, rootView);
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
