/*
 * Produces BusinessManageModel instances for Dagger. It holds providers for the repository
 * manager, Gson and Application, and on each get() it reads all three and hands them to the
 * model's constructor. The static create builds the factory and newInstance builds the model
 * directly.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessManageModel_Factory implements Factory<BusinessManageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BusinessManageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BusinessManageModel get() {
    // A new model is built on every call, and no fields are set afterwards because all three
    // dependencies go through the constructor.
    return newInstance(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static BusinessManageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BusinessManageModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Arguments must be given in constructor order: repository manager, then Gson, then Application.
   */
  public static BusinessManageModel newInstance(
      IRepositoryManager repositoryManager, Gson gson, Application application) {
    return new BusinessManageModel(repositoryManager, gson, application);
  }
}
