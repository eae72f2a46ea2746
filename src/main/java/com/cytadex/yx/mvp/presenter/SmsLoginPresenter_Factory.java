/*
 * Supplies SmsLoginPresenter instances to the injection graph. Six providers, one per constructor
 * parameter, are stored when the factory is built. get() pulls one value from each and hands them,
 * in constructor order, to a new presenter. The static create builds a factory from providers,
 * while newInstance skips providers and constructs a presenter from values already in hand.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.cytadex.yx.mvp.contract.SmsLoginContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SmsLoginPresenter_Factory implements Factory<SmsLoginPresenter> {
  // No provider is called until get() runs; each is read again on every call.
  private final Provider<SmsLoginContract.Model> modelProvider;

  private final Provider<SmsLoginContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SmsLoginPresenter_Factory(Provider<SmsLoginContract.Model> modelProvider,
      Provider<SmsLoginContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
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
  public SmsLoginPresenter get() {
    // Every call yields a distinct presenter; any sharing of dependencies comes only from the
    // providers' own scoping.
    return newInstance(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static SmsLoginPresenter_Factory create(
      Provider<SmsLoginContract.Model> modelProvider,
      Provider<SmsLoginContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Only wraps the given providers and calls none of them, so nothing is resolved until get().
    return new SmsLoginPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  // Parameter order mirrors the SmsLoginPresenter constructor and must stay in step with it.
  public static SmsLoginPresenter newInstance(SmsLoginContract.Model model,
      SmsLoginContract.View rootView, RxErrorHandler handler, Application application,
      ImageLoader imageLoader, AppManager appManager) {
    return new SmsLoginPresenter(model, rootView, handler, application, imageLoader, appManager);
  }
}
