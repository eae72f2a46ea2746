/*
 * Drives a paged merchant list plus a one-shot merchant list and a client-grade lookup. The paged
 * request sends the current page counter and shows a refresh or load-more indicator around the
 * call. On a response it rewrites the injected list, advances the counter, notifies the injected
 * adapter and tells the view which state to show. The other two requests only forward their
 * results to view callbacks.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.cytadex.yx.mvp.contract.MerchantListmContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.ClientGrade;
import com.cytadex.yx.mvp.model.entity.MerchantListInfo;
import com.cytadex.yx.mvp.model.entity.MerchantListPage;
import com.cytadex.yx.mvp.ui.adapter.MerchantListPageAdapter;
import com.cytadex.yx.utils.JsonUtil;
import com.cytadex.yx.utils.LogUtil2;
import com.cytadex.yx.utils.RxUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class MerchantListmPresenter extends BasePresenter<MerchantListmContract.Model, MerchantListmContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Injected row list; cleared on refresh and appended on every non-empty page, after which
     * mAdapter is notified.
     */
    List<MerchantListPage.DataBean.ElementsBean> mList;
    RecyclerView.Adapter mAdapter;
    MerchantListPageAdapter adapter2;
    String TAG=this.getClass().getSimpleName();
    /**
     * Next page to request, starting at 1; reset on refresh and advanced only when a page of 10 or
     * more comes back.
     */
    private int page = 1;

    @Inject
    public MerchantListmPresenter(MerchantListmContract.Model model, MerchantListmContract.View rootView,
            RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager,
            List<MerchantListPage.DataBean.ElementsBean> list, RecyclerView.Adapter adapter) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        this.mList = list;
        this.mAdapter = adapter;
    }

    //商户列表
    public void getMerchantListPageCount(boolean pullToRefresh, Map<String, Object> hashMap) {
        if (pullToRefresh) {
            page = 1;
        }
        // page is passed by value when the call is built, so the increment in onNext only affects
        // the following request.
        mModel.getMerchantListPageCount(page,hashMap)
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // The second subscribeOn below makes this hook run on the main thread while
                    // the request itself stays on io. A refresh shows the loading view and a
                    // load-more calls startLoadMore.
                    if (pullToRefresh) {
                        mRootView.showLoading();
                    } else {
                        mRootView.startLoadMore();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers
                        .mainThread()).doAfterTerminate(() -> {
                    // Runs after onNext or onError has finished, so the matching indicator is
                    // hidden on success and on failure alike.
                    if (pullToRefresh) {
                        mRootView.hideLoading();
                    } else {
                        mRootView.endLoadMore();
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new Observer<MerchantListPage>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MerchantListPage Baseson) {
                        // On a successful response, an empty first page sets state 1 and returns
                        // before the list is touched or the adapter notified. Otherwise the list
                        // is cleared on refresh, the elements are appended and state 0 is set. A
                        // failed response sets state 2.
                        if(Baseson.isSuccess()){
                            LogUtil2.warnInfo(TAG,"MerchantListInfo..,list="+ JsonUtil.objectToJson(Baseson));
                            if (page == 1 && Baseson.data.elements.size()==0) {
                                mRootView.setViewState(1);
                                return;
                            }
                            // Resets noMore first, so a refresh after reaching the end allows
                            // loading more again until a short page arrives.
                            mRootView.noMore(false);
                            if (pullToRefresh)
                                mList.clear();
                            // Fewer than 10 elements marks the end and keeps page unchanged.
                            // Example: a refresh returns 10 items, so page becomes 2 and the list
                            // holds 10. A load-more then returns 4, which calls noMore(true),
                            // leaves page at 2 and brings the list to 14.
                            if (Baseson.data.elements.size() < 10) {
                                mRootView.noMore(true);
                            } else {
                                page++;
                            }
                            if(Baseson.data.elements!=null&&Baseson.data.elements.size()>0){
                                mList.addAll(Baseson.data.elements);
                            }
                            // Refreshes the whole adapter, because the list may have been cleared
                            // as well as appended.
                            mAdapter.notifyDataSetChanged();
                            mRootView.setViewState(0);
                        }else {
                            mRootView.setViewState(2);
                        }



                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil2.warnInfo(TAG,"error.."+e.toString());
                        // Reached once the retries are used up, so the view gets the same state 2
                        // as for a failed response.
                        mRootView.setViewState(2);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //商户列表
    public void getMerchantList(HashMap<String, Object> hashMap) {
        // Unpaged request that leaves mList and page alone. isSuccess() picks
        // getMerchantListInfoSuccess or getMerchantListInfoFail, and a thrown error calls
        // NetWorkError.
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

    public void getClinetGrade(HashMap<String, Object> hashMap) {
        mModel.getClinetGrade(hashMap).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new Observer<BaseJson<ArrayList<ClientGrade>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseJson<ArrayList<ClientGrade>> arrayListBaseJson) {
                // The view hears only of a successful response carrying a non-null, non-empty
                // grade list. A failed or empty response triggers no callback, while a thrown
                // error calls getClinetGradeError.
                if(arrayListBaseJson.isSuccess()&&arrayListBaseJson.getData()!=null&&arrayListBaseJson.getData().size()>0){
                    mRootView.getClinetGradeSucc(arrayListBaseJson);
                }
            }

            @Override
            public void onError(Throwable e) {
                mRootView.getClinetGradeError();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base teardown, clears the list, the adapter and the injected helpers so the
        // presenter keeps no reference to them.
        this.mAdapter = null;
        this.mList = null;
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
