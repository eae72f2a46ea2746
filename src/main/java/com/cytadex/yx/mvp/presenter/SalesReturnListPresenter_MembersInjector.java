/*
 * Sets the six injected fields of an already constructed SalesReturnListPresenter. One Provider is
 * held per field, and injectMembers asks each one for a value and passes it to the matching static
 * setter. SalesReturnListPresenter_Factory calls those static setters directly after construction
 * instead of using an injector instance. Each setter writes the presenter's package-visible field
 * with a plain assignment.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.cytadex.yx.mvp.model.entity.SalesReturnDetails;
import com.cytadex.yx.mvp.ui.adapter.SalesReturnListAdapter;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SalesReturnListPresenter_MembersInjector implements MembersInjector<SalesReturnListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Must yield the list that the presenter fills in requestList; injectMList assigns it by
   * reference.
   */
  private final Provider<ArrayList<SalesReturnDetails>> mListProvider;

  /**
   * Typed as SalesReturnListAdapter rather than a plain adapter, because the presenter calls
   * setList on it.
   */
  private final Provider<SalesReturnListAdapter> mAdapterProvider;

  public SalesReturnListPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<ArrayList<SalesReturnDetails>> mListProvider,
      Provider<SalesReturnListAdapter> mAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mListProvider = mListProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<SalesReturnListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<ArrayList<SalesReturnDetails>> mListProvider,
      Provider<SalesReturnListAdapter> mAdapterProvider) {
    return new SalesReturnListPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mListProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(SalesReturnListPresenter instance) {
    // Each run calls get() on every provider, in the same order the factory uses.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMList(instance, mListProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMErrorHandler(SalesReturnListPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(SalesReturnListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(SalesReturnListPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(SalesReturnListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * The presenter later clears and appends to this list, so the list passed in is changed in place
   * by each page load.
   */
  public static void injectMList(SalesReturnListPresenter instance,
      ArrayList<SalesReturnDetails> mList) {
    instance.mList = mList;
  }

  public static void injectMAdapter(SalesReturnListPresenter instance,
      SalesReturnListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
