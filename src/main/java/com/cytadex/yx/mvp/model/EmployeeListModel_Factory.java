/*
 * Creates EmployeeListModel instances for Dagger by reading a repository manager, a Gson and an
 * Application from providers and calling the three-argument constructor. create keeps the
 * providers. get queries each provider anew and returns a fresh model, with no field injection
 * afterward because the constructor takes every dependency.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmployeeListModel_Factory implements Factory<EmployeeListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public EmployeeListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EmployeeListModel get() {
    // Provider values are passed in the constructor's parameter order.
    return newInstance(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static EmployeeListModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new EmployeeListModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Lets callers with concrete dependencies build the model without providers.
   */
  public static EmployeeListModel newInstance(IRepositoryManager repositoryManager, Gson gson,
      Application application) {
    return new EmployeeListModel(repositoryManager, gson, application);
  }
}
