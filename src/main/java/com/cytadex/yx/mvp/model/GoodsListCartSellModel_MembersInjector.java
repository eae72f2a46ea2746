/*
 * Assigns Gson and Application to an existing GoodsListCartSellModel. injectMembers reads one
 * value from each stored provider and passes it to the matching static setter.
 * GoodsListCartSellModel_Factory also calls those setters directly.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsListCartSellModel_MembersInjector implements MembersInjector<GoodsListCartSellModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GoodsListCartSellModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GoodsListCartSellModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GoodsListCartSellModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GoodsListCartSellModel instance) {
    // Reads each provider once per call, Gson first and then Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Sets the package-visible field directly, replacing any earlier value.
   */
  public static void injectMGson(GoodsListCartSellModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GoodsListCartSellModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
