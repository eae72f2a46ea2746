/*
 * Builds NewPasswordModel objects by passing a repository manager, a Gson and an Application
 * straight to the model's constructor. The three providers are kept from creation, and each one is
 * read on every get call.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPasswordModel_Factory implements Factory<NewPasswordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NewPasswordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NewPasswordModel get() {
    // Each call reads all three providers and constructs a fresh model, so any sharing of one
    // instance has to come from the providers or from whatever wraps this factory.
    return newInstance(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static NewPasswordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NewPasswordModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static NewPasswordModel newInstance(
      IRepositoryManager repositoryManager, Gson gson, Application application) {
    return new NewPasswordModel(repositoryManager, gson, application);
  }
}
