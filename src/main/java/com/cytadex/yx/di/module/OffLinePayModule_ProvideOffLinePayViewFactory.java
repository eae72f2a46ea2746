/*
 * Exposes the View held by an OffLinePayModule. It is routed through provideOffLinePayView and
 * rejected with NullPointerException if null.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.OffLinePayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OffLinePayModule_ProvideOffLinePayViewFactory implements Factory<OffLinePayContract.View> {
  private final OffLinePayModule module;

  public OffLinePayModule_ProvideOffLinePayViewFactory(OffLinePayModule module) {
    this.module = module;
  }

  @Override
  public OffLinePayContract.View get() {
    // Nothing is stored in this factory, so each call asks the module again.
    return provideOffLinePayView(module);
  }

  public static OffLinePayModule_ProvideOffLinePayViewFactory create(OffLinePayModule module) {
    return new OffLinePayModule_ProvideOffLinePayViewFactory(module);
  }

  /**
   * Static variant that takes the module directly, for callers with no factory instance.
   */
  public static OffLinePayContract.View provideOffLinePayView(OffLinePayModule instance) {
    return Preconditions.checkNotNull(instance.provideOffLinePayView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
