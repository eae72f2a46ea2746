/*
 * Presenter for the business details screen: it loads a business record by trader id, keeps its
 * three period summaries as JSON strings, and fetches channel types, client grades and
 * configuration for the view. getBusinessDetails() must succeed before getBusinessDetailsInfo()
 * can return anything, because that method parses the strings cached from the last successful
 * response. Each network call runs on the io scheduler, delivers on the main thread and passes
 * through RxUtils.bindToLifecycle with the view. The list and config calls notify the view only on
 * success.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;
import android.widget.Toast;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.cytadex.yx.mvp.contract.BusinessDetailsContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.BusinessDetails;
import com.cytadex.yx.mvp.model.entity.BusinessDetailsInfo;
import com.cytadex.yx.mvp.model.entity.ChannelType;
import com.cytadex.yx.mvp.model.entity.ClientGrade;
import com.cytadex.yx.mvp.model.entity.ConfigInfo;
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
public class BusinessDetailsPresenter extends BasePresenter<BusinessDetailsContract.Model, BusinessDetailsContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Raw JSON for this month, last month and the whole period, copied from the last successful
     * getBusinessDetails() response and parsed on demand by getBusinessDetailsInfo(); they stay
     * null until that response arrives.
     */
    private String thisMonth;
    private String lastMonth;
    private String allMonth;

    private BusinessDetails data;

    /**
     * Constructor injection stores the shared objects, so unlike field injection they are
     * available as soon as the presenter exists.
     */
    @Inject
    public BusinessDetailsPresenter(BusinessDetailsContract.Model model, BusinessDetailsContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }

    public void getBusinessDetails(String trader_id){
        mModel.getBusinessDetails(trader_id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseJson<BusinessDetails>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseJson<BusinessDetails> businessDetailsBaseJson) {
                        // Both the success flag and non-null data are required, because the cached
                        // strings below are read from getData(); a success with no data is treated
                        // like a failure and shows the server message.
                        if (businessDetailsBaseJson.isSuccess()&&businessDetailsBaseJson.getData()!=null) {
                            mRootView.hideLoading();
                            // The view receives the whole response before the period strings are
                            // cached, so a view that calls getBusinessDetailsInfo() from inside
                            // setDate() still sees the previous values.
                            mRootView.setDate(businessDetailsBaseJson);
                            thisMonth = businessDetailsBaseJson.getData().thisMonth;
                            lastMonth = businessDetailsBaseJson.getData().lastMonth;
                            allMonth = businessDetailsBaseJson.getData().allMonth;
                        }else {
                            mRootView.hideLoading();
                            ToastUtils.show(businessDetailsBaseJson.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Loading is hidden by hand in each branch because this chain has no
                        // doAfterTerminate step.
                        mRootView.hideLoading();
                        Toast.makeText(mApplication,"请检查您的网络",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }



    /**
     * Picks a cached period string by flag (0 for this month, 1 for last month, 2 for the whole
     * period) and parses it with Gson; for example, flag 1 returns lastMonth parsed into a
     * BusinessDetailsInfo.
     */
    public BusinessDetailsInfo getBusinessDetailsInfo(int flag){
        String json = null;
        switch (flag){
            case 0:
                json = thisMonth;
                break;
            case 1:
                json = lastMonth;
                break;
            case 2:
                json = allMonth;
                break;
            // Any other flag leaves json null, and Gson's fromJson returns null for a null string,
            // so the caller gets null rather than an exception; the same happens before the
            // details have loaded.
            default:
                break;
        }
        Gson gson = new Gson();
        BusinessDetailsInfo businessDetailsInfo = gson.fromJson(json, BusinessDetailsInfo.class);
        return businessDetailsInfo;
    }

    public void getChannelType(HashMap<String, Object> input){
        mModel.getChannelType(input)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseJson<ArrayList<ChannelType>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseJson<ArrayList<ChannelType>> channelTypeBaseJson) {
                        // The view is called only when the list is non-empty; an empty list, a
                        // failure flag or an error leaves the view untouched, so it must cope with
                        // never receiving a callback.
                        if (channelTypeBaseJson.isSuccess()&&channelTypeBaseJson.getData()!=null&& channelTypeBaseJson.getData().size()>0){
                            mRootView.getChannetTypeSuccess(channelTypeBaseJson);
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

    public void getClinetGrade(HashMap<String, Object> input){
        mModel.getClinetGrade(input)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseJson<ArrayList<ClientGrade>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseJson<ArrayList<ClientGrade>> arrayListBaseJson) {
                        // Same rule as for channel types: only a successful, non-empty grade list
                        // reaches the view.
                        if (arrayListBaseJson.isSuccess()&&arrayListBaseJson.getData()!=null&&arrayListBaseJson.getData().size()>0){
                            mRootView.getClinetGradeSucc(arrayListBaseJson);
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

    public void getConfigInfo(HashMap<String, Object> configInfoInput){
        mModel.getConfigInfo(configInfoInput).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseJson<ConfigInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseJson<ConfigInfo> configInfoBaseJson) {
                        if (configInfoBaseJson.isSuccess()&&configInfoBaseJson!=null){
                            mRootView.getConfigSucc(configInfoBaseJson);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shows the throwable's message directly as a toast; for config loading
                        // this is the only feedback on failure.
                        ToastUtils.show( e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
