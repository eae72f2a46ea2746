/*
 * Dagger factory that builds WorkTrackPresenter from six providers, one for each constructor
 * argument. A component gets the factory through create and calls get whenever it needs a
 * presenter. get reads every provider at that moment and forwards the values to newInstance, which
 * calls the constructor. The values are passed positionally, so the provider order has to match
 * the constructor's parameter order.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.cytadex.yx.mvp.contract.WorkTrackContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WorkTrackPresenter_Factory implements Factory<WorkTrackPresenter> {
  /**
   * The fields are final and assigned once. Only the providers are kept, and their values are
   * fetched inside get.
   */
  private final Provider<WorkTrackContract.Model> modelProvider;

  private final Provider<WorkTrackContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public WorkTrackPresenter_Factory(
      Provider<WorkTrackContract.Model> modelProvider,
      Provider<WorkTrackContract.View> rootViewProvider,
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
  public WorkTrackPresenter get() {
    // Each call reads all six providers anew and returns a newly constructed presenter.
    return newInstance(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * This static entry point lets generated code obtain the factory; it takes the same six
   * providers in the same order.
   */
  public static WorkTrackPresenter_Factory create(
      Provider<WorkTrackContract.Model> modelProvider,
      Provider<WorkTrackContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WorkTrackPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Calls the constructor straight from ready values, for callers that need no providers.
   */
  public static WorkTrackPresenter newInstance(
      WorkTrackContract.Model model,
      WorkTrackContract.View rootView,
      RxErrorHandler handler,
      Application application,
      ImageLoader imageLoader,
      AppManager appManager) {
    return new WorkTrackPresenter(model, rootView, handler, application, imageLoader, appManager);
  }
}
