/*
 * Builds BidsDetailsModel in two steps. The constructor receives only the repository manager, and
 * the Gson and Application fields are then set through BidsDetailsModel_MembersInjector's static
 * setters, with values from this factory's own providers.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BidsDetailsModel_Factory implements Factory<BidsDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BidsDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BidsDetailsModel get() {
    // The fields are assigned after construction, so anything the model's constructor did with
    // mGson or mApplication would see null.
    BidsDetailsModel instance = newInstance(repositoryManagerProvider.get());
    BidsDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BidsDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; resolution happens in get.
   */
  public static BidsDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BidsDetailsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose Gson and Application fields are still null, so the caller must inject
   * them before any code relies on them.
   */
  public static BidsDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new BidsDetailsModel(repositoryManager);
  }
}
