/*
 * Provides WorkTrackMapModel instances to Dagger: three dependency providers are stored at
 * construction and read only inside get().
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkTrackMapModel_Factory implements Factory<WorkTrackMapModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  /**
   * Nothing is resolved here; the providers are just kept for later.
   */
  public WorkTrackMapModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WorkTrackMapModel get() {
    // A new model is constructed on every call, while whether the injected Gson or repository
    // manager is shared depends on its provider.
    return newInstance(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static WorkTrackMapModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new WorkTrackMapModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Takes ready values and skips the providers entirely.
   */
  public static WorkTrackMapModel newInstance(IRepositoryManager repositoryManager, Gson gson,
      Application application) {
    return new WorkTrackMapModel(repositoryManager, gson, application);
  }
}
