/*
 * Creates SelectMerchantPresenter instances for Dagger by passing all six dependencies straight to
 * the presenter's constructor. Nothing is set after construction, so get() returns a complete
 * object in one step. create only stores the Providers, and get() reads them each time it runs.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.cytadex.yx.mvp.contract.SelectMerchantContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * com.cytadex.yx.mvp.presenter.SelectMerchantPresenter_Factory
 * Factory class for {@link SelectMerchantPresenter}.
 *
 * ================================================
 */
public final class SelectMerchantPresenter_Factory implements Factory<SelectMerchantPresenter> {
  /**
   * No Provider held here is read until get().
   */
  private final Provider<SelectMerchantContract.Model> modelProvider;

  private final Provider<SelectMerchantContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SelectMerchantPresenter_Factory(
      Provider<SelectMerchantContract.Model> modelProvider,
      Provider<SelectMerchantContract.View> rootViewProvider,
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
  public SelectMerchantPresenter get() {
    // Each Provider is read exactly once per call, in constructor-argument order, so each
    // presenter receives whatever the Providers return at that moment.
    return newInstance(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static SelectMerchantPresenter_Factory create(
      Provider<SelectMerchantContract.Model> modelProvider,
      Provider<SelectMerchantContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SelectMerchantPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Builds from the given values directly, with no Provider involved; get() delegates here.
   */
  public static SelectMerchantPresenter newInstance(SelectMerchantContract.Model model,
      SelectMerchantContract.View rootView,
      RxErrorHandler handler,
      Application application,
      ImageLoader imageLoader,
      AppManager appManager) {
    return new SelectMerchantPresenter(model, rootView, handler, application, imageLoader, appManager);
  }
}
