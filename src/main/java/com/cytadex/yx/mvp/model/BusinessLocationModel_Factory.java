/*
 * Creates BusinessLocationModel objects for Dagger by taking one value from each of three
 * providers (repository manager, Gson, Application) and passing them to the model's three-argument
 * constructor. The factory only stores the providers, and nothing is read from them until get()
 * runs.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessLocationModel_Factory implements Factory<BusinessLocationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BusinessLocationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BusinessLocationModel get() {
    // Each call constructs a new model; reuse across calls, such as one per activity, has to come
    // from whatever wraps this factory.
    return newInstance(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static BusinessLocationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BusinessLocationModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds the model without a factory, taking the same three arguments in the same order as the
   * constructor.
   */
  public static BusinessLocationModel newInstance(
      IRepositoryManager repositoryManager, Gson gson, Application application) {
    return new BusinessLocationModel(repositoryManager, gson, application);
  }
}
