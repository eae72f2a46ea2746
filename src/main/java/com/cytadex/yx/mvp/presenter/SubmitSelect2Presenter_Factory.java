/*
 * Builds SubmitSelect2Presenter instances for Dagger. The factory keeps one Provider for each
 * constructor argument. On each get it pulls a value from every provider and passes them to the
 * presenter's constructor in a fixed order. create wraps a set of providers in a new factory, and
 * newInstance builds a presenter directly from values already in hand. Whether arguments are
 * shared or fresh depends on the providers passed in, since the factory caches nothing.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.cytadex.yx.mvp.contract.SubmitSelect2Contract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SubmitSelect2Presenter_Factory implements Factory<SubmitSelect2Presenter> {
  /**
   * Each field is final and set once in the constructor, so one factory always draws from the same
   * six providers.
   */
  private final Provider<SubmitSelect2Contract.Model> modelProvider;

  private final Provider<SubmitSelect2Contract.View> rootViewProvider;

  /**
   * Supplies the RxErrorHandler, which the presenter stores as mErrorHandler in the third argument
   * slot.
   */
  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SubmitSelect2Presenter_Factory(
      Provider<SubmitSelect2Contract.Model> modelProvider,
      Provider<SubmitSelect2Contract.View> rootViewProvider,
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
  public SubmitSelect2Presenter get() {
    // Providers are queried in argument order: model, view, error handler, application, image
    // loader, app manager. Each get builds a new presenter.
    return newInstance(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static SubmitSelect2Presenter_Factory create(
      Provider<SubmitSelect2Contract.Model> modelProvider,
      Provider<SubmitSelect2Contract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Static entry that wraps the given providers and does not query them until get is called.
    return new SubmitSelect2Presenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static SubmitSelect2Presenter newInstance(SubmitSelect2Contract.Model model,
      SubmitSelect2Contract.View rootView, RxErrorHandler handler, Application application,
      ImageLoader imageLoader, AppManager appManager) {
    // Skips the providers entirely, for callers that already hold all six values; no checks run
    // before the constructor.
    return new SubmitSelect2Presenter(model, rootView, handler, application, imageLoader, appManager);
  }
}
