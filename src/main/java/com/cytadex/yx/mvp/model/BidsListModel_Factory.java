/*
 * Builds BidsListModel for Dagger. The constructor takes only the repository manager, and then the
 * Gson and Application fields are set through BidsListModel_MembersInjector's static setters,
 * using values from this factory's providers.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BidsListModel_Factory implements Factory<BidsListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BidsListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BidsListModel get() {
    // Construction comes first and field injection second, so the model's constructor sees both
    // injected fields as null.
    BidsListModel instance = newInstance(repositoryManagerProvider.get());
    BidsListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BidsListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Keeps the providers for later; nothing is resolved until get is called.
   */
  public static BidsListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BidsListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model returned here has mGson and mApplication unset; the caller must inject them before
   * relying on them.
   */
  public static BidsListModel newInstance(IRepositoryManager repositoryManager) {
    return new BidsListModel(repositoryManager);
  }
}
