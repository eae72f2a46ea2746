/*
 * Supplies NewPasswordPresenter instances to Dagger. It holds six providers whose order mirrors
 * the presenter's constructor: model, view, error handler, Application, ImageLoader and
 * AppManager. get() resolves every provider at call time and delegates to newInstance(), so each
 * call produces a separate presenter. create() is the static entry point and just wraps the
 * providers in a new factory.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.cytadex.yx.mvp.contract.NewPasswordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holding providers instead of resolved objects puts off obtaining the model and view until a
 * presenter is actually requested.
 */
public final class NewPasswordPresenter_Factory implements Factory<NewPasswordPresenter> {
  private final Provider<NewPasswordContract.Model> modelProvider;

  private final Provider<NewPasswordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public NewPasswordPresenter_Factory(
      Provider<NewPasswordContract.Model> modelProvider,
      Provider<NewPasswordContract.View> rootViewProvider,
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
  public NewPasswordPresenter get() {
    // Arguments are passed purely by position, so a change to the presenter's constructor needs
    // matching changes here and in newInstance().
    return newInstance(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static NewPasswordPresenter_Factory create(
      Provider<NewPasswordContract.Model> modelProvider,
      Provider<NewPasswordContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NewPasswordPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Works without any providers, for callers that already hold the model, the view and the other
   * objects.
   */
  public static NewPasswordPresenter newInstance(NewPasswordContract.Model model, NewPasswordContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
    return new NewPasswordPresenter(model, rootView, handler, application, imageLoader, appManager);
  }
}
