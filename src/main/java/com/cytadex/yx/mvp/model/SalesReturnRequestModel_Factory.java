/*
 * Builds SalesReturnRequestModel instances for Dagger. get() constructs the model from the
 * repository manager. It then writes the Gson and Application fields through the static setters of
 * SalesReturnRequestModel_MembersInjector. The providers are kept from construction, and each
 * get() call draws one value from each of them.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalesReturnRequestModel_Factory
    implements Factory<SalesReturnRequestModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SalesReturnRequestModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SalesReturnRequestModel get() {
    // Constructor injection first; the field setters need the finished instance to write into.
    SalesReturnRequestModel instance = newInstance(repositoryManagerProvider.get());
    SalesReturnRequestModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SalesReturnRequestModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without calling them, so nothing is resolved until get().
   */
  public static SalesReturnRequestModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SalesReturnRequestModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Passes only the repository manager; the Gson and Application fields are left for get() to
   * fill.
   */
  public static SalesReturnRequestModel newInstance(IRepositoryManager repositoryManager) {
    return new SalesReturnRequestModel(repositoryManager);
  }
}
