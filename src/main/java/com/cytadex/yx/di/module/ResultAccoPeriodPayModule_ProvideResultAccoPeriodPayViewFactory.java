/*
 * Dagger factory for the ResultAccoPeriodPay View: get() hands back the View held by the module
 * and throws if it is null.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.ResultAccoPeriodPayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResultAccoPeriodPayModule_ProvideResultAccoPeriodPayViewFactory implements Factory<ResultAccoPeriodPayContract.View> {
  private final ResultAccoPeriodPayModule module;

  public ResultAccoPeriodPayModule_ProvideResultAccoPeriodPayViewFactory(
      ResultAccoPeriodPayModule module) {
    this.module = module;
  }

  @Override
  public ResultAccoPeriodPayContract.View get() {
    // No provider sits behind this call, so each get() returns the same object the module stores.
    return provideResultAccoPeriodPayView(module);
  }

  public static ResultAccoPeriodPayModule_ProvideResultAccoPeriodPayViewFactory create(
      ResultAccoPeriodPayModule module) {
    return new ResultAccoPeriodPayModule_ProvideResultAccoPeriodPayViewFactory(module);
  }

  public static ResultAccoPeriodPayContract.View provideResultAccoPeriodPayView(
      ResultAccoPeriodPayModule instance) {
    // A module built with a null View fails here with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideResultAccoPeriodPayView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
