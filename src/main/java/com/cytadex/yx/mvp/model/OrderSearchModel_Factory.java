/*
 * Produces OrderSearchModel for Dagger. It first constructs the model with the repository manager
 * alone, then fills mGson and mApplication through the static setters of
 * OrderSearchModel_MembersInjector. create stores the providers, and get performs both steps for
 * each request, returning a new instance each time.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderSearchModel_Factory implements Factory<OrderSearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderSearchModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Injection happens after newInstance returns. Until these two lines run, the model's Gson and
   * Application fields are null.
   */
  @Override
  public OrderSearchModel get() {
    OrderSearchModel instance = newInstance(repositoryManagerProvider.get());
    OrderSearchModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OrderSearchModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OrderSearchModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderSearchModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Gives a model with only the repository manager set. Direct callers must inject the two fields
   * themselves if the model needs them.
   */
  public static OrderSearchModel newInstance(IRepositoryManager repositoryManager) {
    return new OrderSearchModel(repositoryManager);
  }
}
