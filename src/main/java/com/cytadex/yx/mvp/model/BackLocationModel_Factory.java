/*
 * Builds BackLocationModel for Dagger by taking one value from each of three providers and passing
 * them to the model's three-argument constructor.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackLocationModel_Factory implements Factory<BackLocationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BackLocationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BackLocationModel get() {
    // Every call resolves all three providers again and returns a new model, so one instance per
    // activity comes from the scope, not from this factory.
    return newInstance(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Stores the providers only; nothing is fetched until get runs.
   */
  public static BackLocationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BackLocationModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Lets callers that already hold the dependencies build a model directly; the argument order
   * follows the model's constructor.
   */
  public static BackLocationModel newInstance(IRepositoryManager repositoryManager, Gson gson,
      Application application) {
    return new BackLocationModel(repositoryManager, gson, application);
  }
}
