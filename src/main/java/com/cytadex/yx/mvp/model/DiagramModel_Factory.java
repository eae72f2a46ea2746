/*
 * Creates DiagramModel instances for Dagger by reading a repository manager, a Gson and an
 * Application from the stored providers and calling the three-argument constructor. create stores
 * the providers, and get builds a new model each time without caching. No field injection follows,
 * because the model receives every dependency through its constructor.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiagramModel_Factory implements Factory<DiagramModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DiagramModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DiagramModel get() {
    // Each provider is queried once per call, in the constructor's parameter order.
    return newInstance(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static DiagramModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new DiagramModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds the model from concrete values, skipping the providers entirely.
   */
  public static DiagramModel newInstance(IRepositoryManager repositoryManager, Gson gson,
      Application application) {
    return new DiagramModel(repositoryManager, gson, application);
  }
}
