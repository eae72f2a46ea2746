/*
 * Supplies AgencyOpenMessagePresenter to Dagger through six Providers, one per presenter
 * constructor parameter. get() pulls a value from each provider and hands them to newInstance,
 * which calls the presenter's injectable constructor. create builds a factory around a given set
 * of providers. newInstance can also be called directly when the six values are already at hand.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.cytadex.yx.mvp.contract.AgencyOpenMessageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AgencyOpenMessagePresenter_Factory implements Factory<AgencyOpenMessagePresenter> {
  /**
   * Final provider fields, assigned once in the constructor and only read by get().
   */
  private final Provider<AgencyOpenMessageContract.Model> modelProvider;

  private final Provider<AgencyOpenMessageContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AgencyOpenMessagePresenter_Factory(
      Provider<AgencyOpenMessageContract.Model> modelProvider,
      Provider<AgencyOpenMessageContract.View> rootViewProvider,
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
  public AgencyOpenMessagePresenter get() {
    // Every get() queries all six providers again and builds a new presenter. The argument order
    // matches the constructor: model, view, handler, application, image loader, app manager.
    return newInstance(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Only stores the providers in a new factory; none is queried until get() is called.
   */
  public static AgencyOpenMessagePresenter_Factory create(
      Provider<AgencyOpenMessageContract.Model> modelProvider,
      Provider<AgencyOpenMessageContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AgencyOpenMessagePresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Shared by get() and by callers holding concrete values, so both paths use the same constructor
   * call.
   */
  public static AgencyOpenMessagePresenter newInstance(
      AgencyOpenMessageContract.Model model,
      AgencyOpenMessageContract.View rootView,
      RxErrorHandler handler,
      Application application,
      ImageLoader imageLoader,
      AppManager appManager) {
    return new AgencyOpenMessagePresenter(
        model, rootView, handler, application, imageLoader, appManager);
  }
}
