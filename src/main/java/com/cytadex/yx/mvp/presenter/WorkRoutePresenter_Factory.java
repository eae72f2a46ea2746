/*
 * Dagger factory that builds WorkRoutePresenter from six providers, one for each constructor
 * parameter. A component gets the factory through create and calls get whenever it needs a
 * presenter. get reads every provider at that moment and passes the values to newInstance, which
 * calls the constructor. The providers are passed by position, so their order must match the
 * constructor's parameters.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.cytadex.yx.mvp.contract.WorkRouteContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WorkRoutePresenter_Factory implements Factory<WorkRoutePresenter> {
  /**
   * The fields are final and set only once, so the factory keeps the providers rather than the
   * values they yield.
   */
  private final Provider<WorkRouteContract.Model> modelProvider;

  private final Provider<WorkRouteContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public WorkRoutePresenter_Factory(
      Provider<WorkRouteContract.Model> modelProvider,
      Provider<WorkRouteContract.View> rootViewProvider,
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
  public WorkRoutePresenter get() {
    // Each call asks all six providers again and constructs a new presenter from their current
    // values.
    return newInstance(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * This static entry point lets generated code build the factory without naming the constructor.
   * It takes the same six providers in the same order.
   */
  public static WorkRoutePresenter_Factory create(
      Provider<WorkRouteContract.Model> modelProvider,
      Provider<WorkRouteContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WorkRoutePresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Builds the presenter straight from ready values, so code that already holds all six objects
   * needs no providers.
   */
  public static WorkRoutePresenter newInstance(
      WorkRouteContract.Model model,
      WorkRouteContract.View rootView,
      RxErrorHandler handler,
      Application application,
      ImageLoader imageLoader,
      AppManager appManager) {
    return new WorkRoutePresenter(model, rootView, handler, application, imageLoader, appManager);
  }
}
