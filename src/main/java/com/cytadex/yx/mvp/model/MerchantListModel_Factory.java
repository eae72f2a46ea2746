/*
 * Builds MerchantListModel instances for the injector from three held providers: the repository
 * manager, Gson and Application.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MerchantListModel_Factory implements Factory<MerchantListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MerchantListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call reads the providers in constructor order and returns a new MerchantListModel; this
   * factory keeps no instance of its own.
   */
  @Override
  public MerchantListModel get() {
    return new MerchantListModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Wraps the providers in a factory without resolving them; get() does that later.
   */
  public static MerchantListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MerchantListModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /** Proxies {@link MerchantListModel#MerchantListModel(IRepositoryManager, Gson, Application)}. */
  public static MerchantListModel newInstance(
      IRepositoryManager repositoryManager, Gson gson, Application application) {
    // Direct construction for callers that already hold the three dependencies, with no provider
    // lookups.
    return new MerchantListModel(repositoryManager, gson, application);
  }
}
