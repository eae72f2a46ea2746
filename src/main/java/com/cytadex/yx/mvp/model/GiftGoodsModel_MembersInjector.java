/*
 * Fills the field-injected members of an existing GiftGoodsModel. injectMembers reads Gson and
 * Application from the stored providers and passes them to the two static setters.
 * GiftGoodsModel_Factory calls the same setters directly.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiftGoodsModel_MembersInjector implements MembersInjector<GiftGoodsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GiftGoodsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GiftGoodsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GiftGoodsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GiftGoodsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-visible field directly, replacing whatever value the instance held before,
   * null included.
   */
  public static void injectMGson(GiftGoodsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GiftGoodsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
