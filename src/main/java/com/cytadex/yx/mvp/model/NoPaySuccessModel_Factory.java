/*
 * Creates NoPaySuccessModel objects in two steps: the constructor receives only the repository
 * manager, and then the members injector's static setters write the Gson and Application into the
 * instance's fields.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoPaySuccessModel_Factory implements Factory<NoPaySuccessModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NoPaySuccessModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NoPaySuccessModel get() {
    // The constructor runs before either field is set, so mGson and mApplication are still null
    // inside it; the instance is complete only after the two inject calls below.
    NoPaySuccessModel instance = newInstance(repositoryManagerProvider.get());
    NoPaySuccessModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NoPaySuccessModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NoPaySuccessModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NoPaySuccessModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely, so a model built only through this method has both fields null
   * until they are set separately.
   */
  public static NoPaySuccessModel newInstance(IRepositoryManager repositoryManager) {
    return new NoPaySuccessModel(repositoryManager);
  }
}
