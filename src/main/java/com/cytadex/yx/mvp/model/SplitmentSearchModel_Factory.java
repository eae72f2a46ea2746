/*
 * Creates SplitmentSearchModel objects for Dagger. It first constructs the model with the
 * repository manager, then sets its Gson and Application fields through the static methods of
 * SplitmentSearchModel_MembersInjector. create keeps the three providers, and each get call takes
 * new values from every one of them.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplitmentSearchModel_Factory implements Factory<SplitmentSearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SplitmentSearchModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SplitmentSearchModel get() {
    // The two inject calls must run after construction because they write fields on this object. A
    // model from newInstance alone would keep mGson and mApplication at null.
    SplitmentSearchModel instance = newInstance(repositoryManagerProvider.get());
    SplitmentSearchModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SplitmentSearchModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SplitmentSearchModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SplitmentSearchModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SplitmentSearchModel newInstance(IRepositoryManager repositoryManager) {
    return new SplitmentSearchModel(repositoryManager);
  }
}
