/*
 * Creates OnLinePayModel objects by calling the one-argument constructor with the repository
 * manager. It then fills the Gson and Application fields through OnLinePayModel_MembersInjector's
 * static setters.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnLinePayModel_Factory implements Factory<OnLinePayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OnLinePayModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OnLinePayModel get() {
    // Order matters here: the constructor sees both fields as null, and the returned model is
    // complete only once both inject calls have run. Each get call reads the providers again and
    // yields a new model.
    OnLinePayModel instance = newInstance(repositoryManagerProvider.get());
    OnLinePayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OnLinePayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OnLinePayModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OnLinePayModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Sets neither field, so a caller that uses only this method gets a model whose Gson and
   * Application are null.
   */
  public static OnLinePayModel newInstance(IRepositoryManager repositoryManager) {
    return new OnLinePayModel(repositoryManager);
  }
}
