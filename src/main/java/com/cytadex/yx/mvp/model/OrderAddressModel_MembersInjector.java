/*
 * Sets the package-private Gson and Application fields of an OrderAddressModel. injectMembers
 * takes the values from the two stored providers, while the static setters take them as arguments;
 * the factory calls the setters after construction.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderAddressModel_MembersInjector
    implements MembersInjector<OrderAddressModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderAddressModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OrderAddressModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OrderAddressModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OrderAddressModel instance) {
    // Both providers are read on each call, so injecting the same model twice replaces its earlier
    // references.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field assignment, allowed because this class is in the model's package.
   */
  public static void injectMGson(OrderAddressModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OrderAddressModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
