/*
 * Produces MerchantManageContract.Model: get() takes a MerchantManageModel from the injected
 * provider and hands it to the module, which returns the same object as the interface type.
 */
package com.cytadex.yx.di.module;

import com.cytadex.yx.mvp.contract.MerchantManageContract;
import com.cytadex.yx.mvp.model.MerchantManageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MerchantManageModule_ProvideMerchantManageModelFactory implements Factory<MerchantManageContract.Model> {
  private final MerchantManageModule module;

  private final Provider<MerchantManageModel> modelProvider;

  public MerchantManageModule_ProvideMerchantManageModelFactory(MerchantManageModule module, Provider<MerchantManageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MerchantManageContract.Model get() {
    return provideMerchantManageModel(module, modelProvider.get());
  }

  public static MerchantManageModule_ProvideMerchantManageModelFactory create(MerchantManageModule module, Provider<MerchantManageModel> modelProvider) {
    return new MerchantManageModule_ProvideMerchantManageModelFactory(module, modelProvider);
  }

  /**
   * Being static, this runs the provide step without a factory instance, and a null return from
   * the module method raises NullPointerException here instead of being injected.
   */
  public static MerchantManageContract.Model provideMerchantManageModel(MerchantManageModule instance, MerchantManageModel model) {
    return Preconditions.checkNotNull(instance.provideMerchantManageModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
