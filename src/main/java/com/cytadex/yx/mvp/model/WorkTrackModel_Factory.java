/*
 * Creates WorkTrackModel objects for Dagger by resolving the repository manager, Gson and
 * Application providers in get() and passing the results to the model constructor.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkTrackModel_Factory implements Factory<WorkTrackModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public WorkTrackModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WorkTrackModel get() {
    // Each provider is queried once per call, and the model is always newly constructed through
    // newInstance.
    return newInstance(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Passing the same providers to two create() calls gives two independent factories with
   * identical wiring.
   */
  public static WorkTrackModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new WorkTrackModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Usable directly when the three dependencies are already known.
   */
  public static WorkTrackModel newInstance(IRepositoryManager repositoryManager, Gson gson, Application application) {
    return new WorkTrackModel(repositoryManager, gson, application);
  }
}
