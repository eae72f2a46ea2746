/*
 * Sets the injected Gson and Application fields on an existing SalesReturnRequestModel.
 * injectMembers draws one value from each provider and passes it to the static setters. The
 * request model's factory also calls those setters directly after construction.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalesReturnRequestModel_MembersInjector
    implements MembersInjector<SalesReturnRequestModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SalesReturnRequestModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SalesReturnRequestModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SalesReturnRequestModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SalesReturnRequestModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment to the package-visible field, so that field must not be private; null is
   * stored as given.
   */
  public static void injectMGson(SalesReturnRequestModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Same direct assignment, independent of the Gson setter.
   */
  public static void injectMApplication(SalesReturnRequestModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
