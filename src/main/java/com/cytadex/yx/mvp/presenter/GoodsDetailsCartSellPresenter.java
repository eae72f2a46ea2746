/*
 * Presenter for a goods detail screen. It loads a product's details, builds a parameter table from
 * them, and adds the product to the cart. The table's adapter is created on the first details
 * request over a list this presenter owns, handed to the view, and then filled in place, so the
 * view keeps the same adapter and list for the presenter's life. Both requests run on the IO
 * scheduler, deliver on the main thread, and are bound to the view's lifecycle through RxUtils. A
 * network failure ends in a fixed toast.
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
import com.cytadex.yx.mvp.contract.GoodsDetailsCartSellContract;
import com.cytadex.yx.mvp.model.api.Api;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.GoodsDteails;
import com.cytadex.yx.mvp.model.entity.InsertCart;
import com.cytadex.yx.mvp.ui.adapter.GoodsDateilsAdapter;
import com.cytadex.yx.utils.LogUtil2;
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
public class GoodsDetailsCartSellPresenter extends BasePresenter<GoodsDetailsCartSellContract.Model, GoodsDetailsCartSellContract.View> {
    /**
     * These four are set by field injection after the constructor returns, so they are still null
     * inside the constructor; onDestroy clears them.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    private DefaultAdapter mAdapter;
    /**
     * Backing list of the details adapter; getGoodsDateils only ever appends to it.
     */
    private List<GoodsDteails.SpuVoBean.ParameterList> mGoodsDteailsList = new ArrayList<>();



    @Inject
    public GoodsDetailsCartSellPresenter(GoodsDetailsCartSellContract.Model model, GoodsDetailsCartSellContract.View rootView) {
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

    public void getGoodsDateils(HashMap<String, Object> hashMap){

        // The adapter is built and bound to the view only on the first call; later calls reuse it,
        // so repeated requests add rows to the same table.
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
                    // Parameters are collected only for a non-combo product that has a spuVo with
                    // a parameter list. A row needs a non-empty name and value, so of {A:1, B:"",
                    // C:3} only A and C are shown.
                    if (!goodsDteailsBaseJson.getData().combo && goodsDteailsBaseJson.getData().spuVo != null && goodsDteailsBaseJson.getData().spuVo.parameterList != null) {
                        for (GoodsDteails.SpuVoBean.ParameterList p:goodsDteailsBaseJson.getData().spuVo.parameterList
                                ) {
                            if (!TextUtils.isEmpty(p.spuParameterName)&&!TextUtils.isEmpty(p.spuParameterValue)){
                                list.add(p);
                            }
                        }

                    }
                    // Rows are appended, not replaced, so after a second successful load the table
                    // keeps the first load's rows and adds the new ones after them.
                    mGoodsDteailsList.addAll(list);
                    mAdapter.notifyDataSetChanged();
                } else {

                    // An unsuccessful reply is passed whole to the view's error dialog.
                    mRootView.showErrorDialog(goodsDteailsBaseJson);
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.show("请检查您的网络");
                LogUtil2.e("e",e.toString());
            }

            @Override
            public void onComplete() {

            }
        });


    }

    /**
     * On success, the new cart entry's id goes to the view on every call and a toast confirms the
     * add. The stop-selling code hands the reply to stopSelling, and any other failure shows the
     * server's message.
     */
    public void getInsertCart(HashMap<String, Object> hashMap){
        mModel.getInsertCart(hashMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new Observer<BaseJson<InsertCart>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseJson<InsertCart> insertCartBaseJson) {

                if (insertCartBaseJson.isSuccess()) {

                    mRootView.setCartInfo(insertCartBaseJson.getData().id);

                    ToastUtils.show("加入购物车成功");
                } else {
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
