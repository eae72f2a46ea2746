/*
 * Produces ManageLocationModel objects for the injector from three held providers: the repository
 * manager, Gson and Application.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManageLocationModel_Factory implements Factory<ManageLocationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ManageLocationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Resolves the three providers anew on each call and passes their values to the
   * ManageLocationModel constructor, so each call returns a separate instance.
   */
  @Override
  public ManageLocationModel get() {
    return new ManageLocationModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Bundles the given providers into a factory without calling them; calling get() later resolves
   * them.
   */
  public static ManageLocationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ManageLocationModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /** Proxies {@link ManageLocationModel#ManageLocationModel(IRepositoryManager, Gson, Application)}. */
  public static ManageLocationModel newInstance(
      IRepositoryManager repositoryManager, Gson gson, Application application) {
    // Builds the model immediately from already-resolved values and does no provider lookup.
    return new ManageLocationModel(repositoryManager, gson, application);
  }
}
