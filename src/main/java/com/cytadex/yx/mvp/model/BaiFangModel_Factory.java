/*
 * Builds BaiFangModel for Dagger: it holds providers for the repository manager, Gson and
 * Application, and each get pulls one value from each and calls the model's three-argument
 * constructor.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaiFangModel_Factory implements Factory<BaiFangModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BaiFangModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BaiFangModel get() {
    // A fresh model comes from each call because all three providers are asked again; any reuse of
    // an instance has to come from the providers or the enclosing scope.
    return newInstance(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Only wraps the three providers; no value is resolved here.
   */
  public static BaiFangModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BaiFangModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Builds a model straight from values the caller already has, in the constructor's argument
   * order.
   */
  public static BaiFangModel newInstance(IRepositoryManager repositoryManager, Gson gson,
      Application application) {
    return new BaiFangModel(repositoryManager, gson, application);
  }
}
