/*
 * Creates RedemptionModel in two steps. newInstance runs the constructor with only the repository
 * manager, and get() then fills the package-private mGson and mApplication fields through the
 * static setters of RedemptionModel_MembersInjector. Code that calls newInstance directly gets an
 * object whose Gson and Application fields stay null until something injects them.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedemptionModel_Factory implements Factory<RedemptionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RedemptionModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RedemptionModel get() {
    // Construction has to come first, because the field setters need an existing instance. Gson
    // and Application are therefore still null while the constructor runs.
    RedemptionModel instance = newInstance(repositoryManagerProvider.get());
    RedemptionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RedemptionModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RedemptionModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RedemptionModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static RedemptionModel newInstance(IRepositoryManager repositoryManager) {
    return new RedemptionModel(repositoryManager);
  }
}
