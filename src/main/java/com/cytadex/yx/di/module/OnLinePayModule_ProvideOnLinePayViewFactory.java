/*
 * Returns the View kept by an OnLinePayModule. It goes through provideOnLinePayView and throws
 * NullPointerException if the View is null.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.OnLinePayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnLinePayModule_ProvideOnLinePayViewFactory implements Factory<OnLinePayContract.View> {
  private final OnLinePayModule module;

  public OnLinePayModule_ProvideOnLinePayViewFactory(OnLinePayModule module) {
    this.module = module;
  }

  @Override
  public OnLinePayContract.View get() {
    // This factory holds no cached value, so every call reaches the module.
    return provideOnLinePayView(module);
  }

  public static OnLinePayModule_ProvideOnLinePayViewFactory create(OnLinePayModule module) {
    return new OnLinePayModule_ProvideOnLinePayViewFactory(module);
  }

  /**
   * Static entry point that takes only the module.
   */
  public static OnLinePayContract.View provideOnLinePayView(OnLinePayModule instance) {
    return Preconditions.checkNotNull(instance.provideOnLinePayView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
