/*
 * Builds SignMapPresenter instances for dependency injection. It holds one Provider per
 * constructor argument. On each get(), it asks every provider for a value and passes the six
 * values, in constructor order, to the presenter's constructor. create wraps a set of providers in
 * a new factory, and newInstance builds a presenter straight from values already in hand.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.cytadex.yx.mvp.contract.SignMapContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignMapPresenter_Factory implements Factory<SignMapPresenter> {
  // Each provider is asked again on every get(), so whether the presenter shares a model or view
  // with others depends on how those providers are scoped.
  private final Provider<SignMapContract.Model> modelProvider;

  private final Provider<SignMapContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SignMapPresenter_Factory(Provider<SignMapContract.Model> modelProvider,
      Provider<SignMapContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SignMapPresenter get() {
    // Builds a new presenter per call; the order of the arguments must match the SignMapPresenter
    // constructor exactly.
    return newInstance(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static SignMapPresenter_Factory create(
      Provider<SignMapContract.Model> modelProvider,
      Provider<SignMapContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SignMapPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  // Lets callers that already hold the six dependencies build a presenter without going through
  // providers.
  public static SignMapPresenter newInstance(SignMapContract.Model model,
      SignMapContract.View rootView, RxErrorHandler handler, Application application,
      ImageLoader imageLoader, AppManager appManager) {
    return new SignMapPresenter(model, rootView, handler, application, imageLoader, appManager);
  }
}
