/*
 * Assigns Gson and Application to an existing CartCartSellModel by writing its package-private
 * fields directly. injectMembers reads both providers and passes the values to the two static
 * setters, and the matching factory calls those setters itself after construction.
 */
package com.cytadex.yx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartCartSellModel_MembersInjector implements MembersInjector<CartCartSellModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CartCartSellModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CartCartSellModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CartCartSellModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CartCartSellModel instance) {
    // Gson first, then Application; whatever a provider returns, including null, is stored
    // unchanged.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CartCartSellModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CartCartSellModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
