/*
 * Fills the field-injected dependencies of RedemptionModel. injectMembers takes one value from
 * each stored provider and hands it to the static setters, which assign the package-private fields
 * directly. RedemptionModel_Factory calls the same static setters after building an instance, so
 * both paths share one piece of assignment code.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedemptionModel_MembersInjector implements MembersInjector<RedemptionModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RedemptionModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RedemptionModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RedemptionModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RedemptionModel instance) {
    // Gson is set before Application. Neither setter checks for null, so a provider that returns
    // null leaves that field null.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(RedemptionModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RedemptionModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
