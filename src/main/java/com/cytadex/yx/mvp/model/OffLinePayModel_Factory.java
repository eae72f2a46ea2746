/*
 * Builds OffLinePayModel objects by reading the repository manager, Gson and Application providers
 * and passing all three to the model's constructor. Unlike the models that take only the
 * repository manager, there is no separate field-injection step.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OffLinePayModel_Factory implements Factory<OffLinePayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OffLinePayModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OffLinePayModel get() {
    // The providers are read in the order of the constructor's parameters on every call, and each
    // call returns a new model.
    return newInstance(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static OffLinePayModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OffLinePayModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static helper for constructing the model from values already in hand, without going through
   * providers.
   */
  public static OffLinePayModel newInstance(
      IRepositoryManager repositoryManager, Gson gson, Application application) {
    return new OffLinePayModel(repositoryManager, gson, application);
  }
}
