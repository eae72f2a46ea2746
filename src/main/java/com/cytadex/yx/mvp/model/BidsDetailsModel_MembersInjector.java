/*
 * Sets the two field-injected members of BidsDetailsModel, Gson and Application. The setters are
 * static so the factory can call them without an injector instance, while injectMembers fills both
 * fields from the stored providers.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BidsDetailsModel_MembersInjector implements MembersInjector<BidsDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BidsDetailsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BidsDetailsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BidsDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BidsDetailsModel instance) {
    // Both fields are filled on each call, so injecting an existing instance again overwrites
    // whatever it held, including values cleared by onDestroy.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which works only because this class sits in the
   * model's package.
   */
  public static void injectMGson(BidsDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BidsDetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
