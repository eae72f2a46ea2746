/*
 * Creates OrderAddressModel objects in two steps: the constructor receives the repository manager,
 * and then OrderAddressModel_MembersInjector's static setters write the Gson and Application into
 * the new instance's fields.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderAddressModel_Factory implements Factory<OrderAddressModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderAddressModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OrderAddressModel get() {
    // The constructor runs with both fields still null, and the model is complete only after the
    // two inject calls. Every get call reads the providers again and returns a new instance.
    OrderAddressModel instance = newInstance(repositoryManagerProvider.get());
    OrderAddressModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OrderAddressModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OrderAddressModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderAddressModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication unset, so a model made only through this method has both of them
   * null.
   */
  public static OrderAddressModel newInstance(IRepositoryManager repositoryManager) {
    return new OrderAddressModel(repositoryManager);
  }
}
