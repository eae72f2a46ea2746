/*
 * Builds TownDialogModel in two steps. newInstance runs the constructor with only the repository
 * manager, and get then sets the Gson and Application fields through the static setters of
 * TownDialogModel_MembersInjector. Because of this order, those fields are null until get returns,
 * so the model's constructor must not read them.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TownDialogModel_Factory implements Factory<TownDialogModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TownDialogModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * The instance must exist before its fields can be assigned, so construction comes first; each
   * call yields a separate model filled with fresh provider values.
   */
  @Override
  public TownDialogModel get() {
    TownDialogModel instance = newInstance(repositoryManagerProvider.get());
    TownDialogModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TownDialogModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TownDialogModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TownDialogModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model has its injected fields still unset; a caller using this directly must fill
   * them itself, for example with TownDialogModel_MembersInjector.
   */
  public static TownDialogModel newInstance(IRepositoryManager repositoryManager) {
    return new TownDialogModel(repositoryManager);
  }
}
