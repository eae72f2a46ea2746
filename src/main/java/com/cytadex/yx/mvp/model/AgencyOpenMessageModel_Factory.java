/*
 * Dagger Factory for AgencyOpenMessageModel. create stores Providers for the repository manager,
 * Gson and Application. Each get call resolves all three and hands them to newInstance. No
 * instance is cached here, so any reuse of the model comes from the scope the component applies.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgencyOpenMessageModel_Factory implements Factory<AgencyOpenMessageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AgencyOpenMessageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The dependencies are resolved on every call, so a provider that returns a new object each time
   * gives each model its own copy.
   */
  @Override
  public AgencyOpenMessageModel get() {
    return newInstance(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static AgencyOpenMessageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AgencyOpenMessageModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds the model directly from dependencies already in hand, without going through the
   * providers.
   */
  public static AgencyOpenMessageModel newInstance(
      IRepositoryManager repositoryManager, Gson gson, Application application) {
    return new AgencyOpenMessageModel(repositoryManager, gson, application);
  }
}
