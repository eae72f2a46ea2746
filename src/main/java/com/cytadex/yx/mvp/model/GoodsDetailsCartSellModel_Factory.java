/*
 * Builds GoodsDetailsCartSellModel by running the constructor with the repository manager and then
 * setting mGson and mApplication through the static setters of
 * GoodsDetailsCartSellModel_MembersInjector. create stores the three providers, and get repeats
 * construction plus field assignment for each instance it returns.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsDetailsCartSellModel_Factory implements Factory<GoodsDetailsCartSellModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GoodsDetailsCartSellModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GoodsDetailsCartSellModel get() {
    // Order matters: the object must exist before its fields can be set, so mGson and mApplication
    // are null inside the constructor.
    GoodsDetailsCartSellModel instance = newInstance(repositoryManagerProvider.get());
    GoodsDetailsCartSellModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GoodsDetailsCartSellModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GoodsDetailsCartSellModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GoodsDetailsCartSellModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Gives a model with only the repository manager set; a caller using this directly must assign
   * the two fields itself.
   */
  public static GoodsDetailsCartSellModel newInstance(IRepositoryManager repositoryManager) {
    return new GoodsDetailsCartSellModel(repositoryManager);
  }
}
