/*
 * Builds MerchantManageMapPresenter objects for Dagger from six Providers. The constructor stores
 * the providers, and get() takes one value from each and passes them to newInstance. newInstance
 * calls the presenter constructor with the model, view, error handler, application, image loader
 * and app manager, in that order. create is a static form of the constructor, so callers can get a
 * factory without using new.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.cytadex.yx.mvp.contract.MerchantManageMapContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MerchantManageMapPresenter_Factory implements Factory<MerchantManageMapPresenter> {
  /**
   * Each of the six provider fields is set once in the constructor and read on every get(). None
   * is checked for null, so a null provider fails only when get() calls it.
   */
  private final Provider<MerchantManageMapContract.Model> modelProvider;

  private final Provider<MerchantManageMapContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MerchantManageMapPresenter_Factory(
      Provider<MerchantManageMapContract.Model> modelProvider,
      Provider<MerchantManageMapContract.View> rootViewProvider,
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
   * Asks every provider again on each call, so each call returns a new presenter. Whether two
   * presenters share a model or view depends on how those providers are scoped.
   */
  @Override
  public MerchantManageMapPresenter get() {
    return newInstance(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Gives the same result as calling the constructor with the same six providers in the same
   * order.
   */
  public static MerchantManageMapPresenter_Factory create(
      Provider<MerchantManageMapContract.Model> modelProvider,
      Provider<MerchantManageMapContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MerchantManageMapPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold the six values; the argument order
   * must match the presenter constructor.
   */
  public static MerchantManageMapPresenter newInstance(MerchantManageMapContract.Model model,
      MerchantManageMapContract.View rootView, RxErrorHandler handler, Application application,
      ImageLoader imageLoader, AppManager appManager) {
    return new MerchantManageMapPresenter(model, rootView, handler, application, imageLoader, appManager);
  }
}
