/*
 * Builds SignMapModel objects for Dagger by drawing a repository manager, a Gson and the
 * Application from three providers and handing them to the model's constructor. create wraps the
 * providers once. get pulls fresh values from them on every call, and newInstance builds a model
 * from dependencies the caller already holds.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignMapModel_Factory implements Factory<SignMapModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SignMapModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SignMapModel get() {
    // Each get call asks every provider again, so whether two models share one repository manager
    // or Gson depends on how those providers are scoped.
    return newInstance(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static SignMapModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SignMapModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static SignMapModel newInstance(
      IRepositoryManager repositoryManager, Gson gson, Application application) {
    return new SignMapModel(repositoryManager, gson, application);
  }
}
