/*
 * Builds SelectMerchantModel instances for Dagger by passing the repository manager, Gson and
 * Application to the model's constructor. No field injection step follows here. The three
 * providers are kept from construction and each is asked for a value on every get() call.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectMerchantModel_Factory implements Factory<SelectMerchantModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SelectMerchantModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SelectMerchantModel get() {
    // All three dependencies go through the constructor, so the model is complete as soon as
    // newInstance returns.
    return newInstance(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static SelectMerchantModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Only wraps the providers; none is called until get().
    return new SelectMerchantModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Argument order must match the model's constructor: repository manager, then Gson, then
   * Application.
   */
  public static SelectMerchantModel newInstance(
      IRepositoryManager repositoryManager, Gson gson, Application application) {
    return new SelectMerchantModel(repositoryManager, gson, application);
  }
}
