/*
 * Produces MoreAppModel instances. get() takes one value each from the repository manager, Gson
 * and Application providers and passes them to newInstance, which invokes the model's constructor
 * with the same three arguments. The static create method is how a factory over these providers is
 * obtained.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreAppModel_Factory implements Factory<MoreAppModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MoreAppModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MoreAppModel get() {
    return newInstance(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static MoreAppModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MoreAppModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Usable without providers when the three dependencies are already at hand.
   */
  public static MoreAppModel newInstance(
      IRepositoryManager repositoryManager, Gson gson, Application application) {
    return new MoreAppModel(repositoryManager, gson, application);
  }
}
