/*
 * Dagger factory for GoodsListPresenter. The constructor stores one Provider per dependency. Each
 * get() call takes a value from every provider and passes them to newInstance, which calls the
 * presenter's six-argument constructor. create is a static wrapper around this constructor.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.cytadex.yx.mvp.contract.GoodsListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GoodsListPresenter_Factory implements Factory<GoodsListPresenter> {
  /**
   * Each provider is queried on every get() call, so any scoping of the values it returns depends
   * on the provider, not on this factory.
   */
  private final Provider<GoodsListContract.Model> modelProvider;

  private final Provider<GoodsListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public GoodsListPresenter_Factory(
      Provider<GoodsListContract.Model> modelProvider,
      Provider<GoodsListContract.View> rootViewProvider,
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
  public GoodsListPresenter get() {
    // The arguments must stay in the presenter constructor's order: model, view, error handler,
    // application, image loader, app manager.
    return newInstance(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static GoodsListPresenter_Factory create(
      Provider<GoodsListContract.Model> modelProvider,
      Provider<GoodsListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new GoodsListPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Builds a presenter directly from values, without providers. It does the same construction that
   * get() uses.
   */
  public static GoodsListPresenter newInstance(GoodsListContract.Model model,
      GoodsListContract.View rootView, RxErrorHandler handler, Application application,
      ImageLoader imageLoader, AppManager appManager) {
    return new GoodsListPresenter(model, rootView, handler, application, imageLoader, appManager);
  }
}
