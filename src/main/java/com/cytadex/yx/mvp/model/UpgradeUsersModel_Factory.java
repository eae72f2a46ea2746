/*
 * Creates UpgradeUsersModel for Dagger from providers of the repository manager, Gson and the
 * Application. The component builds the factory once with create. Each later get resolves the
 * three dependencies and hands them to newInstance, which calls the model's constructor.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpgradeUsersModel_Factory implements Factory<UpgradeUsersModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public UpgradeUsersModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * All three providers are read on each call and a new model is returned every time; this factory
   * holds no instance of its own.
   */
  @Override
  public UpgradeUsersModel get() {
    return newInstance(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Only wraps the providers, so making the factory performs no dependency lookups.
   */
  public static UpgradeUsersModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new UpgradeUsersModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Constructor shortcut for callers that already have the three dependencies resolved.
   */
  public static UpgradeUsersModel newInstance(
      IRepositoryManager repositoryManager, Gson gson, Application application) {
    return new UpgradeUsersModel(repositoryManager, gson, application);
  }
}
