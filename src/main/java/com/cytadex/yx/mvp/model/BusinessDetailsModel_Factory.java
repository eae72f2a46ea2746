/*
 * Supplies BusinessDetailsModel instances to Dagger by reading the repository manager, Gson and
 * Application from their providers and passing all three to the constructor. Nothing is assigned
 * after construction, so the model is complete when the constructor returns. The static create and
 * newInstance let callers build either the factory or the model directly.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessDetailsModel_Factory implements Factory<BusinessDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BusinessDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BusinessDetailsModel get() {
    // Providers are read in constructor-argument order on each call, and a new model is built each
    // time; whether the dependencies are shared objects depends on how each provider is scoped.
    return newInstance(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static BusinessDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BusinessDetailsModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static BusinessDetailsModel newInstance(
      IRepositoryManager repositoryManager, Gson gson, Application application) {
    return new BusinessDetailsModel(repositoryManager, gson, application);
  }
}
