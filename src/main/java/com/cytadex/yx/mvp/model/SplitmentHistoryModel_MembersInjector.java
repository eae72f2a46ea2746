/*
 * Writes the package-visible mGson and mApplication fields of a SplitmentHistoryModel that already
 * exists. The values come either from stored providers through injectMembers or from arguments to
 * the static inject methods. The factory uses those static methods, so both routes end in the same
 * assignments.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplitmentHistoryModel_MembersInjector implements MembersInjector<SplitmentHistoryModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SplitmentHistoryModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SplitmentHistoryModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SplitmentHistoryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SplitmentHistoryModel instance) {
    // Each call only assigns one field, so the Gson-then-Application order does not change the
    // outcome.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SplitmentHistoryModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SplitmentHistoryModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
