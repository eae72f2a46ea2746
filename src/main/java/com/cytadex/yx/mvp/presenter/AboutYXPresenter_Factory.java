/*
 * Builds AboutYXPresenter instances for Dagger. The factory holds one Provider per presenter
 * constructor argument. Each get() call asks all six providers for a value and passes them, in
 * order, to newInstance. create wraps a set of providers in a new factory. newInstance skips
 * providers entirely and calls the presenter constructor with values the caller already holds.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.cytadex.yx.mvp.contract.AboutYXContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AboutYXPresenter_Factory implements Factory<AboutYXPresenter> {
  /**
   * The six provider fields are final, set once in the constructor, and read only inside get().
   */
  private final Provider<AboutYXContract.Model> modelProvider;

  private final Provider<AboutYXContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AboutYXPresenter_Factory(
      Provider<AboutYXContract.Model> modelProvider,
      Provider<AboutYXContract.View> rootViewProvider,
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
  public AboutYXPresenter get() {
    // Every get() queries every provider again and calls the presenter constructor, so each call
    // returns a new presenter. The arguments follow the constructor's order: model, view, error
    // handler, application, image loader, app manager.
    return newInstance(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point that only forwards its providers to the constructor; nothing is queried
   * until get() runs.
   */
  public static AboutYXPresenter_Factory create(
      Provider<AboutYXContract.Model> modelProvider,
      Provider<AboutYXContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AboutYXPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Lets callers build the presenter from concrete values without providers. get() delegates here,
   * so both paths share the same constructor call.
   */
  public static AboutYXPresenter newInstance(
      AboutYXContract.Model model,
      AboutYXContract.View rootView,
      RxErrorHandler handler,
      Application application,
      ImageLoader imageLoader,
      AppManager appManager) {
    return new AboutYXPresenter(
        model, rootView, handler, application, imageLoader, appManager);
  }
}
