package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.MerchantListmContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the MerchantListmContract.View kept by a MerchantListmModule, calling
 * provideMerchantListmView on each get() and failing fast if the module answers null.
 */
public final class MerchantListmModule_ProvideMerchantListmViewFactory implements Factory<MerchantListmContract.View> {
  /**
   * Module whose constructor view every get() returns; this view also supplies the activity for
   * the layout manager.
   */
  private final MerchantListmModule module;

  public MerchantListmModule_ProvideMerchantListmViewFactory(MerchantListmModule module) {
    this.module = module;
  }

  @Override
  public MerchantListmContract.View get() {
    return provideMerchantListmView(module);
  }

  public static MerchantListmModule_ProvideMerchantListmViewFactory create(
      MerchantListmModule module) {
    return new MerchantListmModule_ProvideMerchantListmViewFactory(module);
  }

  public static MerchantListmContract.View provideMerchantListmView(MerchantListmModule instance) {
    // A null view given to the module constructor surfaces here as a NullPointerException.
    return Preconditions.checkNotNull(instance.provideMerchantListmView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
