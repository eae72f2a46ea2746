/*
 * Dagger factory for the redemption View: get() returns the View held by the module and fails if
 * that View is null.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.RedemptionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RedemptionModule_ProvideRedemptionViewFactory implements Factory<RedemptionContract.View> {
  private final RedemptionModule module;

  public RedemptionModule_ProvideRedemptionViewFactory(RedemptionModule module) {
    this.module = module;
  }

  @Override
  public RedemptionContract.View get() {
    // This reads the module's field each time, so all calls return the same object.
    return provideRedemptionView(module);
  }

  public static RedemptionModule_ProvideRedemptionViewFactory create(RedemptionModule module) {
    return new RedemptionModule_ProvideRedemptionViewFactory(module);
  }

  public static RedemptionContract.View provideRedemptionView(RedemptionModule instance) {
    // A RedemptionModule constructed with a null View throws a NullPointerException here on the
    // first request.
    return Preconditions.checkNotNull(instance.provideRedemptionView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
