/*
 * Hands out the account-period payment View held by PayAccountPeriodModule. Each get() calls
 * providePayAccountPeriodView on that module, which returns the View given to the module's
 * constructor. If that View was null, a NullPointerException is thrown with the @Provides message.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.PayAccountPeriodContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayAccountPeriodModule_ProvidePayAccountPeriodViewFactory implements Factory<PayAccountPeriodContract.View> {
  private final PayAccountPeriodModule module;

  public PayAccountPeriodModule_ProvidePayAccountPeriodViewFactory(PayAccountPeriodModule module) {
    this.module = module;
  }

  @Override
  public PayAccountPeriodContract.View get() {
    return providePayAccountPeriodView(module);
  }

  public static PayAccountPeriodModule_ProvidePayAccountPeriodViewFactory create(PayAccountPeriodModule module) {
    return new PayAccountPeriodModule_ProvidePayAccountPeriodViewFactory(module);
  }

  /**
   * Static, so a component can obtain the View from a module instance without building this
   * factory.
   */
  public static PayAccountPeriodContract.View providePayAccountPeriodView(PayAccountPeriodModule instance) {
    return Preconditions.checkNotNull(instance.providePayAccountPeriodView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
