/*
 * Builds GiftGoodsModel in two steps. newInstance runs the constructor with the repository
 * manager. Then the static setters of GiftGoodsModel_MembersInjector fill mGson and mApplication
 * from their providers. create only stores the three providers, and get repeats both steps for
 * every new instance.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftGoodsModel_Factory implements Factory<GiftGoodsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GiftGoodsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GiftGoodsModel get() {
    // Construction must come first because the two fields can only be assigned on an existing
    // object, so the constructor never sees them set.
    GiftGoodsModel instance = newInstance(repositoryManagerProvider.get());
    GiftGoodsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GiftGoodsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GiftGoodsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GiftGoodsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model still has null mGson and mApplication; only get fills them.
   */
  public static GiftGoodsModel newInstance(IRepositoryManager repositoryManager) {
    return new GiftGoodsModel(repositoryManager);
  }
}
