/*
 * Sets the package-visible mGson and mApplication fields of an existing SplitShipmentModel. It can
 * take the values from stored providers through injectMembers, or from arguments passed to the
 * static inject methods. The factory calls those static methods directly, so both routes write the
 * same two fields.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplitShipmentModel_MembersInjector implements MembersInjector<SplitShipmentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SplitShipmentModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SplitShipmentModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SplitShipmentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SplitShipmentModel instance) {
    // Each step only assigns one field, so the Gson-then-Application order has no effect on the
    // result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SplitShipmentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SplitShipmentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
