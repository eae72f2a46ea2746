/*
 * Supplies HomeModel to the injector by combining a repository-manager provider, a Gson provider
 * and an Application provider.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeModel_Factory implements Factory<HomeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HomeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call reads all three providers and constructs a new HomeModel, so any single-instance
   * behaviour has to come from a surrounding scope.
   */
  @Override
  public HomeModel get() {
    return new HomeModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Stores the providers without reading them; lookup waits until get() runs.
   */
  public static HomeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HomeModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /** Proxies {@link HomeModel#HomeModel(IRepositoryManager, Gson, Application)}. */
  public static HomeModel newInstance(
      IRepositoryManager repositoryManager, Gson gson, Application application) {
    // Direct construction from values that are already resolved, with no providers involved.
    return new HomeModel(repositoryManager, gson, application);
  }
}
