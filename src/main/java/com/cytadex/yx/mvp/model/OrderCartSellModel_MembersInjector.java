/*
 * Sets the mGson and mApplication fields of an OrderCartSellModel that already exists, using two
 * Dagger providers. The constructor or create stores the providers. injectMembers takes one value
 * from each provider and passes it to the static setters. Other code can also call those setters
 * directly when it already holds the values.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderCartSellModel_MembersInjector
    implements MembersInjector<OrderCartSellModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderCartSellModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OrderCartSellModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OrderCartSellModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is assigned before Application. Each provider is queried once per call, so a provider
   * that builds new objects gives each injected model its own copies.
   */
  @Override
  public void injectMembers(OrderCartSellModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly with no null check. A null Gson is stored as given.
   */
  public static void injectMGson(OrderCartSellModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OrderCartSellModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
