/*
 * Builds UploadFileModel objects for Dagger: the three providers are kept at construction and only
 * asked for their values inside get(), which passes them on to the model's constructor.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadFileModel_Factory implements Factory<UploadFileModel> {
  /**
   * Providers are stored rather than their values, so nothing is resolved until an instance is
   * actually requested.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public UploadFileModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UploadFileModel get() {
    // Each call asks every provider once, in the order repository manager, Gson, Application, and
    // returns a fresh model, since newInstance always uses new.
    return newInstance(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static UploadFileModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new UploadFileModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static UploadFileModel newInstance(IRepositoryManager repositoryManager, Gson gson, Application application) {
    return new UploadFileModel(repositoryManager, gson, application);
  }
}
