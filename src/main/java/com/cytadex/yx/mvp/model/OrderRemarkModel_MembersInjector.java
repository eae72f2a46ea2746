/*
 * Injects the Gson and Application fields of an existing OrderRemarkModel. Providers are stored
 * through the constructor or create. injectMembers reads one value from each provider and passes
 * it to the static setters. The factory calls those same setters directly, without an injector
 * instance.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderRemarkModel_MembersInjector
    implements MembersInjector<OrderRemarkModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderRemarkModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OrderRemarkModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OrderRemarkModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Sets Gson first, then Application. A fresh value is requested from each provider every time a
   * model is injected.
   */
  @Override
  public void injectMembers(OrderRemarkModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(OrderRemarkModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Plain field write with no checks. A second call overwrites the earlier value.
   */
  public static void injectMApplication(OrderRemarkModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
