/*
 * Builds MyInformationModel for dependency injection by storing the repository manager, Gson and
 * Application providers. On each get(), it reads them and passes the values through newInstance to
 * the model constructor. create is the static way to wrap the providers in a factory.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyInformationModel_Factory implements Factory<MyInformationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Keeps the providers as passed; they are read only when get() builds a model.
   */
  public MyInformationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyInformationModel get() {
    return newInstance(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static MyInformationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MyInformationModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static MyInformationModel newInstance(
      IRepositoryManager repositoryManager, Gson gson, Application application) {
    return new MyInformationModel(repositoryManager, gson, application);
  }
}
