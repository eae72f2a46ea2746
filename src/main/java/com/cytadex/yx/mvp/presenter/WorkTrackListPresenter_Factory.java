/*
 * Dagger factory for WorkTrackListPresenter. It holds one provider for each of the six constructor
 * parameters and builds a presenter on demand. create is the static way to build the factory. get
 * pulls fresh values from every provider and passes them to newInstance, which calls the
 * constructor directly. Arguments are passed by position, so the provider order has to follow the
 * constructor's parameter order.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.cytadex.yx.mvp.contract.WorkTrackListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WorkTrackListPresenter_Factory implements Factory<WorkTrackListPresenter> {
  /**
   * The fields are final and assigned once in the constructor. The factory keeps the providers,
   * and their values are read only inside get.
   */
  private final Provider<WorkTrackListContract.Model> modelProvider;

  private final Provider<WorkTrackListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public WorkTrackListPresenter_Factory(
      Provider<WorkTrackListContract.Model> modelProvider,
      Provider<WorkTrackListContract.View> rootViewProvider,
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
  public WorkTrackListPresenter get() {
    // Each call reads all six providers anew, so every call yields a newly constructed presenter.
    return newInstance(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point used by generated code; it takes the providers in the same order as the
   * constructor.
   */
  public static WorkTrackListPresenter_Factory create(
      Provider<WorkTrackListContract.Model> modelProvider,
      Provider<WorkTrackListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WorkTrackListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Skips the providers entirely, for callers that already have the six objects in hand.
   */
  public static WorkTrackListPresenter newInstance(
      WorkTrackListContract.Model model,
      WorkTrackListContract.View rootView,
      RxErrorHandler handler,
      Application application,
      ImageLoader imageLoader,
      AppManager appManager) {
    return new WorkTrackListPresenter(
        model, rootView, handler, application, imageLoader, appManager);
  }
}
