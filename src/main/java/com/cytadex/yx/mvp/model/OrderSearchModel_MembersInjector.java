/*
 * Fills the Gson and Application fields of an existing OrderSearchModel from two providers. The
 * constructor or create stores the providers. injectMembers resolves each one and hands the value
 * to a static setter. OrderSearchModel_Factory reuses those setters directly after constructing a
 * model.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderSearchModel_MembersInjector
    implements MembersInjector<OrderSearchModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderSearchModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OrderSearchModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OrderSearchModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Resolves Gson and then Application, each once per injected instance, and assigns them through
   * the static setters below.
   */
  @Override
  public void injectMembers(OrderSearchModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(OrderSearchModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Direct field assignment with no validation. A null Application is stored as given.
   */
  public static void injectMApplication(OrderSearchModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
