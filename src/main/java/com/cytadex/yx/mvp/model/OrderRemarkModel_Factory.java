/*
 * Creates OrderRemarkModel for Dagger in two stages. The constructor receives only the repository
 * manager. Then the Gson and Application fields are set through the static setters of
 * OrderRemarkModel_MembersInjector. create stores the three providers, and get runs both stages
 * for every request.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderRemarkModel_Factory implements Factory<OrderRemarkModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderRemarkModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Fields are filled only after construction, so code inside the model's constructor would see
   * them null. Each provider is read once per call.
   */
  @Override
  public OrderRemarkModel get() {
    OrderRemarkModel instance = newInstance(repositoryManagerProvider.get());
    OrderRemarkModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OrderRemarkModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OrderRemarkModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderRemarkModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model with only the repository manager. Callers who use this directly must set mGson
   * and mApplication themselves, for example through the injector's setters.
   */
  public static OrderRemarkModel newInstance(IRepositoryManager repositoryManager) {
    return new OrderRemarkModel(repositoryManager);
  }
}
