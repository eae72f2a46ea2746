/*
 * Supplies WebViewModel instances to Dagger by holding three providers and resolving them only
 * when get() is called, then handing the values to the model constructor.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewModel_Factory implements Factory<WebViewModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  /**
   * The constructor only stores the providers and calls none of them, so building the factory
   * resolves no dependencies.
   */
  public WebViewModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WebViewModel get() {
    return newInstance(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static WebViewModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new WebViewModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * newInstance bypasses the providers, so callers that already hold the three values can build
   * the model directly.
   */
  public static WebViewModel newInstance(IRepositoryManager repositoryManager, Gson gson, Application application) {
    return new WebViewModel(repositoryManager, gson, application);
  }
}
