/*
 * Produces MerchantManageContract.View by asking the module for the view it was built with, and
 * needs no other dependency.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.MerchantManageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MerchantManageModule_ProvideMerchantManageViewFactory implements Factory<MerchantManageContract.View> {
  private final MerchantManageModule module;

  public MerchantManageModule_ProvideMerchantManageViewFactory(MerchantManageModule module) {
    this.module = module;
  }

  @Override
  public MerchantManageContract.View get() {
    return provideMerchantManageView(module);
  }

  public static MerchantManageModule_ProvideMerchantManageViewFactory create(MerchantManageModule module) {
    return new MerchantManageModule_ProvideMerchantManageViewFactory(module);
  }

  /**
   * If the module was created with a null view, this check throws NullPointerException on the
   * first request instead of injecting null.
   */
  public static MerchantManageContract.View provideMerchantManageView(MerchantManageModule instance) {
    return Preconditions.checkNotNull(instance.provideMerchantManageView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
