/*
 * Builds WebViewPresenter objects for the injector: six Providers are stored once, and each get()
 * pulls a value from every one of them and passes the values to newInstance in the order the
 * presenter constructor takes them. Nothing is cached here, so reuse of one presenter depends on
 * scoping applied outside this class.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.cytadex.yx.mvp.contract.WebViewContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WebViewPresenter_Factory implements Factory<WebViewPresenter> {
  /**
   * One Provider for each WebViewPresenter constructor parameter, in the same order; get() depends
   * on that order.
   */
  private final Provider<WebViewContract.Model> modelProvider;
  private final Provider<WebViewContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public WebViewPresenter_Factory(
      Provider<WebViewContract.Model> modelProvider,
      Provider<WebViewContract.View> rootViewProvider,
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
   * Every call resolves all six providers and constructs a fresh presenter, so repeated calls
   * never return the same object.
   */
  @Override
  public WebViewPresenter get() {
    return newInstance(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor; no argument is checked, so a null provider shows up only
   * when get() uses it.
   */
  public static WebViewPresenter_Factory create(
      Provider<WebViewContract.Model> modelProvider,
      Provider<WebViewContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WebViewPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Constructs the presenter straight from resolved dependencies; get() also delegates here, so
   * the constructor call lives in one place.
   */
  public static WebViewPresenter newInstance(
      WebViewContract.Model model,
      WebViewContract.View rootView,
      RxErrorHandler handler,
      Application application,
      ImageLoader imageLoader,
      AppManager appManager) {
    return new WebViewPresenter(model, rootView, handler, application, imageLoader, appManager);
  }
}
