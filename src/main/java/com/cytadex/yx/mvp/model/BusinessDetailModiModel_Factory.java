/*
 * Builds BusinessDetailModiModel objects for Dagger in two stages: the repository manager goes
 * into the constructor, then the Gson and Application fields are assigned through the static
 * setters of BusinessDetailModiModel_MembersInjector. The factory only stores its three providers
 * and reads them when get() runs.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessDetailModiModel_Factory implements Factory<BusinessDetailModiModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BusinessDetailModiModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BusinessDetailModiModel get() {
    // The constructor receives only the repository manager, so the Gson and Application values are
    // assigned after the object exists, and the constructor cannot rely on them.
    BusinessDetailModiModel instance = newInstance(repositoryManagerProvider.get());
    BusinessDetailModiModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // Gson is assigned before Application, and a null from either provider is stored as is because
    // the setters do not check.
    BusinessDetailModiModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BusinessDetailModiModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BusinessDetailModiModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model with no field injection; get() or the members injector must set mGson and
   * mApplication afterwards.
   */
  public static BusinessDetailModiModel newInstance(IRepositoryManager repositoryManager) {
    return new BusinessDetailModiModel(repositoryManager);
  }
}
