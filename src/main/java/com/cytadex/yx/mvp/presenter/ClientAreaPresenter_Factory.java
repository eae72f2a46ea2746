/*
 * Builds ClientAreaPresenter instances through Dagger's Factory interface, keeping one Provider
 * for each of the six constructor arguments. get() resolves all six and passes them, in
 * constructor order, to newInstance, which calls the constructor. Because that constructor resets
 * the presenter's static index, isFirst and tier, every get() also resets the shared tree
 * position.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.cytadex.yx.mvp.contract.ClientAreaContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClientAreaPresenter_Factory implements Factory<ClientAreaPresenter> {
  private final Provider<ClientAreaContract.Model> modelProvider;

  private final Provider<ClientAreaContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public ClientAreaPresenter_Factory(
      Provider<ClientAreaContract.Model> modelProvider,
      Provider<ClientAreaContract.View> rootViewProvider,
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
  public ClientAreaPresenter get() {
    // Each call builds a new presenter, and with it a new 20-slot index array, isFirst set to true
    // and tier set to 0.
    return newInstance(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static ClientAreaPresenter_Factory create(
      Provider<ClientAreaContract.Model> modelProvider,
      Provider<ClientAreaContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ClientAreaPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Builds a presenter straight from dependencies the caller already has, with the same static
   * reset as get().
   */
  public static ClientAreaPresenter newInstance(ClientAreaContract.Model model,
      ClientAreaContract.View rootView, RxErrorHandler handler, Application application,
      ImageLoader imageLoader, AppManager appManager) {
    return new ClientAreaPresenter(model, rootView, handler, application, imageLoader, appManager);
  }
}
