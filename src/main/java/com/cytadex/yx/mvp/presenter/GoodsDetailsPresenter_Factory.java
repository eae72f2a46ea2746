/*
 * Dagger factory for GoodsDetailsPresenter. It keeps one Provider per constructor argument, and on
 * each get it reads every provider once and builds a new presenter through newInstance. Whether
 * the injected values are shared between presenters depends on each provider's binding, not on
 * this class. The provider order in get must match the constructor's parameter order: model, view,
 * error handler, application, image loader, app manager.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.cytadex.yx.mvp.contract.GoodsDetailsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GoodsDetailsPresenter_Factory implements Factory<GoodsDetailsPresenter> {
  private final Provider<GoodsDetailsContract.Model> modelProvider;

  private final Provider<GoodsDetailsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public GoodsDetailsPresenter_Factory(Provider<GoodsDetailsContract.Model> modelProvider,
      Provider<GoodsDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public GoodsDetailsPresenter get() {
    // Each call queries all six providers and returns a new presenter.
    return newInstance(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static GoodsDetailsPresenter_Factory create(Provider<GoodsDetailsContract.Model> modelProvider,
      Provider<GoodsDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Stores the providers only; none of them is queried until get.
    return new GoodsDetailsPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static GoodsDetailsPresenter newInstance(GoodsDetailsContract.Model model,
      GoodsDetailsContract.View rootView, RxErrorHandler errorHandler, Application application,
      ImageLoader imageLoader, AppManager appManager) {
    // Builds the presenter directly from values already in hand, with no provider involved.
    return new GoodsDetailsPresenter(model, rootView, errorHandler, application, imageLoader, appManager);
  }
}
