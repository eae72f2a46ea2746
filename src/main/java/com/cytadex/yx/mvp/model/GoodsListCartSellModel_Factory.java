/*
 * Builds GoodsListCartSellModel in two steps. newInstance runs the constructor with the repository
 * manager. The static setters of GoodsListCartSellModel_MembersInjector then fill mGson and
 * mApplication. create stores the three providers, and each get call builds and fills a new
 * instance.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsListCartSellModel_Factory implements Factory<GoodsListCartSellModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GoodsListCartSellModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GoodsListCartSellModel get() {
    // The constructor runs before the fields are set, so code inside it cannot use mGson or
    // mApplication.
    GoodsListCartSellModel instance = newInstance(repositoryManagerProvider.get());
    GoodsListCartSellModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GoodsListCartSellModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GoodsListCartSellModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GoodsListCartSellModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose two injected fields are still null; get is the path that fills them.
   */
  public static GoodsListCartSellModel newInstance(IRepositoryManager repositoryManager) {
    return new GoodsListCartSellModel(repositoryManager);
  }
}
