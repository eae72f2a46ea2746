/*
 * Builds SalesReturnListModel instances for Dagger. get() first constructs the model from the
 * repository manager. It then sets the Gson and Application fields through the static setters of
 * SalesReturnListModel_MembersInjector. The three providers are held from construction, and every
 * get() call draws one value from each of them.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalesReturnListModel_Factory implements Factory<SalesReturnListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SalesReturnListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SalesReturnListModel get() {
    // The model must exist before its fields can be written, so construction comes before the two
    // injections.
    SalesReturnListModel instance = newInstance(repositoryManagerProvider.get());
    SalesReturnListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SalesReturnListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is called until get().
   */
  public static SalesReturnListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SalesReturnListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Supplies only the repository manager, so Gson and Application stay unset until get() injects
   * them.
   */
  public static SalesReturnListModel newInstance(IRepositoryManager repositoryManager) {
    return new SalesReturnListModel(repositoryManager);
  }
}
