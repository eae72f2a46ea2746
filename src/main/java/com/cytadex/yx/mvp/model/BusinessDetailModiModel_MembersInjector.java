/*
 * Assigns Gson and Application to an existing BusinessDetailModiModel by writing its fields
 * directly, so those fields cannot be private. injectMembers reads both providers and passes the
 * values to the two static setters, which the matching factory also calls on its own after
 * construction.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessDetailModiModel_MembersInjector implements MembersInjector<BusinessDetailModiModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BusinessDetailModiModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BusinessDetailModiModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BusinessDetailModiModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BusinessDetailModiModel instance) {
    // Gson is read and set first, then Application; neither setter checks its argument, so a null
    // from a provider ends up in the field.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BusinessDetailModiModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BusinessDetailModiModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
