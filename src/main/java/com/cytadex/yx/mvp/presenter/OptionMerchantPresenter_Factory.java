/*
 * Builds OptionMerchantPresenter objects through Dagger's Factory interface. The constructor, or
 * the static create method, stores eight Providers. Each get() call asks every provider for a
 * value and passes all eight, in constructor order, to newInstance, which calls the presenter
 * constructor directly. The factory holds only these providers, so whether each presenter gets
 * fresh or shared dependencies depends on the providers given to it.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.cytadex.yx.mvp.contract.OptionMerchantContract;
import com.cytadex.yx.mvp.model.entity.OptionMerchantInfo;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OptionMerchantPresenter_Factory implements Factory<OptionMerchantPresenter> {
  private final Provider<OptionMerchantContract.Model> modelProvider;

  private final Provider<OptionMerchantContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Supplies the list the presenter receives; get() asks for a value on every call, so any list
   * sharing depends on this provider.
   */
  private final Provider<List<OptionMerchantInfo.ElementsBean>> listProvider;

  /**
   * Raw adapter type, matching the presenter constructor's parameter.
   */
  private final Provider<RecyclerView.Adapter> adapterProvider;

  public OptionMerchantPresenter_Factory(Provider<OptionMerchantContract.Model> modelProvider,
      Provider<OptionMerchantContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider,
      Provider<List<OptionMerchantInfo.ElementsBean>> listProvider,
      Provider<RecyclerView.Adapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.listProvider = listProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public OptionMerchantPresenter get() {
    // Resolves every dependency at call time rather than at construction, so a factory created
    // early can still build presenters whose dependencies become available later.
    return newInstance(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get(), listProvider.get(), adapterProvider.get());
  }

  /**
   * Same effect as the public constructor; it exists so callers can obtain the factory without
   * naming the constructor.
   */
  public static OptionMerchantPresenter_Factory create(
      Provider<OptionMerchantContract.Model> modelProvider,
      Provider<OptionMerchantContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider,
      Provider<List<OptionMerchantInfo.ElementsBean>> listProvider,
      Provider<RecyclerView.Adapter> adapterProvider) {
    return new OptionMerchantPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, listProvider, adapterProvider);
  }

  /**
   * Lets callers that already hold the eight values build a presenter without any Provider
   * wrapping.
   */
  public static OptionMerchantPresenter newInstance(OptionMerchantContract.Model model,
      OptionMerchantContract.View rootView, RxErrorHandler handler, Application application,
      ImageLoader imageLoader, AppManager appManager,
      List<OptionMerchantInfo.ElementsBean> list, RecyclerView.Adapter adapter) {
    return new OptionMerchantPresenter(model, rootView, handler, application, imageLoader, appManager, list, adapter);
  }
}
