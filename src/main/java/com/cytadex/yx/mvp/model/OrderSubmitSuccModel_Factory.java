/*
 * Builds OrderSubmitSuccModel for Dagger in two steps. The first step calls the constructor with
 * the repository manager from its provider. The second sets mGson and mApplication through the
 * static setters of OrderSubmitSuccModel_MembersInjector. create stores the three providers. get
 * repeats both steps on every call, so each call returns a new model.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderSubmitSuccModel_Factory implements Factory<OrderSubmitSuccModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderSubmitSuccModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Reads the repository manager first, then Gson, then Application. Both fields are null between
   * construction and these setter calls.
   */
  @Override
  public OrderSubmitSuccModel get() {
    OrderSubmitSuccModel instance = newInstance(repositoryManagerProvider.get());
    OrderSubmitSuccModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OrderSubmitSuccModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OrderSubmitSuccModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderSubmitSuccModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs with the repository manager only. Anyone calling this outside get must set the Gson
   * and Application fields separately.
   */
  public static OrderSubmitSuccModel newInstance(IRepositoryManager repositoryManager) {
    return new OrderSubmitSuccModel(repositoryManager);
  }
}
