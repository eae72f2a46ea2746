/*
 * Creates SalesReturnSelectClientPresenter instances for Dagger from eight Providers held in final
 * fields. get() first builds the presenter through newInstance with only the Model and View. It
 * then fills the six remaining dependencies through the static setters of
 * SalesReturnSelectClientPresenter_MembersInjector. Each get() reads every Provider once, so
 * whether two presenters share a list or adapter depends on what the Providers return.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.cytadex.yx.mvp.contract.SalesReturnSelectClientContract;
import com.cytadex.yx.mvp.model.entity.SalesReturnSelectClient;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SalesReturnSelectClientPresenter_Factory implements Factory<SalesReturnSelectClientPresenter> {
  /**
   * These two Providers feed the constructor, and the six after them feed field injection.
   */
  private final Provider<SalesReturnSelectClientContract.Model> modelProvider;

  private final Provider<SalesReturnSelectClientContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ArrayList<SalesReturnSelectClient>> mListProvider;

  private final Provider<RecyclerView.Adapter> mAdapterProvider;

  public SalesReturnSelectClientPresenter_Factory(
      Provider<SalesReturnSelectClientContract.Model> modelProvider,
      Provider<SalesReturnSelectClientContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ArrayList<SalesReturnSelectClient>> mListProvider,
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
  public SalesReturnSelectClientPresenter get() {
    // The constructor runs before any field is set, so the presenter's injected fields stay null
    // until the calls below finish. Their order does not matter, since each one writes a different
    // field.
    SalesReturnSelectClientPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    SalesReturnSelectClientPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SalesReturnSelectClientPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SalesReturnSelectClientPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SalesReturnSelectClientPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    SalesReturnSelectClientPresenter_MembersInjector.injectMList(instance, mListProvider.get());
    SalesReturnSelectClientPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    // Only this path returns a presenter that has an error handler, list and adapter. newInstance
    // alone leaves them null.
    return instance;
  }

  /**
   * Only stores the eight Providers and calls none of them.
   */
  public static SalesReturnSelectClientPresenter_Factory create(
      Provider<SalesReturnSelectClientContract.Model> modelProvider,
      Provider<SalesReturnSelectClientContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ArrayList<SalesReturnSelectClient>> mListProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider) {
    return new SalesReturnSelectClientPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, mListProvider, mAdapterProvider);
  }

  public static SalesReturnSelectClientPresenter newInstance(SalesReturnSelectClientContract.Model model,
      SalesReturnSelectClientContract.View rootView) {
    // Calls the two-argument constructor only, so field injection is left to the caller, as get()
    // does.
    return new SalesReturnSelectClientPresenter(model, rootView);
  }
}
