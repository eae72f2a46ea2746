/*
 * Wires OffLinePayPresenter into Dagger's object graph by wrapping six providers. create() returns
 * a new factory around them. get() asks each provider for a value at call time and forwards the
 * values to newInstance(), which calls the presenter's constructor directly. Nothing is cached
 * here, so every get() call yields a distinct presenter instance.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.cytadex.yx.mvp.contract.OffLinePayContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field order and types match OffLinePayPresenter's constructor parameters: model, view,
 * RxErrorHandler, Application, ImageLoader, AppManager.
 */
public final class OffLinePayPresenter_Factory implements Factory<OffLinePayPresenter> {
  private final Provider<OffLinePayContract.Model> modelProvider;

  private final Provider<OffLinePayContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public OffLinePayPresenter_Factory(
      Provider<OffLinePayContract.Model> modelProvider,
      Provider<OffLinePayContract.View> rootViewProvider,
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
  public OffLinePayPresenter get() {
    // Providers are resolved here rather than in the constructor, so the model and view are
    // obtained only when a presenter is requested, not when the factory is built.
    return newInstance(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static OffLinePayPresenter_Factory create(
      Provider<OffLinePayContract.Model> modelProvider,
      Provider<OffLinePayContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OffLinePayPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Static, so callers can build a presenter from ready objects without creating a factory.
   */
  public static OffLinePayPresenter newInstance(OffLinePayContract.Model model, OffLinePayContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
    return new OffLinePayPresenter(model, rootView, handler, application, imageLoader, appManager);
  }
}
