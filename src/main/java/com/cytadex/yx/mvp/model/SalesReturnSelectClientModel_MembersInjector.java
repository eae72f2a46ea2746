/*
 * Sets the injected Gson and Application fields of an existing SalesReturnSelectClientModel.
 * injectMembers draws a value from each provider and passes it to the static setters. The model's
 * factory also calls those setters directly once the instance exists.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalesReturnSelectClientModel_MembersInjector implements MembersInjector<SalesReturnSelectClientModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SalesReturnSelectClientModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SalesReturnSelectClientModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SalesReturnSelectClientModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SalesReturnSelectClientModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-visible field directly, so it cannot be private; a null argument is stored
   * unchanged.
   */
  public static void injectMGson(SalesReturnSelectClientModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Same direct write as the Gson setter, independent of it.
   */
  public static void injectMApplication(SalesReturnSelectClientModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
