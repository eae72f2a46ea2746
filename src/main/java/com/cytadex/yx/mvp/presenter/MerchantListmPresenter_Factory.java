/*
 * Supplies MerchantListmPresenter to Dagger from eight providers, one per constructor argument,
 * including the row list and RecyclerView adapter the presenter fills and notifies. get() resolves
 * every provider on each call and passes the values to newInstance. create() builds the factory
 * from providers, and newInstance builds a presenter from resolved values.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.cytadex.yx.mvp.contract.MerchantListmContract;
import com.cytadex.yx.mvp.model.entity.MerchantListPage;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MerchantListmPresenter_Factory implements Factory<MerchantListmPresenter> {
  private final Provider<MerchantListmContract.Model> modelProvider;

  private final Provider<MerchantListmContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * These two providers supply the row list and the adapter, the two arguments this presenter
   * takes beyond those of MerchantListPresenter.
   */
  private final Provider<List<MerchantListPage.DataBean.ElementsBean>> listProvider;

  private final Provider<RecyclerView.Adapter> adapterProvider;

  /**
   * Stores each provider untouched; none is called here, so resolving dependencies is left to
   * get().
   */
  public MerchantListmPresenter_Factory(
      Provider<MerchantListmContract.Model> modelProvider,
      Provider<MerchantListmContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<MerchantListPage.DataBean.ElementsBean>> listProvider,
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
  public MerchantListmPresenter get() {
    // Each call builds a new presenter from the providers' current values, in constructor order:
    // model, view, error handler, application, image loader, app manager, list, adapter.
    return newInstance(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get(),
        listProvider.get(),
        adapterProvider.get());
  }

  /**
   * Only stores the eight providers; nothing is resolved until get().
   */
  public static MerchantListmPresenter_Factory create(
      Provider<MerchantListmContract.Model> modelProvider,
      Provider<MerchantListmContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<MerchantListPage.DataBean.ElementsBean>> listProvider,
      Provider<RecyclerView.Adapter> adapterProvider) {
    return new MerchantListmPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        listProvider,
        adapterProvider);
  }

  /**
   * Constructs the presenter straight from already-resolved values, without going through any
   * provider.
   */
  public static MerchantListmPresenter newInstance(MerchantListmContract.Model model,
      MerchantListmContract.View rootView, RxErrorHandler handler, Application application,
      ImageLoader imageLoader, AppManager appManager,
      List<MerchantListPage.DataBean.ElementsBean> list, RecyclerView.Adapter adapter) {
    return new MerchantListmPresenter(model, rootView, handler, application, imageLoader, appManager, list, adapter);
  }
}
