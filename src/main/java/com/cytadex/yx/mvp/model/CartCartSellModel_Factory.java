/*
 * Builds CartCartSellModel objects for Dagger in two steps. The repository manager goes through
 * the constructor, then Gson and Application are set through CartCartSellModel_MembersInjector's
 * static setters. get() reads all three providers each time it runs and returns a newly
 * constructed model.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartCartSellModel_Factory implements Factory<CartCartSellModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CartCartSellModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CartCartSellModel get() {
    // The constructor takes only the repository manager, so the two other dependencies are missing
    // until the next two lines run.
    CartCartSellModel instance = newInstance(repositoryManagerProvider.get());
    CartCartSellModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // Application is set after Gson; both setters write the fields directly with no null check.
    CartCartSellModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CartCartSellModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CartCartSellModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without injecting fields, so a caller using this directly must set mGson and
   * mApplication itself or run the members injector.
   */
  public static CartCartSellModel newInstance(IRepositoryManager repositoryManager) {
    return new CartCartSellModel(repositoryManager);
  }
}
