/*
 * Creates EventReportModel instances for Dagger by reading a repository manager, a Gson and an
 * Application from three providers and passing them to EventReportModel's three-argument
 * constructor. create only stores the providers. get fetches from each provider on every call and
 * returns a new model, keeping no instance in the factory.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventReportModel_Factory implements Factory<EventReportModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public EventReportModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EventReportModel get() {
    // Arguments follow the constructor's order: repository manager, Gson, Application.
    return newInstance(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static EventReportModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new EventReportModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Static route for building the model from values the caller already holds.
   */
  public static EventReportModel newInstance(IRepositoryManager repositoryManager, Gson gson,
      Application application) {
    return new EventReportModel(repositoryManager, gson, application);
  }
}
