/*
 * Dagger factory for the ResultAccoPeriodPay contract Model: get() fetches a
 * ResultAccoPeriodPayModel from modelProvider, runs it through the module's provides method and
 * fails on null.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.ResultAccoPeriodPayContract;
import com.cytadex.yx.mvp.model.ResultAccoPeriodPayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResultAccoPeriodPayModule_ProvideResultAccoPeriodPayModelFactory implements Factory<ResultAccoPeriodPayContract.Model> {
  private final ResultAccoPeriodPayModule module;

  private final Provider<ResultAccoPeriodPayModel> modelProvider;

  public ResultAccoPeriodPayModule_ProvideResultAccoPeriodPayModelFactory(
      ResultAccoPeriodPayModule module, Provider<ResultAccoPeriodPayModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ResultAccoPeriodPayContract.Model get() {
    // The provider is asked on each call, and this factory keeps no instance of its own.
    return provideResultAccoPeriodPayModel(module, modelProvider.get());
  }

  public static ResultAccoPeriodPayModule_ProvideResultAccoPeriodPayModelFactory create(
      ResultAccoPeriodPayModule module, Provider<ResultAccoPeriodPayModel> modelProvider) {
    // Every call to create returns a fresh factory.
    return new ResultAccoPeriodPayModule_ProvideResultAccoPeriodPayModelFactory(module, modelProvider);
  }

  public static ResultAccoPeriodPayContract.Model provideResultAccoPeriodPayModel(
      ResultAccoPeriodPayModule instance, ResultAccoPeriodPayModel model) {
    // checkNotNull throws a NullPointerException with this message if the provides method returns
    // null, as that method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideResultAccoPeriodPayModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
