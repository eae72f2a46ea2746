/*
 * Factory that builds Protocol2Presenter from six providers. It has the same shape as the
 * phone-login factory: get resolves every provider on each call and passes the values to
 * newInstance. create wraps the providers without resolving them. Parameters follow the presenter
 * constructor's order: model, view, error handler, application, image loader, app manager.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.cytadex.yx.mvp.contract.Protocol2Contract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class Protocol2Presenter_Factory implements Factory<Protocol2Presenter> {
  /**
   * Held until get runs. Each get reads a current value from every provider.
   */
  private final Provider<Protocol2Contract.Model> modelProvider;

  private final Provider<Protocol2Contract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public Protocol2Presenter_Factory(
      Provider<Protocol2Contract.Model> modelProvider,
      Provider<Protocol2Contract.View> rootViewProvider,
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
  public Protocol2Presenter get() {
    // A new Protocol2Presenter is built on each call. Any scoping of the instance is left to the
    // providers and the calling component.
    return newInstance(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static Protocol2Presenter_Factory create(
      Provider<Protocol2Contract.Model> modelProvider,
      Provider<Protocol2Contract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Stores the providers only. No dependency is created here.
    return new Protocol2Presenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static Protocol2Presenter newInstance(Protocol2Contract.Model model,
      Protocol2Contract.View rootView, RxErrorHandler handler, Application application,
      ImageLoader imageLoader, AppManager appManager) {
    // Passes the values straight to the constructor in declaration order.
    return new Protocol2Presenter(model, rootView, handler, application, imageLoader, appManager);
  }
}
