/*
 * Sets the injected Gson and Application fields of an already constructed
 * SalesReturnGoodsUnrelatedModel. injectMembers pulls one value from each provider and passes it
 * to the static setters. The model's factory also calls those setters directly, right after it
 * constructs the instance.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalesReturnGoodsUnrelatedModel_MembersInjector
    implements MembersInjector<SalesReturnGoodsUnrelatedModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SalesReturnGoodsUnrelatedModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SalesReturnGoodsUnrelatedModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SalesReturnGoodsUnrelatedModel_MembersInjector(
        mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SalesReturnGoodsUnrelatedModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, so it must stay visible to this package; a null argument is stored
   * as given.
   */
  public static void injectMGson(SalesReturnGoodsUnrelatedModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Same direct assignment as injectMGson; the two setters are independent of each other.
   */
  public static void injectMApplication(
      SalesReturnGoodsUnrelatedModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
