/*
 * Builds OptionMerchantModel objects by reading the repository manager, Gson and Application
 * providers and handing all three to the model's constructor, with no later field-injection step.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OptionMerchantModel_Factory implements Factory<OptionMerchantModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OptionMerchantModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OptionMerchantModel get() {
    // Each call reads the three providers again and constructs a new model, so instances are
    // shared across calls only if the providers themselves share them.
    return newInstance(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static OptionMerchantModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OptionMerchantModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Lets a caller that already holds the three values build the model without any providers.
   */
  public static OptionMerchantModel newInstance(
      IRepositoryManager repositoryManager, Gson gson, Application application) {
    return new OptionMerchantModel(repositoryManager, gson, application);
  }
}
