/*
 * Builds BaiFangPresenter objects for Dagger from six providers: model, view, RxErrorHandler,
 * Application, ImageLoader and AppManager. create() wraps the providers in a factory. get() reads
 * one value from each provider and passes them, by position, to newInstance(). newInstance()
 * invokes the presenter constructor directly, so code holding ready-made dependencies can build a
 * presenter without providers.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.cytadex.yx.mvp.contract.BaiFangContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BaiFangPresenter_Factory implements Factory<BaiFangPresenter> {
  private final Provider<BaiFangContract.Model> modelProvider;

  private final Provider<BaiFangContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  /**
   * The Application provider is the dependency this presenter takes beyond the location factory's
   * set; it sits fourth, between the error handler and the image loader, and must keep that slot
   * in the constructor, get(), create() and newInstance().
   */
  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BaiFangPresenter_Factory(Provider<BaiFangContract.Model> modelProvider,
      Provider<BaiFangContract.View> rootViewProvider,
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
  public BaiFangPresenter get() {
    // Builds a new presenter on every call; the six values are fetched in declaration order and
    // passed positionally.
    return newInstance(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static BaiFangPresenter_Factory create(Provider<BaiFangContract.Model> modelProvider,
      Provider<BaiFangContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BaiFangPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static BaiFangPresenter newInstance(BaiFangContract.Model model,
      BaiFangContract.View rootView, RxErrorHandler handler, Application application,
      ImageLoader imageLoader, AppManager appManager) {
    return new BaiFangPresenter(model, rootView, handler, application, imageLoader, appManager);
  }
}
