/*
 * Gives the injector MerchantInsertModel instances, built from providers for the repository
 * manager, Gson and Application.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MerchantInsertModel_Factory implements Factory<MerchantInsertModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MerchantInsertModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Reads each of the three providers on every call and passes the values to the
   * MerchantInsertModel constructor, so repeated calls create separate models.
   */
  @Override
  public MerchantInsertModel get() {
    return new MerchantInsertModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Keeps the providers in a new factory without reading them; reading waits until get() is
   * called.
   */
  public static MerchantInsertModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MerchantInsertModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /** Proxies {@link MerchantInsertModel#MerchantInsertModel(IRepositoryManager, Gson, Application)}. */
  public static MerchantInsertModel newInstance(
      IRepositoryManager repositoryManager, Gson gson, Application application) {
    // Constructs the model directly from concrete values and skips the providers.
    return new MerchantInsertModel(repositoryManager, gson, application);
  }
}
