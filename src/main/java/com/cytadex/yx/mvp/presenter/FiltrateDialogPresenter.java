/*
 * Presenter for a filter dialog. It loads the administrative regions for the logged-in manager
 * into the view's picker, and it loads an address item list while a loading indicator is shown. It
 * also appends client grades to a list it shares with an injected RecyclerView adapter. The list
 * and adapter come in through the constructor, so edits here act on the same items the dialog
 * draws, and each edit is followed by notifyDataSetChanged. Every request subscribes on the IO
 * scheduler, delivers on the main thread, and adds its Disposable to one composite, so onDestroy
 * can cancel them all before the fields are cleared.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import cn.addapp.pickers.entity.ItemBean;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.cytadex.yx.mvp.contract.FiltrateDialogContract;
import com.cytadex.yx.mvp.model.entity.AdministrativeRegionInfo;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.ClientGrade;
import com.cytadex.yx.utils.SPManage;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class FiltrateDialogPresenter extends BasePresenter<FiltrateDialogContract.Model, FiltrateDialogContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * The adapter below draws this list. getClinetGrade appends to it and reset clears its
     * selection flags, and each is followed by a redraw.
     */
    private List<ClientGrade> mList;
    private RecyclerView.Adapter mAdapter;
    /**
     * The dialog's requests, disposed in onDestroy so no reply reaches the released view and list.
     */
    private CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * The list and adapter are stored as given, by reference, so changes made here act on the
     * caller's objects.
     */
    @Inject
    public FiltrateDialogPresenter(FiltrateDialogContract.Model model, FiltrateDialogContract.View rootView
            , RxErrorHandler errorHandler, Application application, ImageLoader imageLoader, AppManager appManager
            , List<ClientGrade> list, RecyclerView.Adapter adapter) {
        super(model, rootView);
        mErrorHandler = errorHandler;
        mApplication = application;
        mImageLoader = imageLoader;
        mAppManager = appManager;
        mList = list;
        mAdapter = adapter;
    }

    /**
     * The request's managerIdList holds one entry: the logged-in manager's id as a string, so id
     * 42 becomes the list ["42"].
     */
    public void getAdministrativeRegion() {
        HashMap<String, Object> resultMap = new HashMap<>();
        // This local list shadows the field mList, so the shared client-grade list is untouched
        // here.
        ArrayList<String> mList = new ArrayList<>();
        mList.add(SPManage.getLoginInfo(mApplication).managerId + "");
        resultMap.put("managerIdList", mList);
        mModel.getAdministrativeRegion(resultMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseJson<ArrayList<AdministrativeRegionInfo>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(BaseJson<ArrayList<AdministrativeRegionInfo>> baseJson) {
                        // The picker is set up only for a successful reply with at least one
                        // region; an unsuccessful or empty reply leaves the view unchanged.
                        if (baseJson.isSuccess() && baseJson.getData() != null && baseJson.getData().size() > 0) {
                            mRootView.initPicker(baseJson.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * showLoading runs when the request is subscribed and hideLoading after it ends, whether it
     * succeeds or fails; errors go to the RxErrorHandler-backed subscriber.
     */
    public void addressJson() {
        mModel.addressJson()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<ArrayList<ItemBean>>(mErrorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The disposable is recorded so onDestroy can cancel this request as well.
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(ArrayList<ItemBean> baseJson) {
                        mRootView.getAddressJsonSucc(baseJson);
                    }
                });
    }

    /**
     * Grades are appended without clearing the list first, so two successful calls add both
     * replies' grades.
     */
    public void getClinetGrade(HashMap<String, Object> hashMap) {
        mModel.getClinetGrade(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseJson<ArrayList<ClientGrade>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(BaseJson<ArrayList<ClientGrade>> arrayListBaseJson) {
                        if (arrayListBaseJson.isSuccess() && arrayListBaseJson.getData() != null && arrayListBaseJson.getData().size() > 0) {
                            mList.addAll(arrayListBaseJson.getData());
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // An unsuccessful or empty reply leaves the list as it is and calls
                            // showMessage with null.
                            mRootView.showMessage(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    /**
     * Disposing comes first so that no pending reply reaches mAdapter or mList after they are
     * nulled below. After this, getmList and reset dereference null fields, and any request
     * subscribed later is disposed as soon as it is added to the composite.
     */
    @Override
    public void onDestroy() {
        mDisposables.dispose();
        super.onDestroy();
        this.mAdapter = null;
        mList = null;
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Triggers a redraw and then returns the live list, not a copy, so the caller changes the same
     * items the adapter shows.
     */
    public List<ClientGrade> getmList() {
        mAdapter.notifyDataSetChanged();
        return mList;
    }

    /**
     * Resets isSelect on every grade in place, then redraws; no item is removed from the list.
     */
    public void reset() {
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).isSelect = false;
        }
        mAdapter.notifyDataSetChanged();
    }
}
