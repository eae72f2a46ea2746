/*
 * Creates OrderCartSellModel objects by calling the constructor with the repository manager, then
 * writing the Gson and Application into its fields through OrderCartSellModel_MembersInjector's
 * static setters.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderCartSellModel_Factory implements Factory<OrderCartSellModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderCartSellModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OrderCartSellModel get() {
    // Construction comes first, so both fields are null while the constructor runs, and the model
    // is ready to return only after the two inject calls. Every call reads all three providers and
    // yields a new model.
    OrderCartSellModel instance = newInstance(repositoryManagerProvider.get());
    OrderCartSellModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OrderCartSellModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OrderCartSellModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderCartSellModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Sets neither injected field, so a model made only through this method has a null Gson and a
   * null Application.
   */
  public static OrderCartSellModel newInstance(IRepositoryManager repositoryManager) {
    return new OrderCartSellModel(repositoryManager);
  }
}
