/*
 * Dagger factory for AgencyOpenPwdPresenter. It keeps a Provider for each of the six constructor
 * arguments and creates a new presenter from fresh provider values on each get, keeping no
 * instance of its own.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.cytadex.yx.mvp.contract.AgencyOpenPwdContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AgencyOpenPwdPresenter_Factory implements Factory<AgencyOpenPwdPresenter> {
  private final Provider<AgencyOpenPwdContract.Model> modelProvider;

  private final Provider<AgencyOpenPwdContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The providers are stored as given and are not called until get.
   */
  public AgencyOpenPwdPresenter_Factory(Provider<AgencyOpenPwdContract.Model> modelProvider,
      Provider<AgencyOpenPwdContract.View> rootViewProvider,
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
  public AgencyOpenPwdPresenter get() {
    // Reads the six providers in constructor order and passes the values to newInstance.
    return newInstance(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static AgencyOpenPwdPresenter_Factory create(
      Provider<AgencyOpenPwdContract.Model> modelProvider,
      Provider<AgencyOpenPwdContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    // Static creation point that gives the same result as the public constructor.
    return new AgencyOpenPwdPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static AgencyOpenPwdPresenter newInstance(AgencyOpenPwdContract.Model model,
      AgencyOpenPwdContract.View rootView, RxErrorHandler handler, Application application,
      ImageLoader imageLoader, AppManager appManager) {
    // Builds the presenter straight from dependencies the caller already has, bypassing the
    // providers.
    return new AgencyOpenPwdPresenter(model, rootView, handler, application, imageLoader, appManager);
  }
}
