/*
 * Fills BidsSearchModel's two package-private fields, Gson and Application. The static setters
 * serve the factory, and injectMembers applies both of them using values from the stored
 * providers.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BidsSearchModel_MembersInjector implements MembersInjector<BidsSearchModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BidsSearchModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BidsSearchModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BidsSearchModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BidsSearchModel instance) {
    // Each call overwrites both fields with new provider values, so it can refill an instance
    // whose fields onDestroy has cleared.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly; this works because the model and this class share a package.
   */
  public static void injectMGson(BidsSearchModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BidsSearchModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
