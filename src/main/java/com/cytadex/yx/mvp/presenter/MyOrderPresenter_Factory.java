/*
 * Dagger factory for MyOrderPresenter. It keeps one Provider for each constructor dependency, and
 * get() takes a value from each provider and passes them to newInstance, which builds the
 * presenter. Each get() call therefore creates a new presenter; any reuse has to come from scoping
 * outside this class.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.cytadex.yx.mvp.contract.MyOrderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The six providers are in the same order as the MyOrderPresenter constructor parameters.
 */
public final class MyOrderPresenter_Factory implements Factory<MyOrderPresenter> {
  private final Provider<MyOrderContract.Model> modelProvider;
  private final Provider<MyOrderContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public MyOrderPresenter_Factory(Provider<MyOrderContract.Model> modelProvider, Provider<MyOrderContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MyOrderPresenter get() {
    // Each provider is asked once per call, so the presenter gets whatever each provider returns
    // at that moment.
    return newInstance(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static entry that wraps the providers in a new factory without building a presenter yet.
   */
  public static MyOrderPresenter_Factory create(Provider<MyOrderContract.Model> modelProvider, Provider<MyOrderContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new MyOrderPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Builds a presenter directly from ready values, bypassing the providers.
   */
  public static MyOrderPresenter newInstance(MyOrderContract.Model model, MyOrderContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
    return new MyOrderPresenter(model, rootView, handler, application, imageLoader, appManager);
  }
}
