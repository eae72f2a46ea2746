/*
 * Supplies OrderModel instances to Dagger by taking a repository manager, a Gson and an
 * Application from providers and calling the model's constructor. create stores the three
 * providers. get pulls a value from each and forwards them to newInstance, which can also be used
 * directly with values already at hand.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderModel_Factory implements Factory<OrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OrderModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call reads the providers again and returns a new OrderModel; this class caches nothing.
   */
  @Override
  public OrderModel get() {
    return newInstance(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static OrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OrderModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static OrderModel newInstance(
      IRepositoryManager repositoryManager, Gson gson, Application application) {
    return new OrderModel(repositoryManager, gson, application);
  }
}
