/*
 * Produces the account-period payment Model. Each get() call pulls a PayAccountPeriodModel from
 * modelProvider, hands it to PayAccountPeriodModule.providePayAccountPeriodModel, and checks the
 * result for null. A component can use create to obtain an instance of this factory, or call the
 * static provide method to run the module step directly.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.PayAccountPeriodContract;
import com.cytadex.yx.mvp.model.PayAccountPeriodModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayAccountPeriodModule_ProvidePayAccountPeriodModelFactory implements Factory<PayAccountPeriodContract.Model> {
  private final PayAccountPeriodModule module;

  private final Provider<PayAccountPeriodModel> modelProvider;

  public PayAccountPeriodModule_ProvidePayAccountPeriodModelFactory(PayAccountPeriodModule module, Provider<PayAccountPeriodModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PayAccountPeriodContract.Model get() {
    // The module method returns its argument, so the object reaching the caller is the one
    // modelProvider supplied.
    return providePayAccountPeriodModel(module, modelProvider.get());
  }

  public static PayAccountPeriodModule_ProvidePayAccountPeriodModelFactory create(PayAccountPeriodModule module, Provider<PayAccountPeriodModel> modelProvider) {
    return new PayAccountPeriodModule_ProvidePayAccountPeriodModelFactory(module, modelProvider);
  }

  public static PayAccountPeriodContract.Model providePayAccountPeriodModel(PayAccountPeriodModule instance, PayAccountPeriodModel model) {
    return Preconditions.checkNotNull(instance.providePayAccountPeriodModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
