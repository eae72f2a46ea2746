/*
 * Builds SubmitSelect3Presenter instances for Dagger. The factory keeps six Providers, one for
 * each constructor argument, and on each get it reads them all and passes the values on in a fixed
 * order. create packages a set of providers into a factory, and newInstance constructs a presenter
 * from concrete values. The factory stores no presenter, so any sharing of arguments comes from
 * the providers it was given.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.cytadex.yx.mvp.contract.SubmitSelect3Contract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SubmitSelect3Presenter_Factory implements Factory<SubmitSelect3Presenter> {
  /**
   * All six fields are final and set once, so a factory instance is tied to one set of providers
   * for its life.
   */
  private final Provider<SubmitSelect3Contract.Model> modelProvider;

  private final Provider<SubmitSelect3Contract.View> rootViewProvider;

  /**
   * Feeds the RxErrorHandler, the third constructor argument.
   */
  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SubmitSelect3Presenter_Factory(
      Provider<SubmitSelect3Contract.Model> modelProvider,
      Provider<SubmitSelect3Contract.View> rootViewProvider,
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
  public SubmitSelect3Presenter get() {
    // Reads each provider once per call, in constructor order, and returns a newly constructed
    // presenter every time.
    return newInstance(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static SubmitSelect3Presenter_Factory create(
      Provider<SubmitSelect3Contract.Model> modelProvider,
      Provider<SubmitSelect3Contract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Only stores the providers; none is read until get runs.
    return new SubmitSelect3Presenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static SubmitSelect3Presenter newInstance(SubmitSelect3Contract.Model model,
      SubmitSelect3Contract.View rootView, RxErrorHandler handler, Application application,
      ImageLoader imageLoader, AppManager appManager) {
    // Direct construction path for callers holding the six values themselves; nothing is validated
    // here.
    return new SubmitSelect3Presenter(model, rootView, handler, application, imageLoader, appManager);
  }
}
