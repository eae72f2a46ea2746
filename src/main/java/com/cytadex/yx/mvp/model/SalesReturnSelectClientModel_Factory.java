/*
 * Builds SalesReturnSelectClientModel instances for Dagger. get() constructs the model from the
 * repository manager. It then sets the Gson and Application fields through
 * SalesReturnSelectClientModel_MembersInjector. Each of the three providers is held from
 * construction and is asked for a value on every get() call.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalesReturnSelectClientModel_Factory implements Factory<SalesReturnSelectClientModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SalesReturnSelectClientModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SalesReturnSelectClientModel get() {
    // The model is built before its fields are written, since the setters need an existing
    // instance.
    SalesReturnSelectClientModel instance = newInstance(repositoryManagerProvider.get());
    SalesReturnSelectClientModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SalesReturnSelectClientModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them; resolution waits until get().
   */
  public static SalesReturnSelectClientModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SalesReturnSelectClientModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Supplies only the repository manager, leaving the Gson and Application fields for get() to
   * inject.
   */
  public static SalesReturnSelectClientModel newInstance(IRepositoryManager repositoryManager) {
    return new SalesReturnSelectClientModel(repositoryManager);
  }
}
