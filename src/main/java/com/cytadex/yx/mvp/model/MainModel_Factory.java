/*
 * Creates MainModel objects for the injector using three providers, one for each of the repository
 * manager, Gson and Application.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainModel_Factory implements Factory<MainModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MainModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Reads all three providers on each call and returns a newly constructed MainModel, so the
   * factory itself caches nothing.
   */
  @Override
  public MainModel get() {
    return new MainModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Only stores the providers in a new factory; their values are read later, in get().
   */
  public static MainModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MainModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /** Proxies {@link MainModel#MainModel(IRepositoryManager, Gson, Application)}. */
  public static MainModel newInstance(
      IRepositoryManager repositoryManager, Gson gson, Application application) {
    // Lets callers that already hold the three values build a MainModel without going through the
    // providers.
    return new MainModel(repositoryManager, gson, application);
  }
}
