/*
 * Supplies CartModel instances to Dagger by reading the repository manager, Gson and Application
 * from their providers and passing all three to CartModel's constructor. No fields are set
 * afterwards. create builds the factory and newInstance builds the model without one.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartModel_Factory implements Factory<CartModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CartModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CartModel get() {
    // Each call constructs a new CartModel, and the providers are read in constructor-argument
    // order.
    return newInstance(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static CartModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CartModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Arguments follow the constructor's order: repository manager, Gson, Application.
   */
  public static CartModel newInstance(
      IRepositoryManager repositoryManager, Gson gson, Application application) {
    return new CartModel(repositoryManager, gson, application);
  }
}
