/*
 * Builds FiltrateDialogModel by constructor injection. create stores one provider for each
 * constructor argument. Each get call reads all three providers and hands the values to
 * newInstance, which calls the constructor.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FiltrateDialogModel_Factory implements Factory<FiltrateDialogModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FiltrateDialogModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FiltrateDialogModel get() {
    // A new model is built on every call, and each provider is read again each time, in the
    // constructor's order: repository manager, Gson, Application.
    return newInstance(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static FiltrateDialogModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FiltrateDialogModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Lets a caller that already holds the three values build the model directly, without going
   * through providers.
   */
  public static FiltrateDialogModel newInstance(
      IRepositoryManager repositoryManager, Gson gson, Application application) {
    return new FiltrateDialogModel(repositoryManager, gson, application);
  }
}
