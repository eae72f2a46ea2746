/*
 * Builds SalesReturnGoodsUnrelatedModel instances for Dagger. get() first constructs the model
 * from the repository manager. It then fills the model's Gson and Application fields through the
 * static setters of the matching MembersInjector. The three providers are stored at construction,
 * and every get() call asks each of them for a fresh value.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalesReturnGoodsUnrelatedModel_Factory
    implements Factory<SalesReturnGoodsUnrelatedModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SalesReturnGoodsUnrelatedModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SalesReturnGoodsUnrelatedModel get() {
    // Constructor injection has to come first, because the field setters below need an existing
    // instance to write into.
    SalesReturnGoodsUnrelatedModel instance = newInstance(repositoryManagerProvider.get());
    SalesReturnGoodsUnrelatedModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SalesReturnGoodsUnrelatedModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers and calls none of them, so no dependency is resolved until get()
   * runs.
   */
  public static SalesReturnGoodsUnrelatedModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SalesReturnGoodsUnrelatedModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Sets only the constructor dependency and leaves the Gson and Application fields untouched;
   * get() fills those in afterwards.
   */
  public static SalesReturnGoodsUnrelatedModel newInstance(
      IRepositoryManager repositoryManager) {
    return new SalesReturnGoodsUnrelatedModel(repositoryManager);
  }
}
