/*
 * Sets the field-injected dependencies of a SalesReturnSelectClientPresenter that has already been
 * constructed. injectMembers takes one value from each stored Provider and hands it to a static
 * setter. SalesReturnSelectClientPresenter_Factory.get() calls those same setters after
 * construction. The setters write the presenter's package-private fields directly, which works
 * because this class is in the same package.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.cytadex.yx.mvp.model.entity.SalesReturnSelectClient;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SalesReturnSelectClientPresenter_MembersInjector implements MembersInjector<SalesReturnSelectClientPresenter> {
  /**
   * The Providers are read only in injectMembers. The constructor and create never call get() on
   * them.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ArrayList<SalesReturnSelectClient>> mListProvider;

  private final Provider<RecyclerView.Adapter> mAdapterProvider;

  public SalesReturnSelectClientPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ArrayList<SalesReturnSelectClient>> mListProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mListProvider = mListProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<SalesReturnSelectClientPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ArrayList<SalesReturnSelectClient>> mListProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider) {
    return new SalesReturnSelectClientPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mListProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(SalesReturnSelectClientPresenter instance) {
    // Each Provider is read once per call. Calling injectMembers again on the same presenter
    // overwrites every field with fresh values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMList(instance, mListProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMErrorHandler(SalesReturnSelectClientPresenter instance,
      RxErrorHandler mErrorHandler) {
    // This is a plain field write with no null check, so a null from the Provider leaves the field
    // null.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(SalesReturnSelectClientPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(SalesReturnSelectClientPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(SalesReturnSelectClientPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMList(SalesReturnSelectClientPresenter instance,
      ArrayList<SalesReturnSelectClient> mList) {
    // The list is stored by reference, so the presenter's clear and addAll calls change whatever
    // list the Provider handed out.
    instance.mList = mList;
  }

  public static void injectMAdapter(SalesReturnSelectClientPresenter instance,
      RecyclerView.Adapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
