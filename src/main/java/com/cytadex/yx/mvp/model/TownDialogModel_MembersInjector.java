/*
 * Fills TownDialogModel's two injected fields. injectMembers pulls a Gson and an Application from
 * its providers and assigns them. The static setters let TownDialogModel_Factory assign values it
 * has already resolved, right after construction.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TownDialogModel_MembersInjector
    implements MembersInjector<TownDialogModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TownDialogModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TownDialogModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TownDialogModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Both providers are queried on every call, so injecting the same model twice can replace its
   * fields with new values.
   */
  @Override
  public void injectMembers(TownDialogModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment works only because this class shares the model's package and the field is
   * not private.
   */
  public static void injectMGson(TownDialogModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TownDialogModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
