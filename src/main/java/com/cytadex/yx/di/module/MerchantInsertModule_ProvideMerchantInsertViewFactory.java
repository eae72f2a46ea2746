/*
 * Hands out the MerchantInsertContract.View kept by a MerchantInsertModule, calling
 * provideMerchantInsertView on each get() and failing fast if the module answers null.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.MerchantInsertContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MerchantInsertModule_ProvideMerchantInsertViewFactory implements Factory<MerchantInsertContract.View> {
  /**
   * Module whose constructor view every get() returns; the factory caches nothing.
   */
  private final MerchantInsertModule module;

  public MerchantInsertModule_ProvideMerchantInsertViewFactory(MerchantInsertModule module) {
    this.module = module;
  }

  @Override
  public MerchantInsertContract.View get() {
    return provideMerchantInsertView(module);
  }

  public static MerchantInsertModule_ProvideMerchantInsertViewFactory create(
      MerchantInsertModule module) {
    return new MerchantInsertModule_ProvideMerchantInsertViewFactory(module);
  }

  public static MerchantInsertContract.View provideMerchantInsertView(
      MerchantInsertModule instance) {
    // A null view given to the module constructor surfaces here as a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideMerchantInsertView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
