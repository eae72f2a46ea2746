/*
 * Creates DotMapModel instances for Dagger by reading a repository manager, a Gson and an
 * Application from three providers and passing them to DotMapModel's three-argument constructor.
 * create only keeps the providers. get queries each of them on every call and returns a new model
 * each time, with nothing cached in the factory.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DotMapModel_Factory implements Factory<DotMapModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DotMapModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DotMapModel get() {
    // Arguments follow the constructor's order: repository manager, Gson, Application.
    return newInstance(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static DotMapModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new DotMapModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static path for callers that already hold the three dependencies.
   */
  public static DotMapModel newInstance(IRepositoryManager repositoryManager, Gson gson,
      Application application) {
    return new DotMapModel(repositoryManager, gson, application);
  }
}
