/*
 * Yields the merchant-selection View held by a SelectMerchantModule, reading it through
 * provideSelectMerchantView on every get(). Since the module returns its stored field, the View
 * must be supplied when the module is constructed.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.SelectMerchantContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectMerchantModule_ProvideSelectMerchantViewFactory implements Factory<SelectMerchantContract.View> {
  private final SelectMerchantModule module;

  public SelectMerchantModule_ProvideSelectMerchantViewFactory(SelectMerchantModule module) {
    this.module = module;
  }

  @Override
  public SelectMerchantContract.View get() {
    return provideSelectMerchantView(module);
  }

  public static SelectMerchantModule_ProvideSelectMerchantViewFactory create(
      SelectMerchantModule module) {
    return new SelectMerchantModule_ProvideSelectMerchantViewFactory(module);
  }

  public static SelectMerchantContract.View provideSelectMerchantView(SelectMerchantModule instance) {
    // A module built with a null View makes this throw a NullPointerException at injection time,
    // not when the module is constructed.
    return Preconditions.checkNotNull(instance.provideSelectMerchantView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
