/*
 * Dagger factory for the recharge remittance View: get() reads the View stored in the module and
 * throws if it is null.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.RechargeRemittanceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RechargeRemittanceModule_ProvideRechargeRemittanceContractViewFactory implements Factory<RechargeRemittanceContract.View> {
  private final RechargeRemittanceModule module;

  public RechargeRemittanceModule_ProvideRechargeRemittanceContractViewFactory(RechargeRemittanceModule module) {
    this.module = module;
  }

  @Override
  public RechargeRemittanceContract.View get() {
    // No provider is involved, so every call returns whatever object the module was constructed
    // with.
    return provideRechargeRemittanceContractView(module);
  }

  public static RechargeRemittanceModule_ProvideRechargeRemittanceContractViewFactory create(RechargeRemittanceModule module) {
    return new RechargeRemittanceModule_ProvideRechargeRemittanceContractViewFactory(module);
  }

  public static RechargeRemittanceContract.View provideRechargeRemittanceContractView(RechargeRemittanceModule instance) {
    // A module built with a null View fails here with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideRechargeRemittanceContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
