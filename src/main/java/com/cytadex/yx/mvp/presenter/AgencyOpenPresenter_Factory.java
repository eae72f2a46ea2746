/*
 * Dagger factory for AgencyOpenPresenter. It holds one Provider for each constructor argument, and
 * on every get it reads all six and builds a new presenter. The factory itself caches nothing.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.cytadex.yx.mvp.contract.AgencyOpenContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AgencyOpenPresenter_Factory implements Factory<AgencyOpenPresenter> {
  private final Provider<AgencyOpenContract.Model> modelProvider;

  private final Provider<AgencyOpenContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; no dependency is resolved until get is called.
   */
  public AgencyOpenPresenter_Factory(Provider<AgencyOpenContract.Model> modelProvider,
      Provider<AgencyOpenContract.View> rootViewProvider,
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
  public AgencyOpenPresenter get() {
    // The providers are read in the constructor's argument order, and every call asks each
    // provider again.
    return newInstance(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static AgencyOpenPresenter_Factory create(
      Provider<AgencyOpenContract.Model> modelProvider,
      Provider<AgencyOpenContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Static creation point that gives the same result as calling the public constructor.
    return new AgencyOpenPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static AgencyOpenPresenter newInstance(AgencyOpenContract.Model model,
      AgencyOpenContract.View rootView, RxErrorHandler handler, Application application,
      ImageLoader imageLoader, AppManager appManager) {
    // Builds the presenter directly from values the caller already holds, without going through
    // the providers.
    return new AgencyOpenPresenter(model, rootView, handler, application, imageLoader, appManager);
  }
}
