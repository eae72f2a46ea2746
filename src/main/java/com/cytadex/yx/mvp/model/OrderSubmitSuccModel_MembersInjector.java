/*
 * Sets the Gson and Application fields of an OrderSubmitSuccModel that has already been
 * constructed. Providers are kept from the constructor or create. injectMembers pulls one value
 * from each provider and applies it through the static setters, which OrderSubmitSuccModel_Factory
 * also calls directly.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderSubmitSuccModel_MembersInjector
    implements MembersInjector<OrderSubmitSuccModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderSubmitSuccModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OrderSubmitSuccModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OrderSubmitSuccModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is injected before Application. Each provider is asked once per call, so separate models
   * may receive separate objects if the providers create new ones.
   */
  @Override
  public void injectMembers(OrderSubmitSuccModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(OrderSubmitSuccModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Overwrites the field unconditionally, including with null.
   */
  public static void injectMApplication(OrderSubmitSuccModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
