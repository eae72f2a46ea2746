/*
 * Builds PaymentInforPresenter for Dagger from six providers. create stores the providers without
 * resolving them. Each get then pulls one value from every provider at that moment and passes
 * them, in the constructor's order, to newInstance, which calls the package-private constructor.
 * Whether a provider returns a shared or a new object depends on its binding, not on this class.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.cytadex.yx.mvp.contract.PaymentInforContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The only state is the six providers, so one factory can serve every request for the presenter.
 */
public final class PaymentInforPresenter_Factory implements Factory<PaymentInforPresenter> {
  private final Provider<PaymentInforContract.Model> modelProvider;

  private final Provider<PaymentInforContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PaymentInforPresenter_Factory(
      Provider<PaymentInforContract.Model> modelProvider,
      Provider<PaymentInforContract.View> rootViewProvider,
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
  public PaymentInforPresenter get() {
    // Every call builds a new presenter; nothing is cached here.
    return newInstance(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static PaymentInforPresenter_Factory create(
      Provider<PaymentInforContract.Model> modelProvider,
      Provider<PaymentInforContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Nothing is resolved yet; the providers are read only when get runs.
    return new PaymentInforPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static PaymentInforPresenter newInstance(
      PaymentInforContract.Model model,
      PaymentInforContract.View rootView,
      RxErrorHandler handler,
      Application application,
      ImageLoader imageLoader,
      AppManager appManager) {
    // This class sits in the presenter's package because the constructor it calls is
    // package-private.
    return new PaymentInforPresenter(
        model, rootView, handler, application, imageLoader, appManager);
  }
}
