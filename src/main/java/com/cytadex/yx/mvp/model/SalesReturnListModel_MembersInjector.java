/*
 * Sets the injected Gson and Application fields of an existing SalesReturnListModel. injectMembers
 * draws one value from each provider and hands it to the static setters.
 * SalesReturnListModel_Factory also calls those setters directly after it constructs the model.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalesReturnListModel_MembersInjector
    implements MembersInjector<SalesReturnListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SalesReturnListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SalesReturnListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SalesReturnListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SalesReturnListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the model's package-visible field directly, so that field cannot be private; null is
   * stored as given.
   */
  public static void injectMGson(SalesReturnListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Same direct field write, independent of the Gson injection.
   */
  public static void injectMApplication(SalesReturnListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
