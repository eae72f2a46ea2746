/*
 * Dagger factory that builds EmployeeListPresenter from six providers. get pulls a value from
 * every provider on each call and passes them in constructor order: model, view, error handler,
 * application, image loader, app manager. create wraps the providers, and newInstance calls the
 * constructor directly. The presenter's constructor reads the view's data map at once, so the view
 * provider must return a view that is ready by then.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.cytadex.yx.mvp.contract.EmployeeListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EmployeeListPresenter_Factory implements Factory<EmployeeListPresenter> {
  private final Provider<EmployeeListContract.Model> modelProvider;

  private final Provider<EmployeeListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public EmployeeListPresenter_Factory(
      Provider<EmployeeListContract.Model> modelProvider,
      Provider<EmployeeListContract.View> rootViewProvider,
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
  public EmployeeListPresenter get() {
    // Each call builds a new presenter, and the provider order must match the constructor's
    // parameter order.
    return newInstance(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static EmployeeListPresenter_Factory create(
      Provider<EmployeeListContract.Model> modelProvider,
      Provider<EmployeeListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new EmployeeListPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Bypasses the providers, so the caller supplies all six dependencies.
   */
  public static EmployeeListPresenter newInstance(EmployeeListContract.Model model,
      EmployeeListContract.View rootView, RxErrorHandler handler, Application application,
      ImageLoader image, AppManager appManager) {
    return new EmployeeListPresenter(model, rootView, handler, application, image, appManager);
  }
}
