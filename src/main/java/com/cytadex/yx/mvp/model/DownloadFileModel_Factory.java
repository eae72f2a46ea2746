/*
 * Builds DownloadFileModel in two steps. The constructor receives only the repository manager, and
 * then DownloadFileModel_MembersInjector's static setters fill in Gson and Application. The order
 * is required because the model declares those dependencies as injected fields. A model from
 * newInstance alone has both still null.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadFileModel_Factory implements Factory<DownloadFileModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DownloadFileModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DownloadFileModel get() {
    // The model exists here but is only partly set up until the two setter calls below run.
    DownloadFileModel instance = newInstance(repositoryManagerProvider.get());
    DownloadFileModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DownloadFileModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores providers only; fetching is deferred to get.
   */
  public static DownloadFileModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DownloadFileModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Performs no field injection, so a direct caller must also set mGson and mApplication.
   */
  public static DownloadFileModel newInstance(IRepositoryManager repositoryManager) {
    return new DownloadFileModel(repositoryManager);
  }
}
