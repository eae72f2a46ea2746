/*
 * Builds OrderDetailsModel instances for Dagger by reading a repository manager, a Gson and an
 * Application from three providers and passing them to the model's constructor. create only wraps
 * the providers. get resolves the providers and delegates to newInstance, which other code can
 * call with values it already holds.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailsModel_Factory implements Factory<OrderDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OrderDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Resolves all three providers on each call and keeps no instance, so every call returns a new
   * model.
   */
  @Override
  public OrderDetailsModel get() {
    return newInstance(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static OrderDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OrderDetailsModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Plain constructor call with no extra wiring, because this model takes all its dependencies
   * through the constructor.
   */
  public static OrderDetailsModel newInstance(
      IRepositoryManager repositoryManager, Gson gson, Application application) {
    return new OrderDetailsModel(repositoryManager, gson, application);
  }
}
