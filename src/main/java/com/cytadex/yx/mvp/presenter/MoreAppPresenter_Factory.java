/*
 * Builds MoreAppPresenter objects for Dagger. The constructor holds six Providers, and get()
 * resolves each one and passes the values to newInstance, which calls the presenter constructor.
 * create is a static form of the constructor, and newInstance can be used alone when the model,
 * view, error handler, application, image loader and app manager are already available.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.cytadex.yx.mvp.contract.MoreAppContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MoreAppPresenter_Factory implements Factory<MoreAppPresenter> {
  /**
   * Set once in the constructor; every later get() reads the six provider fields without changing
   * them.
   */
  private final Provider<MoreAppContract.Model> modelProvider;

  private final Provider<MoreAppContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MoreAppPresenter_Factory(
      Provider<MoreAppContract.Model> modelProvider,
      Provider<MoreAppContract.View> rootViewProvider,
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
   * Resolves every provider again on each call, so no presenter is cached here and each call
   * returns a new one.
   */
  @Override
  public MoreAppPresenter get() {
    return newInstance(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Keeps the provider order of the constructor, so swapping two arguments of the same type would
   * go unnoticed.
   */
  public static MoreAppPresenter_Factory create(
      Provider<MoreAppContract.Model> modelProvider,
      Provider<MoreAppContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MoreAppPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Calls the presenter constructor with the values exactly as given, without touching any
   * provider.
   */
  public static MoreAppPresenter newInstance(MoreAppContract.Model model,
      MoreAppContract.View rootView, RxErrorHandler handler, Application application,
      ImageLoader imageLoader, AppManager appManager) {
    return new MoreAppPresenter(model, rootView, handler, application, imageLoader, appManager);
  }
}
