/*
 * Supplies MerchantManageMapContract.Model by taking a MerchantManageMapModel from the provider
 * and passing it through the module's provide method, which returns it unchanged as the interface
 * type. The static provide method adds a null check, so a null result throws instead of reaching
 * consumers.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.MerchantManageMapContract;
import com.cytadex.yx.mvp.model.MerchantManageMapModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MerchantManageMapModule_ProvideMerchantManageMapModelFactory implements Factory<MerchantManageMapContract.Model> {
  private final MerchantManageMapModule module;

  private final Provider<MerchantManageMapModel> modelProvider;

  public MerchantManageMapModule_ProvideMerchantManageMapModelFactory(MerchantManageMapModule module, Provider<MerchantManageMapModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MerchantManageMapContract.Model get() {
    // The model is fetched on every call, so whether it is a fresh instance depends on how the
    // provider itself is bound.
    return provideMerchantManageMapModel(module, modelProvider.get());
  }

  public static MerchantManageMapModule_ProvideMerchantManageMapModelFactory create(MerchantManageMapModule module, Provider<MerchantManageMapModel> modelProvider) {
    return new MerchantManageMapModule_ProvideMerchantManageMapModelFactory(module, modelProvider);
  }

  public static MerchantManageMapContract.Model provideMerchantManageMapModel(MerchantManageMapModule instance, MerchantManageMapModel model) {
    return Preconditions.checkNotNull(instance.provideMerchantManageMapModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
