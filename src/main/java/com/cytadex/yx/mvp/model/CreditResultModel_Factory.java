/*
 * Builds CreditResultModel in two steps. The constructor gets only the repository manager, and
 * then the Gson and Application fields are set through CreditResultModel_MembersInjector's static
 * setters. The second step is needed because those two dependencies are fields, not constructor
 * parameters. A model made by newInstance alone keeps both fields null.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditResultModel_Factory implements Factory<CreditResultModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CreditResultModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CreditResultModel get() {
    // newInstance does no field injection, so any code that calls it directly must set mGson and
    // mApplication itself.
    CreditResultModel instance = newInstance(repositoryManagerProvider.get());
    CreditResultModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CreditResultModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the three providers; no dependency is fetched until get runs.
   */
  public static CreditResultModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CreditResultModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CreditResultModel newInstance(IRepositoryManager repositoryManager) {
    return new CreditResultModel(repositoryManager);
  }
}
