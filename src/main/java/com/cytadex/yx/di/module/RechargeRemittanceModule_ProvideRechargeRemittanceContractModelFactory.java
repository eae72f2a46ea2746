/*
 * Dagger factory for the recharge remittance contract Model: get() pulls a RechargeRemittanceModel
 * from modelProvider, passes it through the module's provides method and rejects a null result.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.RechargeRemittanceContract;
import com.cytadex.yx.mvp.model.RechargeRemittanceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RechargeRemittanceModule_ProvideRechargeRemittanceContractModelFactory implements Factory<RechargeRemittanceContract.Model> {
  private final RechargeRemittanceModule module;

  private final Provider<RechargeRemittanceModel> modelProvider;

  public RechargeRemittanceModule_ProvideRechargeRemittanceContractModelFactory(RechargeRemittanceModule module, Provider<RechargeRemittanceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RechargeRemittanceContract.Model get() {
    // It asks modelProvider on every call, so whether the same model comes back is up to that
    // provider.
    return provideRechargeRemittanceContractModel(module, modelProvider.get());
  }

  public static RechargeRemittanceModule_ProvideRechargeRemittanceContractModelFactory create(RechargeRemittanceModule module, Provider<RechargeRemittanceModel> modelProvider) {
    return new RechargeRemittanceModule_ProvideRechargeRemittanceContractModelFactory(module, modelProvider);
  }

  public static RechargeRemittanceContract.Model provideRechargeRemittanceContractModel(RechargeRemittanceModule instance, RechargeRemittanceModel model) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // returns null, because the provides method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideRechargeRemittanceContractModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
