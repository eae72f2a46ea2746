/*
 * Gives Dagger a way to build MerchantManagePresenter from six Providers: model, view,
 * RxErrorHandler, Application, ImageLoader and AppManager. The providers are fixed at
 * construction. Each get() pulls one value from every provider and passes them to newInstance,
 * which calls the presenter constructor directly. create wraps the constructor so factories can be
 * obtained statically.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.cytadex.yx.mvp.contract.MerchantManageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MerchantManagePresenter_Factory implements Factory<MerchantManagePresenter> {
  /**
   * The six provider fields are set only in the constructor and never reassigned, so each factory
   * keeps the same sources for its whole life.
   */
  private final Provider<MerchantManageContract.Model> modelProvider;

  private final Provider<MerchantManageContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MerchantManagePresenter_Factory(
      Provider<MerchantManageContract.Model> modelProvider,
      Provider<MerchantManageContract.View> rootViewProvider,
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
   * Calls get() on all six providers on every invocation. Each invocation yields a separate
   * presenter, even if some of the injected values are shared singletons.
   */
  @Override
  public MerchantManagePresenter get() {
    return newInstance(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static wrapper for the constructor; its parameters are in the same order as the constructor's,
   * so each provider goes to the matching field.
   */
  public static MerchantManagePresenter_Factory create(
      Provider<MerchantManageContract.Model> modelProvider,
      Provider<MerchantManageContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MerchantManagePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Builds the presenter straight from already-resolved values, bypassing the providers; useful
   * when those values are built by other means.
   */
  public static MerchantManagePresenter newInstance(MerchantManageContract.Model model,
      MerchantManageContract.View rootView, RxErrorHandler handler, Application application,
      ImageLoader imageLoader, AppManager appManager) {
    return new MerchantManagePresenter(model, rootView, handler, application, imageLoader, appManager);
  }
}
