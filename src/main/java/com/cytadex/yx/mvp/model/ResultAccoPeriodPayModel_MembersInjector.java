/*
 * Assigns the two field-injected dependencies of ResultAccoPeriodPayModel. injectMembers reads one
 * value from each stored provider and passes it to the static setters, which write the
 * package-private fields directly. ResultAccoPeriodPayModel_Factory reuses these static setters
 * right after construction, so injection follows the same steps on both paths.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResultAccoPeriodPayModel_MembersInjector implements MembersInjector<ResultAccoPeriodPayModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ResultAccoPeriodPayModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ResultAccoPeriodPayModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ResultAccoPeriodPayModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ResultAccoPeriodPayModel instance) {
    // Gson is injected before Application. No null check is made, so a null from a provider is
    // stored as is.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ResultAccoPeriodPayModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ResultAccoPeriodPayModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
