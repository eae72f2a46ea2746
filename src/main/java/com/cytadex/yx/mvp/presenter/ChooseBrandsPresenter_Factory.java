/*
 * Builds ChooseBrandsPresenter instances through Dagger's Factory interface, holding one Provider
 * for each constructor argument. get() asks each provider for a value and passes the six values,
 * in constructor order, to newInstance, which calls the presenter's constructor directly. create
 * is the static way to get a factory from the same six providers.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.cytadex.yx.mvp.contract.ChooseBrandsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChooseBrandsPresenter_Factory implements Factory<ChooseBrandsPresenter> {
  private final Provider<ChooseBrandsContract.Model> modelProvider;

  private final Provider<ChooseBrandsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get()
   * runs.
   */
  public ChooseBrandsPresenter_Factory(
      Provider<ChooseBrandsContract.Model> modelProvider,
      Provider<ChooseBrandsContract.View> rootViewProvider,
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
  public ChooseBrandsPresenter get() {
    // Each provider is called once per get(); whether that gives a fresh model, view or handler
    // each time depends on how the providers themselves are scoped.
    return newInstance(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static ChooseBrandsPresenter_Factory create(
      Provider<ChooseBrandsContract.Model> modelProvider,
      Provider<ChooseBrandsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ChooseBrandsPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Lets a caller that already holds all six dependencies build a presenter without any providers.
   */
  public static ChooseBrandsPresenter newInstance(ChooseBrandsContract.Model model,
      ChooseBrandsContract.View rootView, RxErrorHandler handler, Application application,
      ImageLoader imageLoader, AppManager appManager) {
    return new ChooseBrandsPresenter(model, rootView, handler, application, imageLoader, appManager);
  }
}
