/*
 * Builds UpgradeUsersPresenter objects for the injector: the six Providers are stored once, and
 * each get() pulls a value from every one of them and passes the values in constructor order to
 * newInstance. The factory caches nothing, so any sharing of one presenter depends on scoping
 * applied outside it.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.cytadex.yx.mvp.contract.UpgradeUsersContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UpgradeUsersPresenter_Factory implements Factory<UpgradeUsersPresenter> {
  /**
   * One Provider for each presenter constructor parameter, kept in the same order, because get()
   * relies on that order when it calls newInstance.
   */
  private final Provider<UpgradeUsersContract.Model> modelProvider;
  private final Provider<UpgradeUsersContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public UpgradeUsersPresenter_Factory(
      Provider<UpgradeUsersContract.Model> modelProvider,
      Provider<UpgradeUsersContract.View> rootViewProvider,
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
   * Each call asks all six providers for a value and builds a new presenter, so two calls always
   * give two distinct presenter objects.
   */
  @Override
  public UpgradeUsersPresenter get() {
    return newInstance(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor; it checks nothing, so a null provider only fails later,
   * when get() calls it.
   */
  public static UpgradeUsersPresenter_Factory create(
      Provider<UpgradeUsersContract.Model> modelProvider,
      Provider<UpgradeUsersContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new UpgradeUsersPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Builds the presenter from dependencies that are already resolved, without using providers;
   * get() goes through here too, so both paths share one constructor call.
   */
  public static UpgradeUsersPresenter newInstance(
      UpgradeUsersContract.Model model,
      UpgradeUsersContract.View rootView,
      RxErrorHandler handler,
      Application application,
      ImageLoader imageLoader,
      AppManager appManager) {
    return new UpgradeUsersPresenter(model, rootView, handler, application, imageLoader, appManager);
  }
}
