/*
 * Supplies WorkRouteModel instances by keeping providers for the repository manager, Gson and
 * Application and resolving them lazily in get().
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkRouteModel_Factory implements Factory<WorkRouteModel> {
  /**
   * The provider fields are final, so the set of dependencies cannot change after construction,
   * only the values the providers hand back.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public WorkRouteModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WorkRouteModel get() {
    // Every get() resolves all three providers again and builds a new model, so any sharing
    // depends on what the providers return.
    return newInstance(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static WorkRouteModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new WorkRouteModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static, so the model can be built without a factory instance when the values are already at
   * hand.
   */
  public static WorkRouteModel newInstance(IRepositoryManager repositoryManager, Gson gson,
      Application application) {
    return new WorkRouteModel(repositoryManager, gson, application);
  }
}
