/*
 * Builds AgencyOpenPwdModel for Dagger by taking one value from each of three providers and
 * passing them, in constructor order, to the model's constructor.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgencyOpenPwdModel_Factory implements Factory<AgencyOpenPwdModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AgencyOpenPwdModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AgencyOpenPwdModel get() {
    // Each get asks every provider afresh and builds a new model, so any sharing of instances
    // comes from the providers or the surrounding scope, not from this class.
    return newInstance(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Only wraps the providers; no dependency is resolved until get is called.
   */
  public static AgencyOpenPwdModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AgencyOpenPwdModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Skips the providers for callers that already hold the three dependencies; the argument order
   * must match the model's constructor.
   */
  public static AgencyOpenPwdModel newInstance(IRepositoryManager repositoryManager, Gson gson,
      Application application) {
    return new AgencyOpenPwdModel(repositoryManager, gson, application);
  }
}
