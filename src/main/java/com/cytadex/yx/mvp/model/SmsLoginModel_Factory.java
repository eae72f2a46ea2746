/*
 * Produces SmsLoginModel objects for Dagger, pairing a repository manager, a Gson and the
 * Application from three providers with the model's constructor. create stores the providers. get
 * draws one value from each on every call and builds a new model, while newInstance skips the
 * providers for callers that already have the dependencies.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmsLoginModel_Factory implements Factory<SmsLoginModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SmsLoginModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SmsLoginModel get() {
    // The arguments go in the same order the SmsLoginModel constructor declares them. A reordered
    // constructor must be matched here and in newInstance.
    return newInstance(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static SmsLoginModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SmsLoginModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static SmsLoginModel newInstance(
      IRepositoryManager repositoryManager, Gson gson, Application application) {
    return new SmsLoginModel(repositoryManager, gson, application);
  }
}
