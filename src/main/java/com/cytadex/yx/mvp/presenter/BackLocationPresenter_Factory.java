/*
 * Builds BackLocationPresenter objects for Dagger from five providers: model, view,
 * RxErrorHandler, ImageLoader and AppManager. create() wraps the providers in a factory. get()
 * pulls one value from each provider and hands them to newInstance(). newInstance() calls the
 * presenter constructor directly, so a caller that already holds the dependencies can skip the
 * providers.
 */
package com.cytadex.yx.mvp.presenter;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.cytadex.yx.mvp.contract.BackLocationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BackLocationPresenter_Factory implements Factory<BackLocationPresenter> {
  /**
   * Providers are kept rather than their values, so each get() call asks every provider again;
   * whether that yields a shared or a fresh object depends on how each provider is scoped.
   */
  private final Provider<BackLocationContract.Model> modelProvider;

  private final Provider<BackLocationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BackLocationPresenter_Factory(Provider<BackLocationContract.Model> modelProvider,
      Provider<BackLocationContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public BackLocationPresenter get() {
    // Each provider is queried once per call, in constructor order, so a new presenter is built
    // every time get() runs.
    return newInstance(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static BackLocationPresenter_Factory create(
      Provider<BackLocationContract.Model> modelProvider,
      Provider<BackLocationContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BackLocationPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, imageLoaderProvider, appManagerProvider);
  }

  public static BackLocationPresenter newInstance(BackLocationContract.Model model,
      BackLocationContract.View rootView, RxErrorHandler handler, ImageLoader imageLoader,
      AppManager appManager) {
    return new BackLocationPresenter(model, rootView, handler, imageLoader, appManager);
  }
}
