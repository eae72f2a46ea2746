/*
 * Dagger factory for DepartmentSearchModel that passes the repository manager, Gson and
 * Application straight into the model's constructor. Because the model takes everything through
 * its constructor, there is no separate field-injection step, unlike the CreditResultModel
 * factory. Each get fetches from every provider again and returns a fresh model.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepartmentSearchModel_Factory implements Factory<DepartmentSearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DepartmentSearchModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DepartmentSearchModel get() {
    // Values are passed in the order of the constructor's parameters: repository manager, Gson,
    // Application.
    return newInstance(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static DepartmentSearchModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new DepartmentSearchModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Direct construction for callers that already have concrete dependencies and do not use
   * providers.
   */
  public static DepartmentSearchModel newInstance(IRepositoryManager repositoryManager, Gson gson,
      Application application) {
    return new DepartmentSearchModel(repositoryManager, gson, application);
  }
}
