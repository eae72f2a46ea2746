/*
 * Loads employees page by page into an EmploAdapter and keeps their selection state in step with a
 * map shared with the view. requestList fetches a page and restores each item's selection from
 * that map. selectAllEmployee and refershList then write changes back to the map and report an
 * all-selected flag and a total count. The total combines the view's selected count with the
 * list's own selection. Each request is collected in mDisposables, which onDestroy disposes.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.cytadex.yx.mvp.contract.EmployeeListContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.DepartmentList;
import com.cytadex.yx.mvp.model.entity.EmploList;
import com.cytadex.yx.mvp.ui.adapter.EmploAdapter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class EmployeeListPresenter extends BasePresenter<EmployeeListContract.Model, EmployeeListContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private DefaultAdapter mAdapter;
    private List<EmploList.ElementsBean> mList = new ArrayList<>();
    /**
     * Taken from the view once in the constructor. Keys are employee ids narrowed to int, and each
     * entry's select flag mirrors the item's isSelect.
     */
    private final HashMap<Integer, DepartmentList.ListBean> allData;
    /**
     * Selected count supplied by the view, read again at the start of each requestList.
     */
    private int selectMarchantNum;
    /**
     * Number of loaded items found already selected in allData when the last page arrived. It is
     * subtracted from selectMarchantNum so those items are not counted twice.
     */
    private int listSelectNum;
    private boolean isAllSelect;
    /**
     * Next page to request. It is reset to 1 on pull refresh and advanced after each successful
     * reply.
     */
    private int page = 1;
    /**
     * The list requests, with their retries, disposed in onDestroy so no reply reaches the view.
     */
    private CompositeDisposable mDisposables = new CompositeDisposable();
    @Inject
    public EmployeeListPresenter(EmployeeListContract.Model model, EmployeeListContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader image, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = image;
        this.mAppManager = appManager;
        // Reads the view during construction, so the view must already be able to supply the map.
        allData = mRootView.getAllData();
    }

    @Override
    public void onDestroy() {
        mDisposables.dispose();
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void requestList(boolean pullRefresh, @Nullable HashMap<String, Object> param, boolean isCheckemploy) {

        selectMarchantNum = mRootView.getSelectMarchantNum();

        // The adapter is built once with the first call's isCheckemploy, and later calls reuse it
        // whatever flag they pass.
        if (mAdapter == null) {
            mAdapter = new EmploAdapter(mList, isCheckemploy, mRootView);
            mRootView.setAdapter(mAdapter);
        }
        if (pullRefresh)
            page = 1;
        // Retries up to 3 times, 2 seconds apart, before onError sets the error state.
        mModel.getEmploList(page, param)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (pullRefresh)
                        mRootView.showLoading();//显示下拉刷新的进度条
                    else
                        mRootView.startLoadMore();//显示上拉加载更多的进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    if (pullRefresh)
                        mRootView.hideLoading();//隐藏下拉刷新的进度条
                    else
                        mRootView.endLoadMore();//隐藏上拉加载更多的进度条
                })
                .subscribe(new Observer<BaseJson<EmploList>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Collected so that onDestroy can cut off replies, including pending
                        // retries.
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(BaseJson<EmploList> userBaseJson) {
                        if (userBaseJson.isSuccess() && userBaseJson != null) {
                            // A full page of 10 suggests more may follow. For example, 10 elements
                            // gives noMore(false) and 7 gives noMore(true).
                            if (userBaseJson.getData().elements.size() == 10) {
                                mRootView.noMore(false);
                            } else {
                                mRootView.noMore(true);
                            }
                            // Reset because the loop below recounts over the whole accumulated
                            // mList. Without isCheckemploy it stays 0.
                            listSelectNum = 0;
                            // An empty first page shows the empty state (1) and leaves the list
                            // untouched.
                            if (page == 1 && userBaseJson.getData().elements.size() == 0) {
                                mRootView.setViewState(1);
                            } else {
                                // Pull refresh replaces the list, while load-more appends to it.
                                if (pullRefresh) {
                                    mList.clear();
                                }
                                mList.addAll(userBaseJson.getData().elements);
                                if (isCheckemploy) {
                                    for (int k = 0; k < mList.size(); k++) {
                                        // Items with no entry in allData keep the isSelect value
                                        // they arrived with.
                                        if (allData.get(new Long(mList.get(k).id).intValue()) != null) {
                                            mList.get(k).isSelect = allData.get(new Long(mList.get(k).id).intValue()).select;
                                            if (mList.get(k).isSelect) {
                                                listSelectNum++;
                                            }
                                        }
                                    }
                                }
                                // Passing -1 recomputes the flag and count without writing
                                // anything back to allData.
                                refershList(-1);
                                mAdapter.notifyDataSetChanged();
                                mRootView.setViewState(0);
                            }
                            // page advances after any successful reply, including an empty first
                            // page.
                            page++;
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // page is not advanced, so the next request asks for the same page again.
                        mRootView.setViewState(2);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    //点击全选
    public void selectAllEmployee(boolean isSelectAll) {
        // Sets every loaded item and mirrors the flag into allData for ids it contains.
        for (int k = 0; k < mList.size(); k++) {
            mList.get(k).isSelect = isSelectAll;
            if (allData.get(new Long(mList.get(k).id).intValue()) != null) {
                allData.get(new Long(mList.get(k).id).intValue()).select = mList.get(k).isSelect;
            }
        }

        int selectNum;
        if (isSelectAll) {
            // For example, with selectMarchantNum 5, listSelectNum 2 and 10 loaded items,
            // selecting all gives 5 - 2 + 10 = 13 and deselecting gives 3.
            selectNum = selectMarchantNum - listSelectNum + mList.size();
        } else {
            selectNum = selectMarchantNum - listSelectNum;
        }
        mRootView.setAllSelelct(isSelectAll, selectNum);
        mAdapter.notifyDataSetChanged();
    }

    //更新员工列表,如果点击多选就更新多选数目
    public void refershList(int position) {
        // A real position writes the clicked item's flag back to allData before the totals are
        // recomputed.
        if (position != -1) {
            if (allData.get(new Long(mList.get(position).id).intValue()) != null) {
                allData.get(new Long(mList.get(position).id).intValue()).select = mList.get(position).isSelect;
            }

        }
        //判断是否都选中
        isAllSelect = true;
        int num = 0;

        // An empty list leaves isAllSelect true.
        for (int k = 0; k < mList.size(); k++) {
            if (!mList.get(k).isSelect) {
                isAllSelect = false;
            }else {
                num++;
            }
        }
        // For example, with selectMarchantNum 5, listSelectNum 2 and 4 items now selected, the
        // count is 5 - 2 + 4 = 7.
        num = selectMarchantNum - listSelectNum + num;
        mRootView.setAllSelelct(isAllSelect, num);
    }

}
