/*
 * Assigns the package-visible mGson and mApplication fields of an existing SplitmentSearchModel.
 * Values come either from stored providers through injectMembers or from arguments to the static
 * inject methods. The factory calls those static methods directly, so both routes set the same
 * fields.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplitmentSearchModel_MembersInjector implements MembersInjector<SplitmentSearchModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SplitmentSearchModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SplitmentSearchModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SplitmentSearchModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SplitmentSearchModel instance) {
    // Each step only sets one field, so assigning Gson before Application has no effect on the
    // result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SplitmentSearchModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SplitmentSearchModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
