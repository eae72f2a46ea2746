/*
 * Hands out the MerchantListContract.View kept by a MerchantListModule, calling
 * provideMerchantListView on each get() and failing fast if the module answers null.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.MerchantListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MerchantListModule_ProvideMerchantListViewFactory implements Factory<MerchantListContract.View> {
  /**
   * Module whose constructor view every get() returns; the factory caches nothing.
   */
  private final MerchantListModule module;

  public MerchantListModule_ProvideMerchantListViewFactory(MerchantListModule module) {
    this.module = module;
  }

  @Override
  public MerchantListContract.View get() {
    return provideMerchantListView(module);
  }

  public static MerchantListModule_ProvideMerchantListViewFactory create(MerchantListModule module) {
    return new MerchantListModule_ProvideMerchantListViewFactory(module);
  }

  public static MerchantListContract.View provideMerchantListView(MerchantListModule instance) {
    // A null view given to the module constructor surfaces here as a NullPointerException.
    return Preconditions.checkNotNull(instance.provideMerchantListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
