/*
 * Supplies the client list for the selection screen by calling
 * SalesReturnSelectClientModule.provideSalesReturnSelectClient, which returns a new empty
 * ArrayList on each call. The factory has no inputs and no state, so create() hands back one
 * instance held in a lazily loaded nested class.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.model.entity.SalesReturnSelectClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class SalesReturnSelectClientModule_ProvideSalesReturnSelectClientFactory implements Factory<ArrayList<SalesReturnSelectClient>> {
  @Override
  public ArrayList<SalesReturnSelectClient> get() {
    // Each call yields a fresh list. A single shared list comes only from the activity scope on
    // the binding, not from this method.
    return provideSalesReturnSelectClient();
  }

  public static SalesReturnSelectClientModule_ProvideSalesReturnSelectClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArrayList<SalesReturnSelectClient> provideSalesReturnSelectClient() {
    return Preconditions.checkNotNull(SalesReturnSelectClientModule.provideSalesReturnSelectClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final SalesReturnSelectClientModule_ProvideSalesReturnSelectClientFactory INSTANCE = new SalesReturnSelectClientModule_ProvideSalesReturnSelectClientFactory();
  }
}
