/*
 * Dagger factory for DepartmentSearchPresenter that keeps one Provider for each of the six
 * constructor arguments. get() asks every provider for a value on each call and passes them in
 * constructor order to newInstance, so each get() builds a new presenter. create builds the
 * factory from the providers, and newInstance builds a presenter straight from ready values.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.cytadex.yx.mvp.contract.DepartmentSearchContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DepartmentSearchPresenter_Factory implements Factory<DepartmentSearchPresenter> {
  /**
   * The six providers are held in constructor-argument order: model, view, error handler,
   * application, image loader and app manager.
   */
  private final Provider<DepartmentSearchContract.Model> modelProvider;

  private final Provider<DepartmentSearchContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public DepartmentSearchPresenter_Factory(
      Provider<DepartmentSearchContract.Model> modelProvider,
      Provider<DepartmentSearchContract.View> rootViewProvider,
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
  public DepartmentSearchPresenter get() {
    // The providers are queried in argument order, and only at call time, not when the factory is
    // built.
    return newInstance(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static entry point that wraps the six providers without reading any of them.
   */
  public static DepartmentSearchPresenter_Factory create(
      Provider<DepartmentSearchContract.Model> modelProvider,
      Provider<DepartmentSearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new DepartmentSearchPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Calls the injected constructor directly, which also resets the presenter's static navigation
   * fields.
   */
  public static DepartmentSearchPresenter newInstance(DepartmentSearchContract.Model model, DepartmentSearchContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
    return new DepartmentSearchPresenter(model, rootView, handler, application, imageLoader, appManager);
  }
}
