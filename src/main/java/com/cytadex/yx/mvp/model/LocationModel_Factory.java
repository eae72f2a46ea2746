/*
 * Makes LocationModel objects for the injector, drawing the repository manager, Gson and
 * Application from three providers it holds as final fields.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationModel_Factory implements Factory<LocationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public LocationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Every call reads each provider once and passes the three values to the LocationModel
   * constructor in order: repository manager, Gson, Application.
   */
  @Override
  public LocationModel get() {
    return new LocationModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static entry point that only wraps the providers; nothing is resolved until get() runs.
   */
  public static LocationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LocationModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /** Proxies {@link LocationModel#LocationModel(IRepositoryManager, Gson, Application)}. */
  public static LocationModel newInstance(
      IRepositoryManager repositoryManager, Gson gson, Application application) {
    // Constructs a LocationModel straight from concrete arguments and skips the provider lookups.
    return new LocationModel(repositoryManager, gson, application);
  }
}
