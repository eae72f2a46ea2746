/*
 * Builds a ReplaceOrderListPresenter for Dagger by taking one value from each of six providers and
 * passing all of them to the presenter's constructor. create only stores the providers, and
 * nothing is fetched from them until get runs. newInstance builds the presenter straight from
 * ready values. No fields are set after construction, so the presenter has all its dependencies
 * once its constructor returns.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.cytadex.yx.mvp.contract.ReplaceOrderListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReplaceOrderListPresenter_Factory implements Factory<ReplaceOrderListPresenter> {
  private final Provider<ReplaceOrderListContract.Model> modelProvider;

  private final Provider<ReplaceOrderListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the six providers, in the same order that the presenter's constructor takes their
   * values.
   */
  public ReplaceOrderListPresenter_Factory(
      Provider<ReplaceOrderListContract.Model> modelProvider,
      Provider<ReplaceOrderListContract.View> rootViewProvider,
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
  public ReplaceOrderListPresenter get() {
    // Each call asks every provider again, so whether two presenters share a model, view or
    // handler depends on how each provider is scoped, not on this factory.
    return newInstance(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static ReplaceOrderListPresenter_Factory create(
      Provider<ReplaceOrderListContract.Model> modelProvider,
      Provider<ReplaceOrderListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Wraps the providers without resolving them, so a provider that can't be satisfied fails only
    // when get is called.
    return new ReplaceOrderListPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static ReplaceOrderListPresenter newInstance(ReplaceOrderListContract.Model model,
      ReplaceOrderListContract.View rootView, RxErrorHandler handler, Application application,
      ImageLoader imageLoader, AppManager appManager) {
    // Every dependency goes through the constructor, so the presenter never exists with any of
    // them unset.
    return new ReplaceOrderListPresenter(model, rootView, handler, application, imageLoader, appManager);
  }
}
