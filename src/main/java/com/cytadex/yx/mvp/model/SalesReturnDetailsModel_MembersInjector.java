/*
 * Sets the field-injected Gson and Application on SalesReturnDetailsModel. injectMembers pulls one
 * value from each stored provider and hands it to the static setters, which write the
 * package-private fields directly. SalesReturnDetailsModel_Factory calls the same setters after
 * construction, so both paths assign these fields through one piece of code.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalesReturnDetailsModel_MembersInjector implements MembersInjector<SalesReturnDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SalesReturnDetailsModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SalesReturnDetailsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SalesReturnDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SalesReturnDetailsModel instance) {
    // Gson is injected first and Application second. Neither setter rejects null, so a null
    // provider value ends up in the field.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SalesReturnDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SalesReturnDetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
