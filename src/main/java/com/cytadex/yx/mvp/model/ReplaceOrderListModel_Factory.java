/*
 * Builds ReplaceOrderListModel objects for Dagger. The three stored providers supply the
 * repository manager, Gson and Application. Each get() call resolves all three and passes them to
 * newInstance, which calls the model's constructor. create wires the factory, and newInstance lets
 * a caller build the model from values it already has.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReplaceOrderListModel_Factory implements Factory<ReplaceOrderListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ReplaceOrderListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ReplaceOrderListModel get() {
    // Each get() resolves the providers again. Whether two calls share one object depends on the
    // provider binding, not on this method.
    return newInstance(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static ReplaceOrderListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ReplaceOrderListModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static ReplaceOrderListModel newInstance(IRepositoryManager repositoryManager, Gson gson,
      Application application) {
    return new ReplaceOrderListModel(repositoryManager, gson, application);
  }
}
