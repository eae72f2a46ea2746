/*
 * Supplies ConfirmRefundInformationModel instances to Dagger by taking a repository manager, a
 * Gson and an Application from three providers and passing them to the model's three-argument
 * constructor. create only stores the providers and fetches nothing. Each get call asks every
 * provider again, so whether the dependencies are shared depends on how those providers are
 * scoped.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmRefundInformationModel_Factory implements Factory<ConfirmRefundInformationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ConfirmRefundInformationModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ConfirmRefundInformationModel get() {
    // Provider values are read in the constructor's parameter order, and a new model is built on
    // every call with nothing cached here.
    return newInstance(repositoryManagerProvider.get(), mGsonProvider.get(), mApplicationProvider.get());
  }

  public static ConfirmRefundInformationModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ConfirmRefundInformationModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Lets a caller that already holds concrete dependencies build the model without going through
   * providers.
   */
  public static ConfirmRefundInformationModel newInstance(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
    return new ConfirmRefundInformationModel(repositoryManager, mGson, mApplication);
  }
}
