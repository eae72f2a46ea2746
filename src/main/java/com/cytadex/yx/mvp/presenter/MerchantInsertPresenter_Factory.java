/*
 * Creates MerchantInsertPresenter instances for injection. Six providers, one for each constructor
 * parameter of the presenter, are kept as final fields. get asks each of them for a value and
 * hands the set to newInstance, which calls the constructor. The factory caches nothing, so every
 * get call results in a new presenter. That presenter then holds its dependencies until its
 * onDestroy drops the error handler, app manager, image loader and application.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.cytadex.yx.mvp.contract.MerchantInsertContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MerchantInsertPresenter_Factory implements Factory<MerchantInsertPresenter> {
  /**
   * The model and view providers feed the BasePresenter constructor through super; the other four
   * feed the presenter's own fields.
   */
  private final Provider<MerchantInsertContract.Model> modelProvider;

  private final Provider<MerchantInsertContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MerchantInsertPresenter_Factory(
      Provider<MerchantInsertContract.Model> modelProvider,
      Provider<MerchantInsertContract.View> rootViewProvider,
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
   * Provider values are fetched fresh on every call, in constructor-parameter order.
   */
  @Override
  public MerchantInsertPresenter get() {
    return newInstance(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static factory method equivalent to the public constructor.
   */
  public static MerchantInsertPresenter_Factory create(
      Provider<MerchantInsertContract.Model> modelProvider,
      Provider<MerchantInsertContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MerchantInsertPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Calls the constructor directly with the given values. It is used by get and works wherever the
   * six values are already built.
   */
  public static MerchantInsertPresenter newInstance(
      MerchantInsertContract.Model model,
      MerchantInsertContract.View rootView,
      RxErrorHandler handler,
      Application application,
      ImageLoader imageLoader,
      AppManager appManager) {
    return new MerchantInsertPresenter(
        model, rootView, handler, application, imageLoader, appManager);
  }
}
