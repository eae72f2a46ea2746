/*
 * Assigns Gson and Application to an existing GoodsDetailsCartSellModel. injectMembers takes one
 * value from each stored provider and passes it to the matching static setter; the factory calls
 * those setters directly.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsDetailsCartSellModel_MembersInjector implements MembersInjector<GoodsDetailsCartSellModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GoodsDetailsCartSellModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GoodsDetailsCartSellModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GoodsDetailsCartSellModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GoodsDetailsCartSellModel instance) {
    // Each provider is read once per injected instance, Gson first, then Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns straight to the package-visible field, overwriting any earlier value.
   */
  public static void injectMGson(GoodsDetailsCartSellModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GoodsDetailsCartSellModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
