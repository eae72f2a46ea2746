/*
 * Writes CreditResultModel's non-private mGson and mApplication fields. injectMembers takes the
 * values from the stored providers, while the static setters take values the caller passes in,
 * which is how the factory uses them. Being in the same package is what lets it assign those
 * fields directly.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditResultModel_MembersInjector implements MembersInjector<CreditResultModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CreditResultModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CreditResultModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CreditResultModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CreditResultModel instance) {
    // Gson is set before Application. Each call fetches new values from the providers and
    // overwrites whatever the fields held before.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CreditResultModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CreditResultModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
