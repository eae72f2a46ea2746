/*
 * Builds ChangePwdPresenter for dependency injection from six stored providers. Each get() call
 * asks every provider for a value and passes the values in constructor order to newInstance.
 * create wraps a set of providers in a factory, and newInstance builds a presenter directly from
 * ready values without providers.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.cytadex.yx.mvp.contract.ChangePwdContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds no instance itself, so any caching of presenters depends on what the providers return.
 */
public final class ChangePwdPresenter_Factory implements Factory<ChangePwdPresenter> {
  private final Provider<ChangePwdContract.Model> modelProvider;

  private final Provider<ChangePwdContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The providers are only stored here; nothing is fetched from them until get().
   */
  public ChangePwdPresenter_Factory(
      Provider<ChangePwdContract.Model> modelProvider,
      Provider<ChangePwdContract.View> rootViewProvider,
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
   * Each call asks every provider again, so two get() calls build two presenters.
   */
  @Override
  public ChangePwdPresenter get() {
    return newInstance(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static ChangePwdPresenter_Factory create(
      Provider<ChangePwdContract.Model> modelProvider,
      Provider<ChangePwdContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ChangePwdPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Goes straight to the injected constructor with ready values, and the arguments must be in
   * constructor order.
   */
  public static ChangePwdPresenter newInstance(
      ChangePwdContract.Model model,
      ChangePwdContract.View rootView,
      RxErrorHandler handler,
      Application application,
      ImageLoader imageLoader,
      AppManager appManager) {
    return new ChangePwdPresenter(
        model, rootView, handler, application, imageLoader, appManager);
  }
}
