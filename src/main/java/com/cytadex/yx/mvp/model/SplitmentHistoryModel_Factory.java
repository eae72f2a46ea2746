/*
 * Builds SplitmentHistoryModel objects for Dagger. It constructs each model with only the
 * repository manager, then sets the Gson and Application fields through the static methods of
 * SplitmentHistoryModel_MembersInjector. create holds the three providers, and every get call
 * draws fresh values from them.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplitmentHistoryModel_Factory implements Factory<SplitmentHistoryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SplitmentHistoryModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SplitmentHistoryModel get() {
    // Construction comes first because the injector methods need an existing object to write into.
    // Skipping the two injection lines would leave mGson and mApplication null on the returned
    // model.
    SplitmentHistoryModel instance = newInstance(repositoryManagerProvider.get());
    SplitmentHistoryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SplitmentHistoryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SplitmentHistoryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SplitmentHistoryModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SplitmentHistoryModel newInstance(IRepositoryManager repositoryManager) {
    return new SplitmentHistoryModel(repositoryManager);
  }
}
