/*
 * Fills the injectable fields of a SalesReturnGoodsUnrelatedPresenter after it has been built. The
 * injector keeps one Provider per field, and injectMembers pulls a value from each one and passes
 * it to the matching static setter. The static setters can also be called on their own, so other
 * wiring code can set fields without holding an injector instance. Each setter writes the
 * presenter field directly, so those fields must stay visible to this package.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.cytadex.yx.mvp.model.entity.SalesReturnGoodsUnrelated;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SalesReturnGoodsUnrelatedPresenter_MembersInjector implements MembersInjector<SalesReturnGoodsUnrelatedPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Supplies the item list; its element type must match the presenter's mList field, or the
   * assignment in injectMList will not compile.
   */
  private final Provider<ArrayList<SalesReturnGoodsUnrelated>> mListProvider;

  /**
   * Raw RecyclerView.Adapter type, matching the presenter's mAdapter field as it is declared.
   */
  private final Provider<RecyclerView.Adapter> mAdapterProvider;

  public SalesReturnGoodsUnrelatedPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<ArrayList<SalesReturnGoodsUnrelated>> mListProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mListProvider = mListProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Does the same as calling the constructor, but returns the MembersInjector interface rather
   * than this concrete class.
   */
  public static MembersInjector<SalesReturnGoodsUnrelatedPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<ArrayList<SalesReturnGoodsUnrelated>> mListProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider) {
    return new SalesReturnGoodsUnrelatedPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mListProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(SalesReturnGoodsUnrelatedPresenter instance) {
    // Calls get() on every provider each time it runs, so whether two presenters share a list or
    // adapter depends on how those providers are bound, not on this class.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMList(instance, mListProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Plain field assignment with no null check; a null argument leaves the field null.
   */
  public static void injectMErrorHandler(SalesReturnGoodsUnrelatedPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(SalesReturnGoodsUnrelatedPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(SalesReturnGoodsUnrelatedPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(SalesReturnGoodsUnrelatedPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMList(SalesReturnGoodsUnrelatedPresenter instance,
      ArrayList<SalesReturnGoodsUnrelated> mList) {
    instance.mList = mList;
  }

  public static void injectMAdapter(SalesReturnGoodsUnrelatedPresenter instance,
      RecyclerView.Adapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
