/*
 * Builds Protocol2Model objects for Dagger. The constructor stores three providers, and each get()
 * call takes one value from each provider and passes them to newInstance, which runs the
 * three-argument Protocol2Model constructor. create is the static way to wire the factory, while
 * newInstance can be called directly when the repository manager, Gson and Application are already
 * at hand.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Protocol2Model_Factory implements Factory<Protocol2Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public Protocol2Model_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Protocol2Model get() {
    // Providers are read in the order of the constructor parameters. Whether each get() yields a
    // shared or a new object depends on how that provider was bound, not on this factory.
    return newInstance(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Protocol2Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new Protocol2Model_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static Protocol2Model newInstance(IRepositoryManager repositoryManager, Gson gson,
      Application application) {
    return new Protocol2Model(repositoryManager, gson, application);
  }
}
