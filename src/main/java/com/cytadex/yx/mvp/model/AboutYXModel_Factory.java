/*
 * Dagger Factory for AboutYXModel. It stores three Providers given at create time. Each get call
 * resolves the repository manager, Gson and Application from them and passes these to newInstance.
 * The factory keeps no model instance of its own, so every get builds a new one.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutYXModel_Factory implements Factory<AboutYXModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AboutYXModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The providers are resolved inside get and not in the constructor, so each dependency is looked
   * up only when a model is actually built.
   */
  @Override
  public AboutYXModel get() {
    return newInstance(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static AboutYXModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AboutYXModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold the three dependencies.
   */
  public static AboutYXModel newInstance(
      IRepositoryManager repositoryManager, Gson gson, Application application) {
    return new AboutYXModel(repositoryManager, gson, application);
  }
}
