/*
 * Makes MyModel instances for Dagger. The three providers saved by the constructor are read in
 * get() in repository manager, Gson, Application order. Their values go to newInstance, which
 * calls the MyModel constructor, and create builds the factory from those providers.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyModel_Factory implements Factory<MyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyModel get() {
    return newInstance(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static MyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MyModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Lets a caller build MyModel directly from values instead of providers.
   */
  public static MyModel newInstance(
      IRepositoryManager repositoryManager, Gson gson, Application application) {
    return new MyModel(repositoryManager, gson, application);
  }
}
