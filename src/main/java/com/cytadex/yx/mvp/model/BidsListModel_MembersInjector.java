/*
 * Assigns the field-injected Gson and Application of BidsListModel. The static setters let the
 * factory inject without creating an injector, while injectMembers pulls both values from the
 * stored providers.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BidsListModel_MembersInjector implements MembersInjector<BidsListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BidsListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BidsListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BidsListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BidsListModel instance) {
    // Each call takes fresh values from both providers and overwrites the fields, even if they
    // already held values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field write, possible because the field is package-private and this class shares its
   * package.
   */
  public static void injectMGson(BidsListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BidsListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
