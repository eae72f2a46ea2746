/*
 * Implements Dagger's Factory for the order detail presenter. It holds one Provider for each of
 * the presenter's six constructor arguments. Each call to get asks every provider for a value and
 * passes the six values to newInstance, which calls the injectable constructor. Whether a provider
 * gives back a fresh object or a shared one is up to that provider.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.cytadex.yx.mvp.contract.OrderDetailsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderDetailsPresenter_Factory implements Factory<OrderDetailsPresenter> {
  /**
   * The six providers are stored in the same order as the presenter's constructor parameters, and
   * get relies on that order when it passes their values on.
   */
  private final Provider<OrderDetailsContract.Model> modelProvider;

  private final Provider<OrderDetailsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public OrderDetailsPresenter_Factory(
      Provider<OrderDetailsContract.Model> modelProvider,
      Provider<OrderDetailsContract.View> rootViewProvider,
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

  /**
   * Each call builds a new presenter from current provider values, so calling it twice gives two
   * separate presenters.
   */
  @Override
  public OrderDetailsPresenter get() {
    return newInstance(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * This static entry point only wraps the given providers. No provider is queried until get is
   * called.
   */
  public static OrderDetailsPresenter_Factory create(
      Provider<OrderDetailsContract.Model> modelProvider,
      Provider<OrderDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OrderDetailsPresenter_Factory(modelProvider, rootViewProvider, handlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * This lets callers build the presenter directly from ready values, bypassing providers, with
   * the arguments in constructor order.
   */
  public static OrderDetailsPresenter newInstance(OrderDetailsContract.Model model,
      OrderDetailsContract.View rootView, RxErrorHandler handler, Application application,
      ImageLoader imageLoader, AppManager appManager) {
    return new OrderDetailsPresenter(model, rootView, handler, application, imageLoader, appManager);
  }
}
