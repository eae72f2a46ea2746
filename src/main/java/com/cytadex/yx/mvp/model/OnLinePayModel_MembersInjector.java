/*
 * Fills the package-private mGson and mApplication fields of an OnLinePayModel. injectMembers
 * pulls both values from its providers, while the static setters used by the factory take them as
 * arguments.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnLinePayModel_MembersInjector implements MembersInjector<OnLinePayModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OnLinePayModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OnLinePayModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OnLinePayModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OnLinePayModel instance) {
    // Both providers are read again on every call, so injecting the same model twice replaces its
    // earlier references.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, which is possible because this class is in the model's package.
   */
  public static void injectMGson(OnLinePayModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OnLinePayModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
