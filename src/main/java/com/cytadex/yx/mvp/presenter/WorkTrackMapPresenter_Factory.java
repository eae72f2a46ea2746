/*
 * Dagger factory for WorkTrackMapPresenter. It keeps one provider for each constructor parameter
 * and builds a presenter on request. Generated code gets the factory through create and calls get
 * when a presenter is needed. get reads every provider at that moment and passes the values to
 * newInstance, which calls the constructor. The values are matched by position, so the provider
 * order must equal the constructor's parameter order.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.cytadex.yx.mvp.contract.WorkTrackMapContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WorkTrackMapPresenter_Factory implements Factory<WorkTrackMapPresenter> {
  /**
   * The fields are final and set only in the constructor. The factory stores the providers, not
   * the objects they return.
   */
  private final Provider<WorkTrackMapContract.Model> modelProvider;

  private final Provider<WorkTrackMapContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public WorkTrackMapPresenter_Factory(
      Provider<WorkTrackMapContract.Model> modelProvider,
      Provider<WorkTrackMapContract.View> rootViewProvider,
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
  public WorkTrackMapPresenter get() {
    // Every call asks all six providers again and constructs a new presenter from what they
    // return.
    return newInstance(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static creation point for generated code, taking the providers in constructor order.
   */
  public static WorkTrackMapPresenter_Factory create(
      Provider<WorkTrackMapContract.Model> modelProvider,
      Provider<WorkTrackMapContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WorkTrackMapPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Builds the presenter directly from values, so no providers are needed when the six objects are
   * already at hand.
   */
  public static WorkTrackMapPresenter newInstance(
      WorkTrackMapContract.Model model,
      WorkTrackMapContract.View rootView,
      RxErrorHandler handler,
      Application application,
      ImageLoader imageLoader,
      AppManager appManager) {
    return new WorkTrackMapPresenter(model, rootView, handler, application, imageLoader, appManager);
  }
}
