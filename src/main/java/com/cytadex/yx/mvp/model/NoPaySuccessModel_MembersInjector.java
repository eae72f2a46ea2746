/*
 * Writes the Gson and Application into a NoPaySuccessModel's package-private fields. injectMembers
 * takes both values from the stored providers, while the static setters take them as arguments;
 * the factory calls the setters after construction.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoPaySuccessModel_MembersInjector implements MembersInjector<NoPaySuccessModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NoPaySuccessModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NoPaySuccessModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NoPaySuccessModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NoPaySuccessModel instance) {
    // Each call reads both providers again; Gson is set before Application, though neither setter
    // depends on the other.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, which works only because this class is in the model's package.
   */
  public static void injectMGson(NoPaySuccessModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NoPaySuccessModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
