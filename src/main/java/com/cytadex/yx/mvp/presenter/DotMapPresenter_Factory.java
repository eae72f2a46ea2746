/*
 * Dagger factory for DotMapPresenter that holds one Provider for each of six constructor
 * arguments. Each call to get() reads every provider and hands the values, in the order model,
 * view, error handler, application, image loader and app manager, to newInstance, which calls the
 * constructor, so every get() yields a new instance. create only wraps the providers.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.cytadex.yx.mvp.contract.DotMapContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DotMapPresenter_Factory implements Factory<DotMapPresenter> {
  /**
   * The providers are final and assigned once; their values are fetched only inside get().
   */
  private final Provider<DotMapContract.Model> modelProvider;

  private final Provider<DotMapContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public DotMapPresenter_Factory(
      Provider<DotMapContract.Model> modelProvider,
      Provider<DotMapContract.View> rootViewProvider,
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
  public DotMapPresenter get() {
    // The providers are read once per call, in constructor-argument order.
    return newInstance(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static entry point that builds the factory without reading any provider.
   */
  public static DotMapPresenter_Factory create(
      Provider<DotMapContract.Model> modelProvider,
      Provider<DotMapContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new DotMapPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Builds a presenter directly from values that are already resolved.
   */
  public static DotMapPresenter newInstance(DotMapContract.Model model, DotMapContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
    return new DotMapPresenter(model, rootView, handler, application, imageLoader, appManager);
  }
}
