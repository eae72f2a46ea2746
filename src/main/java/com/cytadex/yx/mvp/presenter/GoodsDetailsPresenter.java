/*
 * Presenter for a goods detail screen. It loads a product's details into the view and into a
 * parameter table, and adds the product to the cart. Its collaborators come in through the
 * constructor and are cleared in onDestroy. The parameter adapter is created on the first details
 * request over a list this presenter owns, then filled in place. A first flag makes only the first
 * successful cart insert report its cart id to the view. Requests run on the IO scheduler, deliver
 * on the main thread, and are bound to the view's lifecycle.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.hjq.toast.ToastUtils;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.cytadex.yx.mvp.contract.GoodsDetailsContract;
import com.cytadex.yx.mvp.model.api.Api;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.GoodsDteails;
import com.cytadex.yx.mvp.model.entity.InsertCart;
import com.cytadex.yx.mvp.ui.adapter.GoodsDateilsAdapter;
import com.cytadex.yx.utils.RxUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class GoodsDetailsPresenter extends BasePresenter<GoodsDetailsContract.Model, GoodsDetailsContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Null until the first getGoodsDateils call creates it.
     */
    private DefaultAdapter mAdapter;
    private List<GoodsDteails.SpuVoBean.ParameterList> mGoodsDteailsList = new ArrayList<>();
    /**
     * True until the first successful cart insert; a failed insert leaves it true.
     */
    private boolean first = true;

    @Inject
    public GoodsDetailsPresenter(GoodsDetailsContract.Model model, GoodsDetailsContract.View rootView
            , RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        mErrorHandler = errorHandler;
        mApplication = application;
        mImageLoader = imageLoader;
        mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getGoodsDateils(HashMap<String, Object> hashMap) {

        // Built once and handed to the view, so later calls add rows to the same adapter.
        if (mAdapter == null) {
            mAdapter = new GoodsDateilsAdapter(mGoodsDteailsList);
            mRootView.setAdapter(mAdapter);

        }

        mModel.getGoodsDetails(hashMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new Observer<BaseJson<GoodsDteails>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseJson<GoodsDteails> goodsDteailsBaseJson) {
                if (goodsDteailsBaseJson.isSuccess()) {
                    mRootView.setDate(goodsDteailsBaseJson);
                    List<GoodsDteails.SpuVoBean.ParameterList> list = new ArrayList<>();
                    // Rows are collected only for a non-combo product with a spuVo and a parameter
                    // list. Each row needs a non-empty name and value, so of three rows where one
                    // has an empty value, two are shown.
                    if (!goodsDteailsBaseJson.getData().combo && goodsDteailsBaseJson.getData().spuVo != null
                        && goodsDteailsBaseJson.getData().spuVo.parameterList != null) {
                        for (GoodsDteails.SpuVoBean.ParameterList p : goodsDteailsBaseJson.getData().spuVo.parameterList
                        ) {
                            if (!TextUtils.isEmpty(p.spuParameterName) && !TextUtils.isEmpty(p.spuParameterValue)) {
                                list.add(p);
                            }
                        }

                    }
                    // The new rows are appended, so earlier rows stay in the table ahead of them.
                    mGoodsDteailsList.addAll(list);
                    mAdapter.notifyDataSetChanged();
                } else {

                    mRootView.showErrorDialog(goodsDteailsBaseJson);
                }
            }

            // Any failure in the chain, not only a network one, ends in this same toast.
            @Override
            public void onError(Throwable e) {
                ToastUtils.show("请检查您的网络");
            }

            @Override
            public void onComplete() {

            }
        });


    }

    public void getInsertCart(HashMap<String, Object> hashMap) {
        mModel.getInsertCart(hashMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new Observer<BaseJson<InsertCart>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseJson<InsertCart> insertCartBaseJson) {

                if (insertCartBaseJson.isSuccess()) {
                    // Only the first success passes the cart id to the view: three successful adds
                    // call setCartInfo once and show the toast three times.
                    if (first) {
                        mRootView.setCartInfo(insertCartBaseJson.getData().id);
                    }
                    first = false;
                    ToastUtils.show("加入购物车成功");
                } else {
                    // The stop-selling code goes to the view with the full reply; any other
                    // failure shows the server's message.
                    if (Api.LIST_GOODS_STOP_SELLING_CODE.equals(insertCartBaseJson.getCode())) {
                        mRootView.stopSelling(insertCartBaseJson);
                    } else {
                        ToastUtils.show(insertCartBaseJson.getMsg());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.show("请检查您的网络");
            }

            @Override
            public void onComplete() {

            }
        });


    }
}
