/*
 * Loads the list of brands for a brand-picking screen and tracks which brands are ticked.
 * getChooseBrands sends the request through the model on an IO thread. It marks each returned
 * element whose brandId matches one of the view's current id strings as selected, appends the
 * elements to mlist, and gives the view a new adapter built from the response. isBtnEnable and
 * getMlist then read mlist, which this class only ever appends to, so both see every element
 * received so far.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.cytadex.yx.mvp.contract.ChooseBrandsContract;
import com.cytadex.yx.mvp.model.entity.BaseJson;
import com.cytadex.yx.mvp.model.entity.ChooseBrands;
import com.cytadex.yx.mvp.ui.adapter.ChooseBrandsAdapter;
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
public class ChooseBrandsPresenter extends BasePresenter<ChooseBrandsContract.Model, ChooseBrandsContract.View> {
  private RxErrorHandler mErrorHandler;
  private AppManager mAppManager;
  private Application mApplication;
  private ImageLoader mImageLoader;
  /**
   * Gathers the elements of every successful response; nothing here clears it, so a second call to
   * getChooseBrands adds its elements after the first call's.
   */
  private List<ChooseBrands.ElementsBean> mlist=new ArrayList<>();//数据源
  private ChooseBrandsAdapter mAdapter;
  private java.lang.Long aLong;
  private List<ChooseBrands.ElementsBean> list;

  @Inject
  public ChooseBrandsPresenter(ChooseBrandsContract.Model model, ChooseBrandsContract.View rootView
    , RxErrorHandler handler, Application application, ImageLoader imageLoader
    , AppManager appManager) {
    super(model, rootView);
    this.mErrorHandler = handler;
    this.mApplication = application;
    this.mImageLoader = imageLoader;
    this.mAppManager = appManager;
  }

    public List<ChooseBrands.ElementsBean> getMlist() {
        return mlist;
    }

    @Override
  public void onDestroy() {
    super.onDestroy();
    this.mErrorHandler = null;
    this.mAppManager = null;
    this.mImageLoader = null;
    this.mApplication = null;
  }
    /**
     * The map goes to the model unchanged as request parameters; results are handled on the main
     * thread, and the subscription is tied to the view's lifecycle through
     * RxUtils.bindToLifecycle.
     */
    public void getChooseBrands(HashMap<String,Object> map){
        mModel.getBrandsList(map).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(RxUtils.bindToLifecycle(mRootView))
        .subscribe(new Observer<BaseJson<ChooseBrands>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseJson<ChooseBrands> chooseBrandsBaseJson) {
              // A failed response, or one whose elements are null, is dropped: mlist and the
              // adapter stay as they were.
              if (chooseBrandsBaseJson.isSuccess()&&chooseBrandsBaseJson.getData().elements!=null){

                // brandId is turned into a string by concatenation so it can be compared with the
                // view's string ids; e.g. brandId 12 becomes "12" and matches an entry "12".
                // Matches only set select to true, so a flag already set on an element is never
                // cleared here.
                if (mRootView.getmList()!=null) {
                  for (int j = 0; j < mRootView.getmList().size(); j++) {
                    for (int i = 0; i < chooseBrandsBaseJson.getData().elements.size(); i++) {
                      if((chooseBrandsBaseJson.getData().elements.get(i).brandId+"").equals(mRootView.getmList().get(j))){
                        chooseBrandsBaseJson.getData().elements.get(i).select=true;
                      }
                    }
                  }
                }
                mlist.addAll(chooseBrandsBaseJson.getData().elements);
                // The adapter is built from this response's data object, not from mlist, and the
                // view is handed the new adapter on every successful response.
                mAdapter = new ChooseBrandsAdapter(chooseBrandsBaseJson.getData());
                mRootView.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();
              }
            }

            @Override
            public void onError(Throwable e) {
                mErrorHandler.handleError(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }
    /**
     * Returns true as soon as one gathered element is selected and false for an empty list; e.g.
     * with three elements and only the second selected, the loop stops at index 1 and returns
     * true.
     */
    public boolean isBtnEnable(){
      boolean isEnable=false;
        for(int i=0;i<mlist.size();i++){
          if(mlist.get(i).select){
            isEnable = true;
            break;
          }
        }
        return isEnable;
    }
}
