/*
 * Assigns DownloadFileModel's package-visible mGson and mApplication fields. injectMembers pulls
 * the values from the stored providers, while the static setters accept values directly and are
 * what the factory calls. Sharing the model's package is what allows direct assignment to those
 * fields.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadFileModel_MembersInjector implements MembersInjector<DownloadFileModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DownloadFileModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DownloadFileModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DownloadFileModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DownloadFileModel instance) {
    // Gson is injected before Application. Repeated calls fetch new values and replace the earlier
    // ones.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(DownloadFileModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DownloadFileModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
