/*
 * Dagger factory for the fragment's item list: get() calls the module's static provides method,
 * which returns a new empty ArrayList, and checks the result for null.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.model.entity.SalesReturnGoodsUnrelated;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class SalesReturnGoodsUnrelatedModule_ProvideSalesReturnGoodsUnrelatedFactory implements Factory<ArrayList<SalesReturnGoodsUnrelated>> {
  @Override
  public ArrayList<SalesReturnGoodsUnrelated> get() {
    return provideSalesReturnGoodsUnrelated();
  }

  public static SalesReturnGoodsUnrelatedModule_ProvideSalesReturnGoodsUnrelatedFactory create() {
    // The factory has no fields, so one shared instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static ArrayList<SalesReturnGoodsUnrelated> provideSalesReturnGoodsUnrelated() {
    return Preconditions.checkNotNull(
        SalesReturnGoodsUnrelatedModule.provideSalesReturnGoodsUnrelated(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder class is loaded only on first access, so INSTANCE is created lazily at the first
   * create call.
   */
  private static final class InstanceHolder {
    private static final SalesReturnGoodsUnrelatedModule_ProvideSalesReturnGoodsUnrelatedFactory INSTANCE = new SalesReturnGoodsUnrelatedModule_ProvideSalesReturnGoodsUnrelatedFactory();
  }
}
