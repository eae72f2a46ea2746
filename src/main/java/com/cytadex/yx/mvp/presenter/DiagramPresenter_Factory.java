/*
 * Dagger factory for DiagramPresenter that holds one Provider for each of six constructor
 * arguments. Each call to get() reads every provider and passes the values, in the order model,
 * view, error handler, application, image loader and app manager, to newInstance, which calls the
 * constructor, so every get() yields a new instance. create only wraps the providers.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.cytadex.yx.mvp.contract.DiagramContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DiagramPresenter_Factory implements Factory<DiagramPresenter> {
  /**
   * The providers are final and set once in the constructor; none is read until get() runs.
   */
  private final Provider<DiagramContract.Model> modelProvider;

  private final Provider<DiagramContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public DiagramPresenter_Factory(
      Provider<DiagramContract.Model> modelProvider,
      Provider<DiagramContract.View> rootViewProvider,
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
  public DiagramPresenter get() {
    // Each provider is read once per call, in constructor-argument order.
    return newInstance(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static entry point that builds the factory from the six providers.
   */
  public static DiagramPresenter_Factory create(
      Provider<DiagramContract.Model> modelProvider,
      Provider<DiagramContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new DiagramPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Builds a presenter directly from values that are already resolved, skipping the providers.
   */
  public static DiagramPresenter newInstance(DiagramContract.Model model, DiagramContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
    return new DiagramPresenter(model, rootView, handler, application, imageLoader, appManager);
  }
}
