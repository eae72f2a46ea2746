/*
 * Builds MerchantListPresenter instances for Dagger from six providers, one per constructor
 * argument. get() pulls a value from every provider on each call and hands them to newInstance, so
 * each call constructs a new presenter. create() only wraps the providers.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.cytadex.yx.mvp.contract.MerchantListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MerchantListPresenter_Factory implements Factory<MerchantListPresenter> {
  private final Provider<MerchantListContract.Model> modelProvider;

  private final Provider<MerchantListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps each provider as given and calls none of them, so no dependency is resolved while the
   * factory is built.
   */
  public MerchantListPresenter_Factory(
      Provider<MerchantListContract.Model> modelProvider,
      Provider<MerchantListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MerchantListPresenter get() {
    // Values are read in the presenter constructor's parameter order: model, view, error handler,
    // application, image loader, app manager.
    return newInstance(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point that stores the given providers without resolving any of them until get()
   * runs.
   */
  public static MerchantListPresenter_Factory create(
      Provider<MerchantListContract.Model> modelProvider,
      Provider<MerchantListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MerchantListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Calls the presenter constructor directly with ready values, so code that already holds the
   * dependencies can build a presenter without providers.
   */
  public static MerchantListPresenter newInstance(MerchantListContract.Model model,
      MerchantListContract.View rootView, RxErrorHandler handler, Application application,
      ImageLoader imageLoader, AppManager appManager) {
    return new MerchantListPresenter(model, rootView, handler, application, imageLoader, appManager);
  }
}
