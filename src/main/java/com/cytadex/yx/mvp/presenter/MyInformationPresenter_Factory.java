/*
 * Creates MyInformationPresenter objects for Dagger from six Providers: model, view,
 * RxErrorHandler, Application, ImageLoader and AppManager. The providers are stored at
 * construction and stay fixed. Each get() takes one value from every provider and calls
 * newInstance, which passes them to the presenter constructor in the same order. create is a
 * static way to make the factory.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.cytadex.yx.mvp.contract.MyInformationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyInformationPresenter_Factory implements Factory<MyInformationPresenter> {
  /**
   * All six provider fields are final and set only by the constructor, so the factory holds no
   * state beyond its sources.
   */
  private final Provider<MyInformationContract.Model> modelProvider;

  private final Provider<MyInformationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyInformationPresenter_Factory(
      Provider<MyInformationContract.Model> modelProvider,
      Provider<MyInformationContract.View> rootViewProvider,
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
   * Calls each provider again per invocation, so every call creates a separate presenter even when
   * the providers return shared objects.
   */
  @Override
  public MyInformationPresenter get() {
    return newInstance(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Equivalent to calling the constructor; the parameter order matches the field assignments
   * there.
   */
  public static MyInformationPresenter_Factory create(
      Provider<MyInformationContract.Model> modelProvider,
      Provider<MyInformationContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyInformationPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Creates the presenter directly from values that are already resolved, with no provider
   * lookups.
   */
  public static MyInformationPresenter newInstance(MyInformationContract.Model model,
      MyInformationContract.View rootView, RxErrorHandler handler, Application application,
      ImageLoader imageLoader, AppManager appManager) {
    return new MyInformationPresenter(model, rootView, handler, application, imageLoader, appManager);
  }
}
