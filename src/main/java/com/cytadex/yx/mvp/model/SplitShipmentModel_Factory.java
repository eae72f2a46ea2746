/*
 * Creates SplitShipmentModel objects for Dagger in two steps. It first constructs the model with
 * the repository manager alone, then fills its Gson and Application fields through the static
 * methods of SplitShipmentModel_MembersInjector. create stores the three providers, and each get
 * call takes new values from all of them.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplitShipmentModel_Factory implements Factory<SplitShipmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SplitShipmentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SplitShipmentModel get() {
    // Field injection has to follow construction because the fields can only be set on an existing
    // object. A model taken from newInstance alone still has null mGson and mApplication.
    SplitShipmentModel instance = newInstance(repositoryManagerProvider.get());
    SplitShipmentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SplitShipmentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SplitShipmentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SplitShipmentModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SplitShipmentModel newInstance(IRepositoryManager repositoryManager) {
    return new SplitShipmentModel(repositoryManager);
  }
}
