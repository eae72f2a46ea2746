/*
 * Creates ResultAccoPeriodPayModel in two steps. newInstance runs the constructor with only the
 * repository manager, and get() then assigns mGson and mApplication through the static setters of
 * ResultAccoPeriodPayModel_MembersInjector. Code that calls newInstance on its own gets an object
 * whose Gson and Application fields are still null.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResultAccoPeriodPayModel_Factory implements Factory<ResultAccoPeriodPayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ResultAccoPeriodPayModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ResultAccoPeriodPayModel get() {
    // The instance must exist before its fields can be set, so these fields are still null while
    // the constructor body runs.
    ResultAccoPeriodPayModel instance = newInstance(repositoryManagerProvider.get());
    ResultAccoPeriodPayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ResultAccoPeriodPayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ResultAccoPeriodPayModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ResultAccoPeriodPayModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ResultAccoPeriodPayModel newInstance(IRepositoryManager repositoryManager) {
    return new ResultAccoPeriodPayModel(repositoryManager);
  }
}
