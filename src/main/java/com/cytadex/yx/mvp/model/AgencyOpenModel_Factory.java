/*
 * Dagger Factory for AgencyOpenModel. The constructor keeps three Providers, and get resolves them
 * on each call and passes the results to newInstance, which calls the model's injected
 * constructor. No model is stored here.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgencyOpenModel_Factory implements Factory<AgencyOpenModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AgencyOpenModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Every call resolves all three providers again and returns a new AgencyOpenModel.
   */
  @Override
  public AgencyOpenModel get() {
    return newInstance(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static entry point that wraps the given providers in a new factory.
   */
  public static AgencyOpenModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AgencyOpenModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds the model from dependencies already resolved, without any provider.
   */
  public static AgencyOpenModel newInstance(
      IRepositoryManager repositoryManager, Gson gson, Application application) {
    return new AgencyOpenModel(repositoryManager, gson, application);
  }
}
