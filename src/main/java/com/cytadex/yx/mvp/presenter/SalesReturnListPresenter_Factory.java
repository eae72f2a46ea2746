/*
 * Builds a SalesReturnListPresenter on each get() call. It takes the model and view from their
 * providers for the constructor, then sets the six injected fields through the static setters of
 * SalesReturnListPresenter_MembersInjector. Construction comes first, so the presenter's
 * constructor runs before any field is set and cannot read them. newInstance is the
 * constructor-only step and can be used without providers.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.cytadex.yx.mvp.contract.SalesReturnListContract;
import com.cytadex.yx.mvp.model.entity.SalesReturnDetails;
import com.cytadex.yx.mvp.ui.adapter.SalesReturnListAdapter;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SalesReturnListPresenter_Factory implements Factory<SalesReturnListPresenter> {
  /**
   * Model and view are the two constructor arguments; the remaining six providers feed field
   * injection.
   */
  private final Provider<SalesReturnListContract.Model> modelProvider;

  private final Provider<SalesReturnListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ArrayList<SalesReturnDetails>> mListProvider;

  private final Provider<SalesReturnListAdapter> mAdapterProvider;

  public SalesReturnListPresenter_Factory(
      Provider<SalesReturnListContract.Model> modelProvider,
      Provider<SalesReturnListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ArrayList<SalesReturnDetails>> mListProvider,
      Provider<SalesReturnListAdapter> mAdapterProvider) {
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
  public SalesReturnListPresenter get() {
    // Each get() builds a separate presenter, because newInstance always calls new.
    SalesReturnListPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    // Fields are set in the same order that the injector's own injectMembers uses, and every
    // provider is queried once per get().
    SalesReturnListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SalesReturnListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SalesReturnListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SalesReturnListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    SalesReturnListPresenter_MembersInjector.injectMList(instance, mListProvider.get());
    SalesReturnListPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static SalesReturnListPresenter_Factory create(
      Provider<SalesReturnListContract.Model> modelProvider,
      Provider<SalesReturnListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ArrayList<SalesReturnDetails>> mListProvider,
      Provider<SalesReturnListAdapter> mAdapterProvider) {
    return new SalesReturnListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mListProvider, mAdapterProvider);
  }

  /**
   * Fields stay null when only this method is used, so callers must inject them before any request
   * runs; requestList relies on mErrorHandler, mList and mAdapter.
   */
  public static SalesReturnListPresenter newInstance(SalesReturnListContract.Model model,
      SalesReturnListContract.View rootView) {
    return new SalesReturnListPresenter(model, rootView);
  }
}
