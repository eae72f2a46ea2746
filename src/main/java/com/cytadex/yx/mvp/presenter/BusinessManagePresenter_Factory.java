/*
 * Creates BusinessManagePresenter instances for Dagger from providers of the model, view, error
 * handler, application, image loader and app manager. create and the constructor only keep the
 * providers. get pulls one value from each provider and forwards them to newInstance, which builds
 * the presenter, so each call yields a fresh presenter.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.cytadex.yx.mvp.contract.BusinessManageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BusinessManagePresenter_Factory implements Factory<BusinessManagePresenter> {
  /**
   * Stored as providers rather than values, so resolution is deferred until get and repeated on
   * every call.
   */
  private final Provider<BusinessManageContract.Model> modelProvider;

  private final Provider<BusinessManageContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BusinessManagePresenter_Factory(
      Provider<BusinessManageContract.Model> modelProvider,
      Provider<BusinessManageContract.View> rootViewProvider,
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
  public BusinessManagePresenter get() {
    // One get per provider per call, evaluated left to right, with the arguments matching the
    // constructor's parameter order.
    return newInstance(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor that only wraps the six providers, none of which is
   * resolved here.
   */
  public static BusinessManagePresenter_Factory create(
      Provider<BusinessManageContract.Model> modelProvider,
      Provider<BusinessManageContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BusinessManagePresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Builds the presenter straight from already resolved values, bypassing the providers, and
   * passes them on unchecked.
   */
  public static BusinessManagePresenter newInstance(
      BusinessManageContract.Model model,
      BusinessManageContract.View rootView,
      RxErrorHandler handler,
      Application application,
      ImageLoader imageLoader,
      AppManager appManager) {
    return new BusinessManagePresenter(
        model, rootView, handler, application, imageLoader, appManager);
  }
}
