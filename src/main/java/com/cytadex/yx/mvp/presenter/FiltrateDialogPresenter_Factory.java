/*
 * Dagger factory for FiltrateDialogPresenter. It holds one Provider per constructor argument, and
 * on each get it reads every provider once and builds a new presenter through newInstance. Whether
 * a value is shared across presenters depends on each provider's own binding, not on this class.
 * The argument order in get and newInstance must match the presenter constructor: model, view,
 * error handler, application, image loader, app manager, and finally the list and adapter, which
 * the presenter uses as one pair.
 */
package com.cytadex.yx.mvp.presenter;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.cytadex.yx.mvp.contract.FiltrateDialogContract;
import com.cytadex.yx.mvp.model.entity.ClientGrade;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FiltrateDialogPresenter_Factory implements Factory<FiltrateDialogPresenter> {
  private final Provider<FiltrateDialogContract.Model> modelProvider;

  private final Provider<FiltrateDialogContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The presenter's list edits only reach the screen if the adapter from adapterProvider draws
   * this same list.
   */
  private final Provider<List<ClientGrade>> listProvider;

  private final Provider<RecyclerView.Adapter> adapterProvider;

  public FiltrateDialogPresenter_Factory(
      Provider<FiltrateDialogContract.Model> modelProvider,
      Provider<FiltrateDialogContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<ClientGrade>> listProvider,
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

  /**
   * Each call builds a new presenter, querying the providers in constructor order.
   */
  @Override
  public FiltrateDialogPresenter get() {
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
   * Only stores the providers; none of them is queried until get.
   */
  public static FiltrateDialogPresenter_Factory create(
      Provider<FiltrateDialogContract.Model> modelProvider,
      Provider<FiltrateDialogContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<List<ClientGrade>> listProvider,
      Provider<RecyclerView.Adapter> adapterProvider) {
    return new FiltrateDialogPresenter_Factory(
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
   * Builds the presenter directly from values already in hand, with no provider involved.
   */
  public static FiltrateDialogPresenter newInstance(FiltrateDialogContract.Model model,
      FiltrateDialogContract.View rootView, RxErrorHandler errorHandler, Application application,
      ImageLoader imageLoader, AppManager appManager, List<ClientGrade> list,
      RecyclerView.Adapter adapter) {
    return new FiltrateDialogPresenter(
        model,
        rootView,
        errorHandler,
        application,
        imageLoader,
        appManager,
        list,
        adapter);
  }
}
