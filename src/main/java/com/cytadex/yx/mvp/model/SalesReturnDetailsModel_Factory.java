/*
 * Creates SalesReturnDetailsModel in two steps. newInstance calls the constructor with only the
 * repository manager, and get() then fills mGson and mApplication through the static setters of
 * SalesReturnDetailsModel_MembersInjector. Calling newInstance directly skips that second step and
 * leaves both fields null.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalesReturnDetailsModel_Factory implements Factory<SalesReturnDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SalesReturnDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SalesReturnDetailsModel get() {
    // The order matters: the setters need a built instance, so the injected fields cannot be used
    // inside the constructor.
    SalesReturnDetailsModel instance = newInstance(repositoryManagerProvider.get());
    SalesReturnDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SalesReturnDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SalesReturnDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SalesReturnDetailsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SalesReturnDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new SalesReturnDetailsModel(repositoryManager);
  }
}
