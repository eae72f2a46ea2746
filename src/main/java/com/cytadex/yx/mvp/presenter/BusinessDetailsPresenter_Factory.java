/*
 * Supplies BusinessDetailsPresenter objects to Dagger from six providers. get() reads one value
 * from each provider and passes them to newInstance(), which calls the presenter's injected
 * constructor. That constructor keeps the error handler, Application, ImageLoader and AppManager
 * in its own fields. create() is the static entry point that wraps the providers into a factory.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.cytadex.yx.mvp.contract.BusinessDetailsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BusinessDetailsPresenter_Factory implements Factory<BusinessDetailsPresenter> {
  /**
   * Providers rather than values are held, so every get() queries them again, and the scoping of
   * each provider decides whether objects are shared between presenters.
   */
  private final Provider<BusinessDetailsContract.Model> modelProvider;

  private final Provider<BusinessDetailsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BusinessDetailsPresenter_Factory(Provider<BusinessDetailsContract.Model> modelProvider,
      Provider<BusinessDetailsContract.View> rootViewProvider,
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
  public BusinessDetailsPresenter get() {
    // Produces a fresh presenter on each call; the positional order (model, view, handler,
    // application, image loader, app manager) must match the constructor.
    return newInstance(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static BusinessDetailsPresenter_Factory create(
      Provider<BusinessDetailsContract.Model> modelProvider,
      Provider<BusinessDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BusinessDetailsPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Lets a caller that already holds the dependencies build the presenter without going through
   * providers.
   */
  public static BusinessDetailsPresenter newInstance(BusinessDetailsContract.Model model,
      BusinessDetailsContract.View rootView, RxErrorHandler handler, Application application,
      ImageLoader imageLoader, AppManager appManager) {
    return new BusinessDetailsPresenter(model, rootView, handler, application, imageLoader, appManager);
  }
}
