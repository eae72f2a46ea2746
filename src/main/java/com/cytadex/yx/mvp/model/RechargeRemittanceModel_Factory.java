/*
 * Builds RechargeRemittanceModel objects for Dagger. The constructor keeps providers for the
 * repository manager, Gson and Application. Each get() call resolves all three and hands them to
 * newInstance, which calls the model's three-argument constructor. create wires the factory, and
 * newInstance can build a model directly from already-resolved values.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RechargeRemittanceModel_Factory implements Factory<RechargeRemittanceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RechargeRemittanceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RechargeRemittanceModel get() {
    // All three providers are queried on every call, so a provider that returns null passes that
    // null straight into the model's constructor.
    return newInstance(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static RechargeRemittanceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RechargeRemittanceModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static RechargeRemittanceModel newInstance(IRepositoryManager repositoryManager, Gson gson,
      Application application) {
    return new RechargeRemittanceModel(repositoryManager, gson, application);
  }
}
