/*
 * Builds a SalesReturnGoodsUnrelatedPresenter in two steps. First the constructor receives only
 * the model and the view. Then the error handler, application, image loader, app manager, list and
 * adapter are set on the new instance through SalesReturnGoodsUnrelatedPresenter_MembersInjector.
 * get fetches every provider again on each call. Field injection happens after construction, so
 * the presenter's constructor cannot use any of those six fields.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.cytadex.yx.mvp.contract.SalesReturnGoodsUnrelatedContract;
import com.cytadex.yx.mvp.model.entity.SalesReturnGoodsUnrelated;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Factory that creates a presenter whose dependencies arrive partly through its constructor and
 * partly through field injection.
 */
public final class SalesReturnGoodsUnrelatedPresenter_Factory implements Factory<SalesReturnGoodsUnrelatedPresenter> {
  private final Provider<SalesReturnGoodsUnrelatedContract.Model> modelProvider;

  private final Provider<SalesReturnGoodsUnrelatedContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * The presenter clears and fills this list and notifies this adapter, so the view only shows
   * changes if these providers give it the same instances the view displays.
   */
  private final Provider<ArrayList<SalesReturnGoodsUnrelated>> mListProvider;

  private final Provider<RecyclerView.Adapter> mAdapterProvider;

  public SalesReturnGoodsUnrelatedPresenter_Factory(
      Provider<SalesReturnGoodsUnrelatedContract.Model> modelProvider,
      Provider<SalesReturnGoodsUnrelatedContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ArrayList<SalesReturnGoodsUnrelated>> mListProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mListProvider = mListProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public SalesReturnGoodsUnrelatedPresenter get() {
    // At this point the six injected fields are still unset.
    SalesReturnGoodsUnrelatedPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // All six fields are set before the instance is returned, so the presenter's fetch methods are
    // usable as soon as get returns.
    SalesReturnGoodsUnrelatedPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SalesReturnGoodsUnrelatedPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SalesReturnGoodsUnrelatedPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SalesReturnGoodsUnrelatedPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    SalesReturnGoodsUnrelatedPresenter_MembersInjector.injectMList(instance, mListProvider.get());
    SalesReturnGoodsUnrelatedPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; each one is resolved on every call to get.
   */
  public static SalesReturnGoodsUnrelatedPresenter_Factory create(
      Provider<SalesReturnGoodsUnrelatedContract.Model> modelProvider,
      Provider<SalesReturnGoodsUnrelatedContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ArrayList<SalesReturnGoodsUnrelated>> mListProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider) {
    return new SalesReturnGoodsUnrelatedPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mListProvider, mAdapterProvider);
  }

  /**
   * Sets no fields. A caller using this directly must inject the six fields itself, otherwise the
   * first fetch fails on the null list, adapter or error handler.
   */
  public static SalesReturnGoodsUnrelatedPresenter newInstance(
      SalesReturnGoodsUnrelatedContract.Model model,
      SalesReturnGoodsUnrelatedContract.View rootView) {
    return new SalesReturnGoodsUnrelatedPresenter(model, rootView);
  }
}
