/*
 * Supplies the ArrayList of SalesReturnDetails by calling
 * SalesReturnListModule.provideSalesReturnList with no arguments. Each get() makes a fresh call,
 * so this factory keeps no list of its own. create() returns one shared factory held in a lazily
 * loaded nested class.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.model.entity.SalesReturnDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class SalesReturnListModule_ProvideSalesReturnListFactory implements Factory<ArrayList<SalesReturnDetails>> {
  @Override
  public ArrayList<SalesReturnDetails> get() {
    return provideSalesReturnList();
  }

  public static SalesReturnListModule_ProvideSalesReturnListFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArrayList<SalesReturnDetails> provideSalesReturnList() {
    // A null list from the module method throws a NullPointerException carrying this message and
    // never reaches the injection site.
    return Preconditions.checkNotNull(SalesReturnListModule.provideSalesReturnList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final SalesReturnListModule_ProvideSalesReturnListFactory INSTANCE = new SalesReturnListModule_ProvideSalesReturnListFactory();
  }
}
