/*
 * Produces ManageLocationPresenter objects for dependency injection. The six provider fields hold
 * the sources for the presenter's model, view, error handler, application, image loader and app
 * manager. get reads one value from each and forwards them via newInstance to the constructor.
 * Because nothing is stored between calls, each get yields a distinct presenter.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.cytadex.yx.mvp.contract.ManageLocationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ManageLocationPresenter_Factory implements Factory<ManageLocationPresenter> {
  /**
   * Fields are assigned only in the constructor and never replaced, so one factory always draws
   * from the same six sources.
   */
  private final Provider<ManageLocationContract.Model> modelProvider;

  private final Provider<ManageLocationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ManageLocationPresenter_Factory(
      Provider<ManageLocationContract.Model> modelProvider,
      Provider<ManageLocationContract.View> rootViewProvider,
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

  /**
   * Calls each provider exactly once per invocation, in the order model, view, handler,
   * application, image loader, app manager, then builds the presenter from those values.
   */
  @Override
  public ManageLocationPresenter get() {
    return newInstance(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point that returns a new factory around the six providers without touching them.
   */
  public static ManageLocationPresenter_Factory create(
      Provider<ManageLocationContract.Model> modelProvider,
      Provider<ManageLocationContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ManageLocationPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Shared by get and by callers that already hold the dependencies. It performs no checks and
   * passes each value on unchanged.
   */
  public static ManageLocationPresenter newInstance(
      ManageLocationContract.Model model,
      ManageLocationContract.View rootView,
      RxErrorHandler handler,
      Application application,
      ImageLoader imageLoader,
      AppManager appManager) {
    return new ManageLocationPresenter(
        model, rootView, handler, application, imageLoader, appManager);
  }
}
