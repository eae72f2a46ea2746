/*
 * Builds LocationPresenter objects from six injected providers, one per constructor argument. The
 * constructor or create stores the providers. Each get call then pulls one value from every
 * provider and hands them to newInstance, which calls the presenter constructor directly. The
 * factory keeps no instance of its own, so every get call builds a new presenter.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.cytadex.yx.mvp.contract.LocationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LocationPresenter_Factory implements Factory<LocationPresenter> {
  /**
   * Each provider field is final and set once in the constructor. get reads them in declaration
   * order, model first and appManager last, because Java evaluates call arguments left to right.
   */
  private final Provider<LocationContract.Model> modelProvider;

  private final Provider<LocationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public LocationPresenter_Factory(
      Provider<LocationContract.Model> modelProvider,
      Provider<LocationContract.View> rootViewProvider,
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
  public LocationPresenter get() {
    return newInstance(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static alternative to the constructor that takes the same six providers in the same order and
   * wraps them without querying any of them.
   */
  public static LocationPresenter_Factory create(
      Provider<LocationContract.Model> modelProvider,
      Provider<LocationContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LocationPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Used by get, and callable directly when the six values are already at hand. Every argument
   * passes through to the constructor unchanged.
   */
  public static LocationPresenter newInstance(
      LocationContract.Model model,
      LocationContract.View rootView,
      RxErrorHandler handler,
      Application application,
      ImageLoader imageLoader,
      AppManager appManager) {
    return new LocationPresenter(
        model, rootView, handler, application, imageLoader, appManager);
  }
}
