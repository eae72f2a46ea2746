/*
 * Supplies MerchantManageMapContract.View by reading the view the module was built with, through a
 * null-checked static helper.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.MerchantManageMapContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MerchantManageMapModule_ProvideMerchantManageMapViewFactory implements Factory<MerchantManageMapContract.View> {
  private final MerchantManageMapModule module;

  public MerchantManageMapModule_ProvideMerchantManageMapViewFactory(MerchantManageMapModule module) {
    this.module = module;
  }

  @Override
  public MerchantManageMapContract.View get() {
    return provideMerchantManageMapView(module);
  }

  public static MerchantManageMapModule_ProvideMerchantManageMapViewFactory create(MerchantManageMapModule module) {
    return new MerchantManageMapModule_ProvideMerchantManageMapViewFactory(module);
  }

  /**
   * The module stores whatever view it receives without checking it, so a module built with null
   * only fails here, when get() is first called, with a NullPointerException carrying the message
   * below.
   */
  public static MerchantManageMapContract.View provideMerchantManageMapView(MerchantManageMapModule instance) {
    return Preconditions.checkNotNull(instance.provideMerchantManageMapView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
