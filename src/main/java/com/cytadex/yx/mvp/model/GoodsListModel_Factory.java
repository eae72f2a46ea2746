/*
 * Builds GoodsListModel instances for the injector from three providers: one for the repository
 * manager, one for Gson and one for the Application.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsListModel_Factory implements Factory<GoodsListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GoodsListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Reads each provider again on every call and returns a new model, so two get() calls give two
   * separate instances unless a scope is applied around this factory.
   */
  @Override
  public GoodsListModel get() {
    return new GoodsListModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Wraps the three providers in a factory without reading them, so no dependency is resolved
   * until get() runs.
   */
  public static GoodsListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GoodsListModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /** Proxies {@link GoodsListModel#GoodsListModel(IRepositoryManager, Gson, Application)}. */
  public static GoodsListModel newInstance(
      IRepositoryManager repositoryManager, Gson gson, Application application) {
    // Builds a model straight from ready values and skips the providers.
    return new GoodsListModel(repositoryManager, gson, application);
  }
}
