/*
 * Builds BidsSearchModel for Dagger. It constructs the model with the repository manager alone,
 * then sets the Gson and Application fields through BidsSearchModel_MembersInjector, taking each
 * value from this factory's providers.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BidsSearchModel_Factory implements Factory<BidsSearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BidsSearchModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BidsSearchModel get() {
    // The model exists before its fields are set, so the constructor cannot use mGson or
    // mApplication.
    BidsSearchModel instance = newInstance(repositoryManagerProvider.get());
    BidsSearchModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BidsSearchModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only holds the three providers; nothing is looked up until get runs.
   */
  public static BidsSearchModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BidsSearchModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with both injected fields still null; callers building it this way must inject
   * them themselves.
   */
  public static BidsSearchModel newInstance(IRepositoryManager repositoryManager) {
    return new BidsSearchModel(repositoryManager);
  }
}
